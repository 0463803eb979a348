import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

/**
 * Holds up to MaxCuadro frames. Each frame is the head of a singly linked list of Figuras, chained
 * through siguiente(). Every list method works on frame BotonCuadros.NumCuadro.
 */
public class Animacion implements Serializable {
final int MaxCuadro=300;     //número máximo de cuadros de la animación

/**
 * Cuadro[i] is the first figure of frame i, or null when the frame is empty.
 * BotonCuadros.NumCuadro must stay in 0..299 to index it.
 */
public Figuras [] Cuadro=new Figuras[MaxCuadro];
//================================= Clase Animacion===========================

    Animacion()   //Genera la clase Animación y crea las variables base
    {
    
    }

public Figuras seleccionaFigura(int X,int Y)    //método que devuelve la figura pinchada por el usuario, o null
{
  Figuras F=null;
  
  // Returns the first figure in list order that reports a hit. A figure such as CircLlenoEdit also
  // records here which control point was grabbed.
  for (Figuras Fig=Cuadro[BotonCuadros.NumCuadro]; Fig!=null; Fig=Fig.siguiente())   //recorre la lista enlazada del cuadro actual
  {
    if(Fig.MouseDownSeleccion(X,Y))   //comprueba si es un click en ella: si es así, sale del bucle y la selecciona
    { F=Fig;         
      break;
    }
  }
  return F;
}
//---------------------------------------------------------------------------
public void masProfundo(Figuras Fig)        //lleva Fig una posición más al fondo
{
  // Deeper means one step toward the head of the list, so the head itself cannot go deeper.
  if(Cuadro[BotonCuadros.NumCuadro]==null || Cuadro[BotonCuadros.NumCuadro]==Fig)  //si lista vacía o la Fig en el primer lugar...
    { return;}
  if (Fig==null)    //si no se ha seleccionado ninguna figura...
  { return;}
  
  Figuras a=Cuadro[BotonCuadros.NumCuadro]; //se coloca en el inicio de la lista
  
  // If Fig is second, it swaps with the head, and the frame entry must then point at Fig.
  if(a.siguiente()==Fig)      //si la Fig es justamente la siguiente del primero... (caso facilito)
  {   a.setSiguiente(Fig.siguiente());
      Fig.setSiguiente(a);
      Cuadro[BotonCuadros.NumCuadro]=Fig;
      return;
  }
  
  // Stops with a two nodes before Fig. Example: A→B→C→D with Fig=D stops at a=B, b=C, and the
  // result is A→B→D→C.
  while (a.siguiente().siguiente()!=Fig) //recorre la lista hasta llegar al segundo nodo anterior a la Fig
  {
     a=a.siguiente();
  }
  Figuras b=a.siguiente();  //variable b coloca en el nodo inmediatamente anterior a la Fig
  // Order matters: Fig.setSiguiente reads a.siguiente() while it is still b.
  b.setSiguiente(Fig.siguiente());  
  Fig.setSiguiente(a.siguiente());  
  a.setSiguiente(Fig);  //puntero a la Fig "rellena hueco dejado por b"
}
//=========================================================================
public void menosProfundo(Figuras Fig)  //lleva Fig una posición más adelante
{
  // The last node has nothing after it to swap with.
  if(Cuadro[BotonCuadros.NumCuadro]==null || Fig==null
  || Fig.siguiente()==null) //Si lista vacía o es last linked object no hay nada que hacer...
    { return;}

  Figuras a=Cuadro[BotonCuadros.NumCuadro];  //se coloca en el inicio de la lista
  
  // Example: A→B→C with Fig=A becomes B→A→C, so the frame entry moves to B.
  if(a==Fig)        //si la Fig es justamente la primera...
  {   
      Figuras b=Fig.siguiente();  //(caso facilito)
      Cuadro[BotonCuadros.NumCuadro]=b; //señala a la que queda la primera de la lista
      Fig.setSiguiente(b.siguiente());  //la que queda pasa a la siguiente
      b.setSiguiente(Fig);  //la Fig es la segunda
      return;        
  }

  while (a.siguiente()!=Fig) //recorre la lista hasta llegar al nodo anterior a la Fig
  {
     a=a.siguiente();
  }
  // With a→Fig→c, this gives a→c→Fig. Example: A→F→C→D becomes A→C→F→D. The two lines after
  // the first rely on a.siguiente() already being c.
  a.setSiguiente(Fig.siguiente());  //a pasa a apuntar la siguiente siguiente ...
  Fig.setSiguiente(a.siguiente().siguiente());  //... la que queda pasa a la Fig...
  a.siguiente().setSiguiente(Fig); //... y la Fig queda puntero de la siguiente
}
//====================================================================

public void insertarFigura (Figuras Fig)   //método que añade una figura al final de la lista del cuadro activo
{
  // Cleared so that a figure coming back from a group does not drag its old neighbours into the
  // list.
  Fig.setSiguiente(null);        //la figura será la última de la lista

  if (Cuadro[BotonCuadros.NumCuadro]==null)  //si la lista se encuentra vacía...
  {
    Cuadro[BotonCuadros.NumCuadro]=Fig;        //la Fig primera y última de la lista
    return;
  }
        
  Figuras a = Cuadro[BotonCuadros.NumCuadro];   //Sino: recorre la lista hasta la última y la engancha al final
  
  while(a.siguiente()!=null)
  {
    a=a.siguiente();
  }
  a.setSiguiente (Fig);
}
//====================================================================

public void eliminarFigura (Figuras Fig)  //Método que elimina una Fig de la lista
{
  if (Fig==null) return; //si no se ha seleccionado ninguna figura, no se borra nada
  
  Figuras a = Cuadro[BotonCuadros.NumCuadro]; //se situa al inicio de la lista del cuadro activo
  
  // Removing the head moves the frame entry on. The removed figure keeps its own link.
  if (a==Fig){
      Cuadro[BotonCuadros.NumCuadro]=Fig.siguiente();
      return;
  }
  
  while(a.siguiente()!= Fig){     // recorre la lista enlazada ...
      a=a.siguiente();
  }
  a.setSiguiente(Fig.siguiente());  //... hasta el nodo anterior a la Fig, que ahora se salta al eliminar
}
//====================================================================

public void eliminaCuadro()   //elimina toda la información del cuadro en el que está posicionado el usuario
{
  // Shifts frames NumCuadro+1..299 down one slot and empties the last one. Example: NumCuadro=5
  // copies 6→5 … 299→298.
  if(BotonCuadros.NumCuadro!=299)
    for (int i=BotonCuadros.NumCuadro;i<299;i++)
    {
      Cuadro[i]=Cuadro[i+1];
    }  
  Cuadro[299]=null; 
}

public void insertaCuadro()   //inserta un cuadro vacío en la posición actual, desplazando los siguientes
{
  // Copies from the top down so each slot is read before it is overwritten. The old content of
  // frame 299 is lost.
  if(BotonCuadros.NumCuadro!=299)
    for(int i=298;i>=BotonCuadros.NumCuadro;i--)
    {
      Cuadro[i+1]=Cuadro[i];
    }
  Cuadro[BotonCuadros.NumCuadro]=null;
}

public void borraAnimacion() //método que borra toda la información de la animación => Animacion vacía
{
  int i = 0;

  for(i=0;i<MaxCuadro;i++)
  {
      Cuadro[i]=null;
  }
  // The current frame goes back to 0 so it points at an existing slot.
  BotonCuadros.NumCuadro=0;
}

/**
 * Matches are gathered first and unlinked in a second pass, so the list is not relinked while it
 * is being walked. The Vector keeps list order, and deshacerGrupo appends the figures back at the
 * tail in that order.
 */
public Vector obtenerGrupo(Rectangle selRect)    //método que devuelve un Vector con las Fig seleccionadas, quitándolas de la lista
{
  Figuras Fig;
  Vector grupo = new Vector();

  for (Fig=Cuadro[BotonCuadros.NumCuadro];Fig!=null;Fig=Fig.siguiente())  //busca las Fig contenidas en el rectángulo
  {
    if (Fig.esContenido(selRect))
    {
      grupo.addElement(Fig);      //las añade al Vector
    }
  }

  for (int i=0;i<grupo.size();i++) //quita las Fig de la lista
  {
    eliminarFigura ((Figuras)grupo.elementAt(i));
  }

  return grupo;
}

public void deshacerGrupo(Vector V) //añade las figuras contenidas en un Vector nuevamente a la lista 
{
  for (int i=0;i<V.size();i++) //vuelve a insertar las Fig
  {
     insertarFigura((Figuras)V.elementAt(i));
  }

}
}
