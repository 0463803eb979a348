import java.awt.Color;
import java.awt.Graphics;

public class BotonColores extends Boton{
    Color TipoColor;
    /**
     * Shared by all colour buttons, so at most one of them looks pressed.
     */
    static Color ColorActivo=Color.black; //Color actual sobre el que pulsa el usuario
    
    BotonColores(Color Tipo, int X,int Y, int A,int L)
    {
      super(X,Y,A,L);
      TipoColor=Tipo;       //establece tipo de color del botón
    } 
    //==========================================================================
        
    public void dibujaBoton(Graphics g)
    {
      // Compared by reference. This holds because ColorActivo only ever takes a button's TipoColor
      // or the initial Color.black.
      if(TipoColor==ColorActivo){activo=false;} 
      else{ activo=true;}
      
      g.setColor(Color.lightGray);
      g.fill3DRect(posx,posy,an,la,activo);   //dibuja el botón
      g.setColor(TipoColor);
      // 4-pixel inset. Example: a 20x20 button shows a 12x12 swatch.
      g.fillRect(posx+4,posy+4,an-8,la-8);    //color correspondiente al botón
    }
    //=======================================================================================

    public boolean mouseDown(int X,int Y)      //cuando el botón es activado...
    {
      if (esteBoton(X,Y))         //¿está debajo del cursor?
      {
        ColorActivo=TipoColor;  //pasa a ser el color activo
        return true;
      }
      else return false;
    }
    //==========================================================================================
}
