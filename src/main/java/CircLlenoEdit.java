import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * Filled oval in the box posx,posy,an,la. It is a list node of Animacion through sig.
 */
public class CircLlenoEdit extends Frame implements Figuras, Serializable
{
int posx, posy,   //posición de partida del rectangulo
    an,aan, 
    la, lla;     //guarda ancho y largo de elemento
//Los parámetros an y aan sirven tanto para la anchura como para el diametro

Color ColorFigura;   //Color del círculo
/**
 * Drag sub-mode set by MouseDownSeleccion: 11/12 move, 21/22 scale, 31 create, 0 idle.
 */
int Actual=pasivo;

/**
 * xant,yant with aan,lla hold the last XOR outline drawn, so the next step can erase it by drawing
 * it again.
 */
int xant,yant;      //Guarda la esquina superior izquierda antes de pulsar el mouse el mouse
public Figuras sig;
boolean delante_plantilla=false;

CircLlenoEdit(int X, int Y,int A,int L, Color Col, boolean delante)         //constructor de la clase
{
  posx=X; posy=Y;
  an=A;
  la=L;
  ColorFigura=Col;
  delante_plantilla=delante;
}

//====getters y setters===================================
public void RelativoPlantilla(boolean delante){delante_plantilla=delante;}
public boolean delantePlantilla(){return delante_plantilla;}
//====generación de la lista enlazada========================
public void setSiguiente (Figuras figura)  //este atributo no es para dibujar
{ sig=figura;}
public Figuras siguiente ()
{ return sig;}
//=================================================================================================
public void dibujaReal(Graphics g)             //dibuja el círculo ya completo con su color...
  {                                     //posx,posy y tamaño
    g.setColor(ColorFigura);
    g.fillOval(posx,posy,an,la);

  }
  //=================================================================================================

public void DibujaContorno(Graphics g)         //señala los puntos de control - para los círculos equivale a dibujar los puntos
{
  if(BotonEstado.actual!=desagrupar)     //no se dibuja en el modo 500
  {
    // In XOR mode, drawing the same shape twice restores the pixels. Erasing therefore needs
    // exactly the box drawn before.
    g.setXORMode(Color.white);       
    g.setColor(Color.black);      //círculo de borde negro

    g.drawOval(posx-1,posy-1,an+1,la+1); //círculo 

    // The 4x4 handles sit inside the 5x5 hit boxes tested by enArea1 and enArea2.
    g.fillRect(posx+an-1,posy+la/2-2,4,4); 		//pinta el centro del lado derecho con puntero
    g.fillRect(posx+(an/2)-2,posy+la/2-2,4,4); 	//pinta el centro con puntero
  }
}

//======Detecta si el mouse es pulsado sobre un área de control=====================================================
boolean enArea1(int X,int Y)
{
  if (X>=posx+(an/2)-2 && Y>=posy+(la/2)-2 && X<=posx+(an/2)+2 && Y<=posy+(la/2)+2 )//centro
    { return true; }
  else 
    return false;
}
boolean enArea2(int X,int Y)
{
  if (X>=posx+an-1 && Y>=posy+(la/2)-2 && X<=posx+an+3 && Y<=posy+(la/2)+2) //centro del lado derecho
    { return true;}
  else 
    return false;
}

//===funciones de movimiento con contorno de círculo hueco====================================
void ContornoMueve1(int X, int Y,Graphics g)
{
  // The box centre follows the cursor.
  posx=X-(an/2);posy=Y-(la/2);
  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,an,la);	        //borra el anterior
  g.drawOval(X-an/2,Y-la/2,an,la); 	//dibuja el nuevo
  xant=X-(an/2); yant=Y-(la/2);   
}

//========= Mueve el círculo arrastrando el centro del lado derecho===================================================
void ContornoMueve2(int X, int Y,Graphics g)
{
  // The middle of the right side follows the cursor.
  posx=X-an; posy=Y-(la/2);
  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,an,la);	        //borra el anterior
  g.drawOval(X-an,Y-la/2,an,la); 	//dibuja el nuevo
  xant=X-an; yant=Y-(la/2);
}

//======= una vez que sea elimina el último contorno===========================================
void ContornoFin(int X, int Y,Graphics g)
{
  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,an,la);
}

//=Al soltar el ratón se borra el último contorno y se termina la operación
public boolean MouseUp(int X,int Y,Graphics g)  
{
  // ContornoFin ignores its X,Y and redraws at xant,yant, so these arguments do not change what is
  // erased. Returns true only if a drag was in progress.
  switch (Actual)
  {
    case moviendo1: Actual=pasivo; ContornoFin(X-an/2,Y-la/2,g); return true;
    case moviendo2: Actual=pasivo; ContornoFin(X-an/2,Y-la/2,g); return true;
    case escalando1: Actual=pasivo; ContornoFin(X,Y,g); return true;
    case escalando2: Actual=pasivo; ContornoFin(X,Y,g); return true;
    case creando: Actual=pasivo; ContornoFin(xant,yant,g); return true;
  }
  return false;
}

