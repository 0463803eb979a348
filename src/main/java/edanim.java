/*
 * Drawing canvas of the animation editor. Mouse and key handlers act according to the global mode
 * BotonEstado.actual: they pick a figure with anim.seleccionaFigura or make one with creaFigura,
 * then move, scale, delete, copy, restack, refresh or ungroup it and repaint. The figures of frame
 * BotonCuadros.NumCuadro form a list that starts at anim.Cuadro[n] and continues through
 * siguiente(). A separate chain headed by FiguraCopiada acts as the clipboard.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class edanim extends Canvas {

  int pasivo;
  final int  mover=1,moverEste=10,moviendo1=11,moviendo2=12,escalar=2,escalarEste=20,
             escalando1=21,escalando2=22,crear=3,creando=31,borrarfig=4,borrartodo=41,
             profundidad=5,escribir=200,copiar=300,pegar=301,copiar_todo=302,actualizar=400,
             desagrupar=500,MaxCuadro=300;
  boolean plantilla=false,grilla=false;
  miFrame ventana;
  
  boolean titulo=true;

  int ancho_frame=130,largo_frame=485;
edan mama;
  public static edanim img;

  /**
   * Objetivo is the figure that receives drag and release events; estaFigura and auxiliar are
   * scratch cursors reused by the list walks.
   */
  Figuras Objetivo,inicioCuadro,estaFigura,auxiliar;
  public Animacion anim=new Animacion();
  /**
   * Head of the clipboard chain; entries are linked with setSiguiente and stay there after a
   * paste.
   */
  Figuras FiguraCopiada;
  Dimension offDimension;
  Image offImage;
  Graphics offGraphics;
  /**
   * Slot 1 holds the template image loaded by elegirPlantilla, and update draws it only while
   * plantilla is true.
   */
  Image images[];  

  public static  Font fnum = new Font("TimesRoman", Font.PLAIN, 11);
  public static  Font ftxh = new Font("TimesRoman", Font.PLAIN, 12);
  Font fcom = new Font("TimesRoman", Font.BOLD, 20);


  edanim(edan mama) {
this.mama=mama;
    img=this;
    resize(750,440); ancho_frame=130;largo_frame=485;
    
    images = new Image[50];
  
    
  setBackground(Color.white);

  }
  

  //******************************************************  eventos de mouse y de keyboard
  public boolean keyDown(Event e, int key) {
    Graphics g = getGraphics();
    if (e.key==Event.F1 && ventana!=null)ventana.show();//F1
    if (e.key==Event.F2 && ventana!=null)ventana.hide();//F2
  
    // Keys reach the pending figure only when tool 6 (text) is active in create mode; in XOR mode
    // against white, drawing the same pixels twice restores them.
    if (BotonFigura.NombreActivo==6 && BotonEstado.actual==crear && Objetivo!=null) {
      g.setXORMode(Color.white);
      Objetivo.keyDown(key,g);
    }
    return true;
  }
