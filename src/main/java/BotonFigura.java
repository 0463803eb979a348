import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class BotonFigura extends BotonEstado{
int TipoFigura;
    static int NombreActivo;        //indica el tipo de Fig activo  
    static int NombreActivoAnterior;//idem anterior
    
    BotonFigura(int N, int Tipo, int X, int Y, int An,int L,Image ICONO)       
    {
      super(N,X,Y,An,L,ICONO);
      
      TipoFigura=Tipo;   //indica el Tipo de figura al que está asociado
    }      
    //=======================================================================================



    public void dibujaBoton(Graphics g)
    {
      // Several figure buttons can share one nombre, so TipoFigura is needed to sink only the
      // matching one.
      if(actual==nombre && TipoFigura==NombreActivo) { activo=false;}
      else{ activo=true;}
      
      g.setColor(Color.lightGray);
      g.fill3DRect(posx,posy,an,la,activo); //dibuja el botón
      if(icono!=null) {  g.drawImage(icono,posx,posy,this); }
    }
    

    public boolean mouseDown(int X,int Y)                   //cuando el botón es activado
    {                                                       //indica la Fig activa
        if (esteBoton(X,Y))                  //¿está debajo del cursor?
        {
          actual=nombre;                      //Crear..
          // The previous type is saved before NombreActivo is overwritten.
          NombreActivoAnterior=NombreActivo;
          NombreActivo=TipoFigura;

          return true;
        }
        return false;
    }
    //==========================================================================================
}
