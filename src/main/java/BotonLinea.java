/*
 * Keeps one line thickness shared by every instance in the static grosor, stepping it from 1 to 12
 * and back to 1 on each click. It draws the button with that many stacked lines, and numLinea
 * writes the number in a white square. mouseDown sinks the button and mouseUp raises it again.
 */
import java.awt.Color;
import java.awt.Graphics;

public class BotonLinea extends Boton{
    
    static int grosor =1;
    BotonLinea(int X, int Y, int An, int L)         //establece una datos de partida
    {
      super(X,Y,An,L);
    } 

    //=======================================================================================

    public void dibujaBoton(Graphics g)
    {
              
      g.setColor(Color.lightGray);
      g.fill3DRect(posx,posy,an,la,activo); //dibuja el botón
      
      g.setColor(Color.black);
      // One 1-pixel line per unit of thickness, each a row lower: grosor 3 fills rows posy+4 to
      // posy+6.
      for (int i=0;i<grosor;i++){
        g.drawLine(posx+4,posy+4+i,posx+an-6,posy+4+i);
      }
        
    }
    
 public static void numLinea(int X, int Y, int A,Graphics g) //indica el grosor de línea actual
{
     
    g.setColor(Color.white);
    g.fillRect(X, Y, A, A);
            
    String num=Integer.toString(grosor);
    g.setColor(Color.black);
    g.drawRect(X, Y,A, A);
    g.setFont(edanim.fnum);
    // The text starts a third of the way across and sits 5 pixels above the square's bottom edge.
    g.drawString(num,X+(A/3),Y+A-5);
}
    
    
    //=======================================================================================

    public boolean mouseDown(int X,int Y)
    { 
      if (esteBoton(X,Y)) {         //¿está debajo del cursor?
        activo=false; //se pulsa

        grosor ++;
        // After 12, the increment gives 13, which wraps back to 1.
        if(grosor>12){grosor = 1;}
        
        return true;
      }
      return false;
    }
    //=======================================================================================
    
    public boolean mouseUp(int X, int Y) //no lo para en estado pulsado.
    {
      getGraphics();
      
      // Returns true only when a prior mouseDown sank the button, so a second release reports
      // false.
      if(!activo){
       activo=true;   
       return true;
      }
      
      else return false;
      
      
    }

}