public boolean mouseMove(Event e, int x, int y) { 
  mama.showStatus(
  "                                 ");
  // In the selection modes the cursor becomes a hand while a figure lies under the pointer.
  switch (BotonEstado.actual) {
    case mover:
    case escalar:
    case borrarfig:
    case profundidad:
    case copiar: 
    case actualizar :
    case desagrupar:
      estaFigura = anim.seleccionaFigura(x,y);
      if (estaFigura!=null) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        mama.showStatus(
  "**********  figura a seleccionar ***********");
      } else {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
    break;
  }
   return true;
}
public boolean mouseDown(Event e, int x, int y) {
  Graphics g = getGraphics();
  switch (BotonEstado.actual) {
    case escalar:     
    case mover:
      Objetivo = anim.seleccionaFigura(x,y);
      break;
    case crear:
      // Only an unmodified press starts a figure. The new figure becomes Objetivo only if its
      // MouseDownSeleccion accepts the point, and it joins the frame in mouseUp.
      if (e.modifiers==0) { 
        estaFigura = creaFigura(x,y,BotonFigura.NombreActivo);
        if (estaFigura.MouseDownSeleccion(x,y)) Objetivo=estaFigura;
        return true;
      }
    break;
    case borrarfig:
      Objetivo = anim.seleccionaFigura(x,y);   
      anim.eliminarFigura(Objetivo);
      repaint();
    return true;
    case copiar:         
      Objetivo = anim.seleccionaFigura(x,y);
      if (Objetivo!=null) {
        // Appends a clone of the picked figure to the clipboard chain; PegaFig later inserts
        // clones of each entry.
        EncadenaFigura((Figuras)Objetivo.clone());
        mama.showStatus(
  " *****************  Copiada!! ***************");
      }
    return true;          
    case profundidad:
      Objetivo = anim.seleccionaFigura(x,y);
      // A plain click calls masProfundo and a meta-click calls menosProfundo; any other modifier
      // combination does nothing.
      if (e.modifiers==0) {
        anim.masProfundo(Objetivo);
        repaint();
        return true;
      } else {          
        if (e.modifiers==Event.META_MASK) {
          anim.menosProfundo(Objetivo);
          repaint();
          return true;
        }
      }
    break;
    case actualizar:
      Objetivo = anim.seleccionaFigura(x,y);
      if (Objetivo!=null) {
        Objetivo.actualiza();
      } 
      repaint();
    return true;
    case desagrupar:
      Objetivo = anim.seleccionaFigura(x,y);
      GrupoEdit ge=(GrupoEdit)Objetivo;
      if (Objetivo!=null) {

        Vector vec=ge.entregaGrupo();
        // The group's members are given to deshacerGrupo before the group figure itself is removed
        // from the frame.
        anim.deshacerGrupo(vec);
        anim.eliminarFigura(Objetivo);
      } 
      repaint();
    return true;
  }
  return true;
}
public boolean mouseDrag(Event e, int x, int y) {
  Graphics g = getGraphics();
  if (Objetivo != null) {
  Objetivo.MouseDrag(x,y,g);
  }
  return true;
}
public boolean mouseUp(Event e, int x, int y) {   
  Graphics g = getGraphics();
  
  System.out.println("up "+e.clickCount);
mama.showStatus(
  "******************************************************");

mama.showStatus(
  "                                                      ");
 
if( Objetivo != null ) {
  if( Objetivo.MouseUp(x,y,g) ) {
      // A figure finished in create mode is inserted into the current frame only when its MouseUp
      // returns true.
      if( BotonEstado.actual==crear ){
    anim.insertarFigura(Objetivo);
    }    
  repaint();

  }
}
// The text figure stays as Objetivo after the release so that keyDown can keep feeding it
// characters.
if (BotonFigura.NombreActivo!=6) Objetivo = null;

  return true;
}


  public Figuras creaFigura(int x,int y,int cual){
    Graphics g=getGraphics();
    Figuras fig=null;
    // Each figure starts at the press point with zero width and height; a cual outside 1 to 7
    // leaves fig null.
    switch (cual) {
      case 1: // rectangulo vacio
        fig= new RectVacioEdit(
          x, y, 0, 0, 
          BotonColores.ColorActivo, BotonLinea.grosor, miFrame.relPlant);
      break;
      case 2: // rectangulo lleno
        fig= new RectLlenoEdit(
          x, y, 0, 0, 
          BotonColores.ColorActivo, miFrame.relPlant);
      break;
      case 3: // linea
        fig= new LineaEdit(
          x,y,0,0, 
          BotonColores.ColorActivo, miFrame.relPlant);
      break;
      case 4: // circulo lleno
        fig= new CircLlenoEdit(
          x,y,0,0, 
          BotonColores.ColorActivo, miFrame.relPlant);
      break;
      case 5: // circulo vacio
        fig= new CircVacioEdit(
          x,y,0,0, 
          BotonColores.ColorActivo, BotonLinea.grosor, miFrame.relPlant);
      break;
      case 6: // texto
        fig= new TextoEdit(
          x, y, 0, 0, 
          BotonColores.ColorActivo, "", 14);
      break;
      case 7: // grupo
        fig= new GrupoEdit(x, y, 0, 0,null);
      break;        
    }
    return fig;
  }
  /**
   * Walks to the tail of the clipboard chain and links cmp there, so entries keep the order in
   * which they were added; a null cmp is ignored.
   */
  public void EncadenaFigura(Figuras cmp){
    if (cmp!=null) {
      estaFigura=cmp;
      if ( FiguraCopiada==null) {
        FiguraCopiada = estaFigura;
      } else {
        auxiliar=FiguraCopiada;
        while (auxiliar.siguiente()!=null){
          auxiliar=auxiliar.siguiente();
        }
        auxiliar.setSiguiente(estaFigura); 
      }
    }
  } 
  /**
   * Inserts a clone of every clipboard entry, so the same clipboard can be pasted again and again.
   */
  public void PegaFig(){
    auxiliar=FiguraCopiada;
    while (auxiliar!=null) { 
      estaFigura=(Figuras)auxiliar.clone();
      anim.insertarFigura(estaFigura);
      auxiliar=auxiliar.siguiente();
    }
  }
 
  /**
   * figuras draws the figures that sit behind the template and figuras2 those in front, so update
   * can place the template image between the two groups.
   */
  void figuras(){
    estaFigura = anim.Cuadro[BotonCuadros.NumCuadro];
    while( estaFigura != null ) {
      if (!estaFigura.delantePlantilla()) {
        estaFigura.dibujaReal(offGraphics);
      }
      estaFigura = estaFigura.siguiente();
    }  
  }
  void figuras2(){ 
    estaFigura = anim.Cuadro[BotonCuadros.NumCuadro];
    while( estaFigura != null ) {
      if (estaFigura.delantePlantilla()) {      
        estaFigura.dibujaReal(offGraphics);
      }
      estaFigura = estaFigura.siguiente();
    }      
  }

  /**
   * Replaces the clipboard with copiaFig copies of every figure in the current frame, in list
   * order.
   */
  public void CopiaCuadro(){ 
    FiguraCopiada=null;
    Figuras fig = anim.Cuadro[BotonCuadros.NumCuadro];
    while( fig != null ) {
      EncadenaFigura(fig.copiaFig());
      fig = fig.siguiente();
    }
  }
  void Contornos(){
    switch(BotonEstado.actual) {
      case mover:
      case escalar: 
      case borrarfig:
      case copiar: 
      case profundidad:
      case actualizar:
      case desagrupar:
        estaFigura = anim.Cuadro[BotonCuadros.NumCuadro];
        while( estaFigura != null ) {
          estaFigura.DibujaContorno(offGraphics);
          estaFigura = estaFigura.siguiente();
        }
      break;
    } 
  }
  /**
   * Lines are 10 pixels apart. A 750 by 440 canvas gets 75 vertical lines at x = 0 to 740 and 44
   * horizontal ones at y = 0 to 430.
   */
  void Grilla(){
    Dimension dim=this.size();
    int i=0,j=0;
    offGraphics.setColor(Color.lightGray);
    while (i<dim.width) { 
      offGraphics.drawLine(i, 0, i, dim.height);
      i+=10;
    }
    while (j<dim.height) { 
      offGraphics.drawLine(0, j, dim.width, j);
      j+=10;
    }
  } 
  
  public void paint(Graphics g) {
    update(g);
  }
  public void update(Graphics g) { 
    Dimension d = size();
    // The off-screen buffer is rebuilt on first use or when the canvas size changes. offGraphics
    // is tested first, so offDimension, still null at that point, is never read.
    if( (offGraphics == null) || (d.width != offDimension.width) 
    || (d.height != offDimension.height) ) {
      offDimension = d;
      offImage = createImage(d.width, d.height);
      offGraphics = offImage.getGraphics();
    }
    // Drawing order: background, grid, back figures, template, front figures, selection outlines,
    // then copy to screen.
    offGraphics.setColor(getBackground());
    offGraphics.fillRect(0, 0, d.width, d.height);
    
    if (grilla) Grilla();
    
    figuras();
    
    if (plantilla && images[1]!=null) {
      offGraphics.drawImage(images[1], 0, 0, this);
    }
    
    figuras2();  
    Contornos();
    g=getGraphics();
    g.drawImage(offImage, 0, 0, this);     
    offGraphics = offImage.getGraphics();
  }
  /**
   * Writes the whole Animacion to the local path s with Java serialization; errors are only
   * printed.
   */
  public void graba(String s) {
 
       try {
           FileOutputStream fos = new FileOutputStream(s);
	        ObjectOutputStream oos = new ObjectOutputStream(fos);
           oos.writeObject(anim);
           oos.close();
       }
       catch (Exception e1) {
           System.err.println("Caught exception " + e1.toString());
       }
   
   } 
   public void leegraba(String s) { 
     
     try {
	        FileInputStream fis = new FileInputStream(s);
	        ObjectInputStream ois = new ObjectInputStream(fis);
           // anim is replaced only after a successful read; on failure the current animation is
           // kept.
           anim = (Animacion) ois.readObject();
	        repaint();
           ois.close();
        } 
        catch (Exception e1) {
           System.err.println("Caught exception " + e1.toString());
        }
   }
}
