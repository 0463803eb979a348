import java.applet.Applet;

/**
 * Rectangular hit area. activo true means the button is drawn raised.
 */
public class Boton extends Applet{

int posx, posy, la, an;  //posicion y medidas del cuadrado en el que se define el botón
boolean activo=true;    //si es true no esta pulsado

Boton(int X, int Y, int A, int L)
{
  posx=X;
  posy=Y;
  an=A;     //posicion y medidas del boton	      
  la=L;
  
}   

public boolean esteBoton(int X,int Y) //devuelve true si el botón está debajo del cursor
{ 
  // Both bounds are inclusive, so the hit area is an+1 by la+1 pixels.
  if(X>=posx && Y>=posy && X<=posx+an && Y<=posy+la)
  { return true;}
  
  else {return false;}
}

/**
 * Only reports hovering and never changes activo.
 */
public boolean mouseMove(int X,int Y){ //indica si el cursor se mueve sobre el botón

    boolean marcar=false;
    if(esteBoton(X,Y)){
        marcar=true;
    }
    return marcar;
}
}
