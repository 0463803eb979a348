/*
 * Window that lists the template images under the applet's plantillas/ directory. The constructor
 * reads that directory's page from the code base and lists each HREF target. Selecting an entry
 * loads it into edanim.img.images[1], repaints the canvas and closes the window. edan.init must
 * have run first, because edan.url and edan.img are read.
 */
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.io.DataInputStream;
import java.net.URL;
import java.net.URLConnection;

public class elegirPlantilla extends Frame { 
 
  
 
  public static String archivo ="";
  private List lista=new List(12,false);
  private String[] entradas;
 
  elegirPlantilla() throws Exception {
 
    this.setLayout(new GridLayout(1,3));
    this.add(lista);
    lista.clear();

    String personalSite = "usuario.example";
    String host = edan.url.getHost();
    String file = edan.url.getFile();

    // An empty host means a file: code base. For the path "/home/u/public_html/edan/" the rewrite
    // gives "/~usuario/edan/", and that address is printed.
    if (host.length() == 0) { // el applet se cargo desde un directorio local

      file = "/~usuario" + file.substring(file.indexOf("/public_html/")+12);
      host = personalSite; 

      System.out.println("http://" + host + file + "plantillas/");
    }

    URL url = new URL(edan.img.getCodeBase().toString()+ "plantillas/");
    
    URLConnection urlc=url.openConnection();

    urlc.setDoOutput(true);

    DataInputStream in = new DataInputStream (urlc.getInputStream());

    String clave = "HREF";
    String s, d, e;
    while ((s=in.readLine())!=null) {
      if(s.indexOf(clave) >= 0) {
        // Takes the text between HREF=" and the next quote, so <A HREF="fondo.gif"> gives
        // fondo.gif; only the first link on a line is used.
        d=s.substring(s.indexOf("HREF=\"")+6);
        e=d.substring(0,d.indexOf("\""));
        lista.addItem(e);
      }
    }
    in.close();   
  }
  public boolean handleEvent(Event e) {
    String item="";
 
    if(e.id == Event.LIST_SELECT && e.target == lista ) {
      
     item= lista.getItem(((Integer)e.arg).intValue());
     archivo = item;
      edanim.img.images[1] =edan.img.cargarImage("plantillas/"+archivo);
      edanim.img.repaint();
      this.dispose();
      return true;
    }
    return false;
  }
}
