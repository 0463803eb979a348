import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

//botón de cambio de cuadro; guarda el número del cuadro actual
public class BotonCuadros extends BotonAccion{
/**
 * Shared current frame index. It is used directly as an index into Animacion.Cuadro, so it must
 * stay in 0..299.
 */
public static int NumCuadro=0;

BotonCuadros(int N,int X, int Y, int An, int L,Image ICONO)
{
  super(N,X,Y,An,L,ICONO);
} 

//=======================================================================================
public boolean mouseUp(int X,int Y)  //no lo para en estado pulsado.
{ 
  // Raises the button again on release, so it acts as a momentary press.
  if (!activo)        
  {
    activo=true;
    return true;
  }
  return false;
}
//==========================================================================================
 public static void numCuadro(int X, int Y, int A,Graphics g) //indica en que fotograma se encuentra el usuario
{
     
    g.setColor(Color.white);
    g.fillRect(X, Y, A, A);
            
    g.setColor(Color.black);
    String num=Integer.toString(NumCuadro);
    g.setFont(edanim.fnum);
    g.drawRect(X, Y,A, A);
    // Text starts at a third of the width, with its baseline 5 px above the bottom edge.
    g.drawString(num,X+(A/3),Y+A-5);
    
}
}