public void MouseDrag(int X, int Y,Graphics g)
{
  // Drags act only in the move, scale and create modes.
  if(BotonEstado.actual==mover||BotonEstado.actual==escalar||BotonEstado.actual==crear)   //mover, escalar o crear
    switch (Actual)
    {
      case moviendo1: ContornoMueve1(X,Y,g); break;
      case moviendo2: ContornoMueve2(X,Y,g); break;
      case escalando1: ContornoEscala1(X,Y,g); break;
      case escalando2: ContornoEscala2(X,Y,g); break;
      case creando: Crear(X,Y,g); break;
    }
}

//====Según el modo actual, devuelve true si se ha pulsado sobre un punto de control de la figura
public boolean MouseDownSeleccion(int X,int Y)
{
  switch(BotonEstado.actual)
  {
    case mover:    //mover
        if (enArea1(X,Y)) {Actual=moviendo1; return true;}  //centro
        if (enArea2(X,Y)) {Actual=moviendo2; return true;}  //centro del lado derecho
        break;
    case escalar:    //escalar
        if (enArea1(X,Y)) {Actual=escalando1; return true;}  //esquina superior izquierda fija
        if (enArea2(X,Y)) {Actual=escalando2; return true;}  //centro del lado derecho
        break;

    // In create mode, a miss on the right handle falls through to the plain hit test below.
    case crear:    //crear
        if(enArea2(X,Y)) {Actual=creando; return true;}   //centro del lado derecho
    // These modes only hit-test and leave Actual unchanged.
    case borrarfig:
    case profundidad:
    case copiar:
    case actualizar:
        if (enArea1(X,Y)) {return true;}  
        if (enArea2(X,Y)) {return true;}
      
  }
  return false;
}
//---------------------------------------------------------------------------------------------
public boolean keyDown (int key, Graphics g)
{
  // Every key is reported as handled.
  return true;
}
//---------------------------------------------------------------------------------------------
void Crear(int X, int Y,Graphics g)     //como settear las dimensiones del círculo
{
  // posx,posy stay where creation started, and the size is the cursor offset from there. Example:
  // posx=10 and X=50 give an=40, and the outline is drawn at X-an=10.
  an=X-posx; la=Y-posy;    //coloca bien las esquinas de referencia del botón y las dimensiones del círculo
  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,aan,lla);	  //borra el rectangulo anterior
  g.drawOval(X-an,Y-la,an,la); 	  //dibuja el nuevo
  xant=X-an; yant=Y-la; aan=an; lla=la;
}

void ContornoEscala1(int X, int Y,Graphics g) 		//Y no mueve esquinas adyacentes
{
  // Doubling keeps the size unchanged while the cursor stays on the grabbed centre. Example:
  // posx=10, an=40 and X=30 give 40; X=40 gives 60.
  an=2*(X-posx); la=2*(Y-posy); 			//Resta esquina superior izdo. con la actual
  g.setXORMode(Color.white);
  g.setColor(Color.black);
  g.drawOval(xant,yant,aan,lla);	        //borra el anterior
  g.drawOval(xant,yant,an,la); 		//dibuja la nueva
  aan = 2*(X-xant);
  lla = 2*(Y-yant);
}

void ContornoEscala2(int X, int Y,Graphics g)	//X e Y mueven esquinas adyacentes
{
  // d is how far the cursor is past the right edge, and the box grows by d on every side. Example:
  // posx=10, an=40, X=55 give d=5, posx=5, an=50, so the right edge meets X.
  int d=X-posx-an; 			
  posy=posy-d; posx=posx-d;
  an=an+2*d; la=la+2*d;   	// escala rápido, arrastrando el punto opuesto

  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,aan,lla);			//borra el anterior
  g.drawOval(X-an,posy,an,la); 			//dibuja la nueva
  xant=X-an; yant=posy;
  aan=an; lla=la;
}

public void ContornoEscalaFin(int X, int Y,Graphics g)
{
  g.setXORMode(Color.white); 
  g.setColor(Color.black);
  g.drawOval(xant,yant,an,la);
}
//========================Que genere una copia =============================================
public Object clone(){
     // The copy gets no sig link and starts with Actual=pasivo.
     return new CircLlenoEdit(posx, posy, an, la, ColorFigura, delante_plantilla);
}

//========Implementa la copia del código de la Fig=================================================
public Figuras copiaFig()
{
    return new CircLlenoEdit(posx, posy, an, la, ColorFigura, delante_plantilla);
}
//=================================================================================================
public void actualiza(){
        
        
        // Takes the current colour and front/behind setting at the moment this is called.
        ColorFigura=BotonColores.ColorActivo;    //detecta el color actual antes de transformar la Fig
        delante_plantilla=miFrame.relPlant;     //detecta si creará relativa a plantilla
}

public boolean esContenido(Rectangle R)
{
  // Both corners must lie in R. Rectangle.contains excludes R's right and bottom edges, so a
  // corner exactly on them does not count.
  if ((R.contains(posx,posy) & R.contains((posx+an),(posy+la)))) return true;
  else return false;
}

public void cambiaPosicion(int X, int Y)
{
  // Relative move: X and Y are offsets, not a new position.
  posx=posx+X;  posy=posy+Y;
}
public int valx(){return posx;} public int valy(){return posy;}//de ayuda para dibujar un cuadrado de selección para obtener los elementos que lo conforman
public int delx(){return an;} public int dely(){return la;}
}
