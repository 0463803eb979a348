/*
 * A modal dialog that lets the user pick or type an animation file name and exchanges it with a
 * server over a socket. The constructor fetches the name list with a DIR request and blocks in
 * show until OK or Cancelar hides the dialog. Afterwards the caller loads through traerObjeto with
 * LEE or saves through llevarObjeto with GRA, both using the text in the name field. Each request
 * opens its own connection, sends one Protocolo and reads one back.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class DialogoAnimacion extends Dialog {
  Socket adminSocket;
  ObjectOutputStream out;
  ObjectInputStream in;
  Button ok, Cancelar;
  TextField nombre;
  List dir;
  Panel panel1;
  String r[];
  Protocolo out_mensaje, in_mensaje;
  String resultado;
  Object objeto;
  String archivo = "";
  /**
   * Set by Cancelar so the later load or save calls do nothing.
   */
  boolean cancelar = false;

  DialogoAnimacion(Frame F, String url) {
    super(F, true);
    archivo = url;
    panel1 = new Panel();
    ok = new Button("OK");
    Cancelar = new Button("Cancelar");
    dir = new List(12, false);
    nombre = new TextField(15);
    setLayout(new BorderLayout());

    panel1.add(ok);
    panel1.add(Cancelar);
    add("North", dir);
    add("Center", nombre);
    add("South", panel1);

    dir.removeAll();
    nombre.setText(archivo);

// solicitar el directorio de nombres de imagenes
    out_mensaje = new Protocolo(Protocolo.DIR, "", null);
    in_mensaje = comunicar(out_mensaje);
// llenar lista
    if (in_mensaje != null) {
      // r keeps the names so list selections can map an index back to a name.
      r = (String[]) in_mensaje.dato;
      dir.removeAll();             // vaciar la lista

      for (int i = 0; i < r.length; i++)
        dir.addItem(r[i]);
    }
    pack();
    // show on a modal dialog blocks until it is hidden, so the constructor returns only after the
    // user closes it.
    show();
    nombre.requestFocus();
  }

// Aqui se manejan los botones de OK y cancelar
  public boolean handleEvent(Event e) {
    if (e.id == Event.ACTION_EVENT) {
      if (e.target == ok) {
        // An empty name keeps the dialog open.
        if (nombre.getText().length() != 0)
          setVisible(false);
        return true;
      } else if (e.target == Cancelar) {
        setVisible(false);
        cancelar = true;
        return true;
      }
    }

    if (e.id == Event.LIST_SELECT) {
      if (e.target == dir) {
        // The event argument is the selected row index into r.
        archivo = r[((Integer) e.arg).intValue()];
        nombre.setText(archivo);
        return true;
      }
    }
    return false;
  }

// Esta funcion es donde se establece la comunicación Socket
// con el manager
  Protocolo comunicar(Protocolo out_mensaje) {
    // The server is the host of edan.url on port 20000.
    String adminName = edan.url.getHost();
    try {
      adminSocket = new Socket(adminName, 20000);
      // The output stream is created first because the ObjectInputStream constructor waits for the
      // peer's stream header.
      out = new ObjectOutputStream(adminSocket.getOutputStream());
      in = new ObjectInputStream(adminSocket.getInputStream());
    } catch (Exception ee) {
      System.err.println("Error en abrir socket " + ee.toString());
      try { adminSocket.close(); } catch (Exception e) {}
      // Any failure yields null, which callers treat as no reply.
      return null;
    }
    try {
      out.writeObject(out_mensaje);
      Protocolo in_mensaje = (Protocolo) in.readObject();
      in.close();
      out.close();
      return in_mensaje;
    } catch (Exception ee) {
      System.err.println("Error en  socket " + ee.toString());
      try { adminSocket.close(); } catch (Exception e) {}
      return null;
    }
  }// fin comunicacion al Manager


//Devuelve el objeto que está en el archivo
  public Animacion traerObjeto() {
    if (cancelar) return null;
    out_mensaje = new Protocolo(Protocolo.LEE, nombre.getText(), null);
    in_mensaje = comunicar(out_mensaje);
    setVisible(false);
    if (in_mensaje == null) return null;
    return (Animacion) in_mensaje.dato;
  }

//Envia el objeto para guardarlo en el archivo
  public void llevarObjeto(Object o) {
    if (cancelar) return;
    out_mensaje = new Protocolo(Protocolo.GRA, nombre.getText(), o);
    in_mensaje = comunicar(out_mensaje);
  }

  public String nombreArchivo() {
    // archivo follows the initial name and list picks, not text typed into the field.
    return archivo;
  }


} // fin dialogo animacion
