/*
 * Runs a blocking file server on TCP port 20000 that stores and returns serialized animations in
 * the ./ANI directory. comunicar loops forever. Each pass accepts one connection, reads a single
 * Protocolo request, writes one Protocolo reply and closes the socket, so clients are served one
 * at a time. DIR answers with the directory listing, LEE with the object loaded by leer, and GRA
 * with a status text from grabar.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

class comunicador {
 
  ObjectInputStream in;
  ObjectOutputStream out;
  FileOutputStream fo; 
  ObjectOutputStream fos;
  FileInputStream fi;
  ObjectInputStream fin;
  // solo las clases que viajan en los mensajes: Protocolo y la animacion con sus figuras
  static final ObjectInputFilter filtro = ObjectInputFilter.Config.createFilter(
    "Protocolo;Animacion;Figuras;RectVacioEdit;RectLlenoEdit;LineaEdit;CircVacioEdit;CircLlenoEdit;"
    + "TextoEdit;GrupoEdit;java.util.Vector;java.lang.*;java.awt.*;!*");

  comunicador (){
    try{
      serverSocket = new ServerSocket(20000);
    }
       catch (IOException e) {
       System.err.println("Caught EOFexception "+e.toString());
    }  

  }
  /**
   * Field initializers run before the constructor body, so this null does not undo the socket
   * bound there.
   */
  ServerSocket serverSocket = null;
  public void comunicar(){
    Protocolo msgin;
    Protocolo msgout;
    Socket clientSocket=null;
    Object dato=null;

    for(;;) {
      try { 
        // The ObjectInputStream constructor blocks until the client's stream header arrives, so a
        // client must open its output stream before waiting for the reply.
        clientSocket = serverSocket.accept();
        in = new ObjectInputStream(clientSocket.getInputStream());
        // The trailing !* rejects any class not listed, so readObject throws an
        // InvalidClassException, which the IOException handler below catches.
        in.setObjectInputFilter(filtro);
        out = new ObjectOutputStream(clientSocket.getOutputStream());
      } catch (IOException e) {
          System.err.println("Caught EOFexception "+e.toString());
          try { clientSocket.close(); } catch (Exception e2) {}
          continue;
      }
      try{
        msgin  = (Protocolo) in.readObject();
        // An unknown command gets no reply, but the streams and the socket are still closed.
        switch(msgin.comando){
          case Protocolo.DIR://listar
             String[] listado;
             File f;
             f = new File("./ANI"); 
             // list returns null if ./ANI is missing or unreadable, and that null is sent as the
             // data.
             listado = f.list(null);
             msgout = new Protocolo(Protocolo.DIR,"directorio",listado);
             out.writeObject(msgout);

          break;
          case Protocolo.LEE:
            dato= leer(msgin.archivo);
            msgout = new Protocolo(Protocolo.LEE,dato!=null?"archivo leido":"archivo no leido",dato);
            out.writeObject(msgout);
          break;
          case Protocolo.GRA:
            msgout = new Protocolo(Protocolo.GRA,msgin.archivo+(grabar(msgin.dato,msgin.archivo)?" grabado":" no grabado"),null); 
            out.writeObject(msgout);
          break;
            
        }

        in.close();
        out.close();
      }
      catch (IOException e) {
         System.err.println("en el socket " + e.toString());
      } catch (ClassNotFoundException e) {
         System.out.println("en el socket " + e.toString());
      }
      try { clientSocket.close(); } catch (IOException e) {}
 
    }
  
  }

  boolean grabar(Object o, String s){
    // For s = "../x.ani" the file written is ./ANI/x.ani. Any exception, such as a
    // non-serializable object, yields false.
    try {
      // solo el nombre del archivo, sin directorios, para no salir de ./ANI
      fo = new FileOutputStream("./ANI/"+new File(String.valueOf(s)).getName());
      fos = new ObjectOutputStream(fo);
      fos.writeObject(o);
      fo.close();
      fos.close();
      System.out.println("grabado archivo: "+s) ;
      return true;
    } 
    catch (Exception e) {
      System.err.println("Caught exception " + e.toString());
      try { fo.close(); } catch (Exception e2) {}
      return false;
    }
  }
  
  Object leer (String nombre){
    // Returns null on any failure, which LEE reports as "archivo no leido"; a stored null object
    // is reported the same way.
    try { 
      // solo el nombre del archivo, sin directorios, para no salir de ./ANI
      fi=new FileInputStream("./ANI/"+new File(String.valueOf(nombre)).getName());
      fin = new ObjectInputStream(fi);
      System.out.println("*");
      Object o =  fin.readObject();
      System.out.println("*");
      fi.close();
      fin.close();
      System.out.println("leido archivo: "+nombre);
      return o;
    } 
    catch (Exception e) {
      System.err.println("Caught exception " + e.toString());
      try { fi.close(); } catch (Exception e2) {}
      return null;
    }
  } 
  
  
}
