import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class BotonEstado extends Boton{

int nombre;           // Nombre del botón
Image icono;         //icono del botón
/**
 * Shared selected mode, or -1 for none. Figures read it as the mode code (1 mover, 2 escalar, 3
 * crear, …), so nombre values must match those codes.
 */
public static int actual=-1;          //entre los que están activos, muestra cuál es al que se le hizoclick
int pasivo; 

// MODOS:
final int mover=1;      //Se pueden expresar de otra forma los "estados" de la  
/**
 * The two-digit codes match the Actual values that CircLlenoEdit sets while dragging.
 */
final int moverEste=10; //siguiente manera:
final int moviendo1=11;     //Mover --- Escala --- Crea nueva Fig
final int moviendo2=12;     //Bor una Fig --- Borrar la animación
final int escalar=2;
final int escalarEste=20;
final int escalando1=21;
final int escalando2=22;
final int crear=3;
final int creando=31;
final int borrarfig=4;
final int borrartodo=41;
final int profundidad=5;    //más profundo
final int escribir=200;
final int copiar=300;
final int pegar=301;
final int copiar_todo=302;

BotonEstado(int N, int X, int Y, int An,int L,Image ICONO)
{
  super(X,Y,An,L);
  nombre=N;                 //nombre del botón
  icono=ICONO;            //icono del botón                
}      
//==========================================================================

public void dibujaBoton(Graphics g)
{
  // Only the button whose nombre equals the shared actual is drawn sunk.
  if(actual==nombre) { activo=false;} 
  else{ activo=true;}
  g.setColor(Color.lightGray);
  g.fill3DRect(posx,posy,an,la,activo); //dibuja el botón
  if(icono!=null) {  g.drawImage(icono,posx,posy,this); }
}
//=======================================================================================

public boolean mouseDown(int X,int Y) //Si está encima del botón se pulsa...
{ 
    if (esteBoton(X,Y)) //¿está debajo del cursor?
    { 
      // Because actual is static, selecting this button deselects every other one.
      actual=nombre;
      return true;
    }
    return false;
}
//==========================================================================================
}
