/*
 * Applet entry point that builds the editor. init creates the drawing canvas, the tool panel and
 * the miFrame button panel, hands the panel to the canvas as ventana, and places them Center, West
 * and East. The static fields let other classes reach this applet, the tool panel and the code
 * base URL. Both image loaders block until the image has finished loading.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.io.InputStream;
import java.net.URL;

public class edan  extends Applet {
 
	edanim ed;
  public static edan img;
  public static botonera B;
  miFrame OB;
  public static URL url;

  public void init() {
    img=this;
    ed=new edanim(this);  
    B=new botonera(ed); 
    OB=new miFrame(ed); 
    ed.ventana=OB;
    OB.setBackground(Color.lightGray);  
    OB.resize(150,20);
    
    B.resize(130,440);
    setLayout(new BorderLayout());
    add("Center",ed);
    add("West",B);
    add("East",OB);
    url=getCodeBase();
	}
  
    public Image cargarImage(String name)
    {
	  MediaTracker tracker = new MediaTracker(this);
	  Image img = null;
	  this.size();
	  this.getGraphics();	
	 img =  this.getImage(this.getCodeBase(),name);
	
        tracker.addImage(img, 0);	
	
	  try {
	    tracker.waitForAll();
	  } 
	  catch (InterruptedException e) {}
        return img;
    }
   public static Image cargarImagen(String name)
  {
    Image im=null;
    try {
      // Reads the file from the classpath next to this class; a missing resource, or a call made
      // before init, ends in the catch and returns null.
      InputStream in = edan.class.getResourceAsStream("ICONOS/"+name);
      byte[] imagedata=in.readAllBytes();
      in.close();
      im= img.getToolkit().createImage(imagedata);  
      MediaTracker tracker = new MediaTracker(img);
      tracker.addImage(im, 0);
      tracker.waitForAll();
      return im;
    } 
    catch(Exception ex) { return null; }
  }
}
