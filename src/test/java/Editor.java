import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.URL;

/**
 * Starts the editor through the browser stand-in and drives it with AWT 1.0 events, as a user
 * would; also starts adserver as its own program in a scratch folder.
 */
class Editor {
  static VisorApplet visor;
  static Process servidor;

  static void abrir(String base) throws Exception {
    for (Window w : Window.getWindows()) w.dispose();
    BotonEstado.actual = -1;
    BotonCuadros.NumCuadro = 0;
    BotonColores.ColorActivo = Color.black;
    BotonLinea.grosor = 1;
    BotonFigura.NombreActivo = 0;
    miFrame.relPlant = false;
    visor = new VisorApplet(new URL(base));
    Thread.sleep(500); // the window's first paint
    EventQueue.invokeAndWait(() -> {});
  }

  static void cerrar() throws Exception {
    for (Window w : Window.getWindows()) w.dispose();
    if (servidor != null) {
      servidor.destroy();
      servidor.waitFor();
      servidor = null;
    }
  }

  static void enEDT(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  static Event evento(Component c, int id, int x, int y, int modificadores) {
    return new Event(c, System.currentTimeMillis(), id, x, y, 0, modificadores);
  }

  /** Presses the toolbar at x,y and releases it at xs,ys (META_MASK: the right button). */
  static void boton(int x, int y, int xs, int ys, int modificadores) throws Exception {
    botonera b = edan.B;
    enEDT(() -> {
      b.mouseDown(evento(b, Event.MOUSE_DOWN, x, y, modificadores), x, y);
      b.mouseUp(evento(b, Event.MOUSE_UP, xs, ys, modificadores), xs, ys);
    });
  }

  static void boton(int x, int y, int modificadores) throws Exception {
    boton(x, y, x, y, modificadores);
  }

  static void boton(int x, int y) throws Exception {
    boton(x, y, 0);
  }

  /** Drags on the canvas from x1,y1 to x2,y2. */
  static void arrastre(int x1, int y1, int x2, int y2, int modificadores) throws Exception {
    edanim c = edanim.img;
    enEDT(() -> {
      c.mouseDown(evento(c, Event.MOUSE_DOWN, x1, y1, modificadores), x1, y1);
      c.mouseDrag(evento(c, Event.MOUSE_DRAG, (x1 + x2) / 2, (y1 + y2) / 2, 0), (x1 + x2) / 2, (y1 + y2) / 2);
      c.mouseDrag(evento(c, Event.MOUSE_DRAG, x2, y2, 0), x2, y2);
      c.mouseUp(evento(c, Event.MOUSE_UP, x2, y2, 0), x2, y2);
    });
  }

  static void arrastre(int x1, int y1, int x2, int y2) throws Exception {
    arrastre(x1, y1, x2, y2, 0);
  }

  static void clic(int x, int y, int modificadores) throws Exception {
    arrastre(x, y, x, y, modificadores);
  }

  static void tecla(int key) throws Exception {
    edanim c = edanim.img;
    enEDT(() -> c.keyDown(new Event(c, System.currentTimeMillis(), Event.KEY_ACTION, 0, 0, key, 0), key));
  }

  /** Clicks a side-panel button; the press runs later on the event thread, as a click would. */
  static void pulsa(Button b) {
    EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
  }

  /** Waits for a shown window of that class. */
  static <T extends Window> T ventana(Class<T> clase) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (clase.isInstance(w) && w.isShowing()) return clase.cast(w);
      Thread.sleep(100);
    }
    throw new AssertionError("no " + clase.getName() + " shown");
  }

  /** Starts adserver in a scratch folder holding ANI/ and waits until it takes a connection, from a
   * first client that drops without a request. */
  static File servidor() throws Exception {
    File dir = new File("target/servidor-" + System.nanoTime());
    new File(dir, "ANI").mkdirs();
    servidor = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "adserver")
      .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "log")).start();
    for (int i = 0; i < 100; i++) {
      try {
        new Socket("localhost", 20000).close();
        return dir;
      } catch (java.io.IOException e) {
        Thread.sleep(100);
      }
    }
    throw new AssertionError("adserver did not start");
  }

  static Protocolo pedir(Protocolo p) throws Exception {
    try (Socket s = new Socket("localhost", 20000)) {
      ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
      ObjectInputStream in = new ObjectInputStream(s.getInputStream());
      out.writeObject(p);
      return (Protocolo) in.readObject();
    }
  }

  static Figuras figura(int cuadro, int i) {
    Figuras f = edanim.img.anim.Cuadro[cuadro];
    while (i-- > 0) f = f.siguiente();
    return f;
  }
}
