import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class BotonExplica extends Applet {
int posx, posy, la, an;  //posicion y medidas del cuadrado en el que se define el botón

BotonExplica(int X, int Y, int An,int L)
{
  posx=X;
  posy=Y;
  an=An;     //posicion y medidas en píxeles
  la=L;                                  
} 

public void dibujaBoton(Graphics g){
   g.setColor(Color.white);
   g.fill3DRect(posx,posy,an,la,true); //dibuja el botón
   g.setColor(Color.black);
   g.drawRect(posx,posy,an,la);       
}

public void borra(Graphics g){
    g.setColor(Color.white);
    // Clears only inside a 2-pixel border so the frame stays drawn.
    g.fillRect(posx+2,posy+2,an-4,la-4);
}

public void explicaFuncion(String texto, Graphics g){

    Font f= new Font("TimesRoman", Font.PLAIN, 12);
    FontMetrics font=getFontMetrics(f);

    borra(g);
    g.setColor(Color.black);
    g.setFont(f);
    // Centres the text horizontally. Example: an=200 and text width 80 give x=posx+60. The
    // baseline sits half a line height above the bottom.
    g.drawString(texto, posx+(an-font.stringWidth(texto))/2, posy+la-(font.getHeight()/2));
}
}
