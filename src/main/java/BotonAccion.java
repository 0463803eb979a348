import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Each press on the button flips it between sunk and raised.
 */
public class BotonAccion extends BotonEstado{
//botón que alterna entre pulsado y levantado
BotonAccion(int N,int X, int Y, int An, int L,Image ICONO)
{
  super(N,X,Y,An,L,ICONO);  
} 
//==========================================================================

public void dibujaBoton(Graphics g)
{
  g.setColor(Color.lightGray);
  // activo is passed as the raised flag, so a released button is drawn raised.
  g.fill3DRect(posx,posy,an,la,activo); //dibuja el botón
  
  if(icono!=null) {  g.drawImage(icono,posx,posy,this); }
}
//=======================================================================================

public boolean mouseDown(int X,int Y)        //boton se pulsa y se suelta "alternando" su posición
{ 
  // Returns true only on a hit, and only then toggles.
  if (esteBoton(X,Y)) //¿está debajo del cursor?
  {
    if (activo) {activo=false;}     //se pulsa y queda      hundido
    else {activo =true;}          //se suelta y queda     levantado  

    return true;
  }
  else return false;
}
//==========================================================================================
}
