import java.awt.Graphics;
import java.awt.Rectangle;

// Este es el codigo del interfaz que todas las figuras deben cumplir.
// Asi se podran manejar uniformemente

public interface Figuras extends Cloneable {

// Funciones de dibujo en pantalla en modo edicion
  public void dibujaReal(Graphics g);

// Dibuja un contorno con los maximos y minimos actuales
//del objeto a editar
  public void DibujaContorno(Graphics g);

// Este programa se llama al soltar el mouse..
  public boolean MouseUp(int x, int y, Graphics g);

//Aqui se saber que funcion llamar segun el evento
  public void MouseDrag(int x, int y, Graphics g);

//Dice si el point esta entre los puntos mover o escalar y establece el
// modo escalar o mover.
// Si el point no esta, la figura no es editada y devuelve false.
  public boolean MouseDownSeleccion(int x, int y);

  public boolean keyDown(int key, Graphics g);

  public boolean esContenido(Rectangle r);

  public void RelativoPlantilla(boolean valor);

  public boolean delantePlantilla();

  public void setSiguiente(Figuras siguiente);

  public Figuras siguiente();

  public Object clone() ;

  public Figuras copiaFig();

// Actualiza los parametros al unicado de entrada.
  public void actualiza();

// mueve la figura a un nuevo lugar
  public void cambiaPosicion(int x, int y);

  public int valx();

  public int valy();

  public int delx();

  public int dely();

// Identificadores ditintos de tipo de figura en el MouseDown
  final int mover = 1;
  final int moverEste = 10;
  final int moviendo1 = 11;
  final int moviendo2 = 12;
  final int escalar = 2;
  final int escalarEste = 20;
  final int escalando1 = 21;
  final int escalando2 = 22;
  final int pasivo = 0;
  final int crear = 3;
  final int creando = 31;
  final int borrarfig = 4;
  final int profundidad = 5;

  final int escribir = 200;
  final int copiar = 300;
  final int pegar = 301;
  final int copiar_todo = 302;
  final int actualizar = 400;
  final int desagrupar = 500;

} // fin clase Interfaz Figuras
