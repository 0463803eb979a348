/*
 * Button column for file, template and playback actions on the editor canvas. actionPerformed
 * dispatches on the clicked button. Grab and Leer save or load the whole animation through a dial1
 * dialog, plant opens elegirPlantilla, Correr plays the frames with a hebra, Ayuda opens help, and
 * Cero returns to frame 0. ->Plan toggles relPlant.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class miFrame extends Panel implements ActionListener {
  public static edanim img;
  Button  grabar, leer,  plant, correr,  bAyuda,prof,cero;
  String archivo="";
   /**
    * Shared flag that edanim.creaFigura passes to new figures other than text and groups; the
    * ->Plan button flips it and turns red while it is true.
    */
   public static boolean relPlant=false;

  aFrame ayuda;
 
  boolean profundidad=true;

  miFrame(edanim img) {

     miFrame.img=img;

    grabar=new Button("Grab");
    leer=new Button("Leer");
    plant=new Button("plant");
    correr=new Button("Correr");
    bAyuda= new Button("Ayuda");
    prof= new Button("->Plan");
    cero=new Button("Cero");
    setLayout(new GridLayout(10,1));
   
    add(grabar);
    add(leer);
    add(plant);
    add(correr);
    add(prof);    
    add(cero);    
    add("South",bAyuda);
  
 
    grabar.addActionListener(this);
    leer.addActionListener(this); 
    plant.addActionListener(this); 
    correr.addActionListener(this); 
    prof.addActionListener(this); 
    cero.addActionListener(this); 
    prof.setBackground(Color.yellow);

    bAyuda.addActionListener(this);     
  }
  
   /**
    * The name picked in the dialog is stored in archivo and passed to the next dialog.
    */
   public void graba(){  
    dial1 ldial=new dial1(archivo); 
    archivo=ldial.f.nombreArchivo();  
    ldial.f.llevarObjeto(img.anim);
  }
  public  void leegraba(){   
    dial1 ldial=new dial1(archivo);
    archivo=ldial.f.nombreArchivo();
    Animacion anim= ldial.f.traerObjeto();
    // A null result leaves the current animation in place; on success the view goes back to frame
    // 0 and both panels repaint.
    if (anim!=null) { 
      img.anim=anim;
      img.repaint();
      BotonCuadros.NumCuadro=0;
      edan.B.repaint();
    }
  }

 
  public void actionPerformed(ActionEvent ev) {

    Button target = (Button)ev.getSource();
    if (target==prof)  {
      if (!relPlant) {
        relPlant=true;
        prof.setLabel("Plan<-");
        prof.setBackground(Color.red);
      }
      else {
        relPlant=false;
        prof.setLabel("->Plan");
        prof.setBackground(Color.yellow);
      }
      return;
    }

    if (target==grabar)  {
      graba();
      return;
    }
    if (target== leer) {
      leegraba();
      return;
    }
    if (target== plant) {
  	  try{
        elegirPlantilla plantilla=new elegirPlantilla();
        plantilla.pack();
        plantilla.show();
      } catch(Exception e){ edan.img.showStatus("Error en plantillas " + e.toString()); }
      return;
    }
    if (target== correr) { 
 
      // Each click starts a new player thread, even while an earlier one is still running.
      hebra anim = new hebra(img);
      anim.start();
      return;
    }

    if (target==bAyuda) {
      ayuda=new aFrame("Ayuda", img);
      return;
    }
    if (target== cero) {
      BotonCuadros.NumCuadro = 0;
      edanim.img.repaint();
      edan.B.repaint();
      return;
    }
  }
}
