/*
 * Starts the editor through Editor.abrir and checks what the user sees: the toolbar, canvas and
 * side panel, F2 and F1 hiding and showing the panel, the help window scrolling to its end, and a
 * template picked from an HTTP listing. The template is drawn behind figures unless they were made
 * with ->Plan on. Pixel checks go through pantalla, which captures the real screen with Robot, so
 * these tests need a display and an unobscured window. @After disposes every window so each test
 * opens on its own.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.List;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Test;

/** The editor as the browser starts it, and the side panel's windows. */
public class ArranqueTest {

  @After
  public void cerrar() throws Exception {
    Editor.cerrar();
  }

  @Test
  public void arrancaConBotoneraLienzoYPanel() throws Exception {
    Editor.abrir("http://localhost:8000/");
    assertTrue(edan.B.isShowing());
    assertTrue(edanim.img.isShowing());
    miFrame panel = Editor.visor.applet.OB;
    assertTrue(panel.isShowing());
    String etiquetas = "";
    // Each component of the panel is cast to Button, so the labels come out in component order.
    // Any other kind of component would throw ClassCastException.
    for (Component c : panel.getComponents()) etiquetas += ((Button) c).getLabel() + " ";
    assertEquals("Grab Leer plant Correr ->Plan Cero Ayuda ", etiquetas);
    assertEquals("http://localhost:8000/", edan.url.toString());
  }

  static BufferedImage pantalla(Component c) throws Exception {
    // The sleep lets pending repaints reach the screen. The empty invokeAndWait then waits until
    // the event thread has handled everything already queued. Robot captures screen coordinates,
    // so any window lying over the component would spoil the capture.
    Thread.sleep(300);
    Editor.enEDT(() -> {});
    Point p = c.getLocationOnScreen();
    return new Robot().createScreenCapture(new Rectangle(p.x, p.y, c.getWidth(), c.getHeight()));
  }

  @Test
  public void f2OcultaYF1MuestraElPanel() throws Exception {
    Editor.abrir("http://localhost:8000/");
    miFrame panel = Editor.visor.applet.OB;
    Editor.tecla(Event.F2);
    assertFalse(panel.isVisible());
    Editor.tecla(Event.F1);
    assertTrue(panel.isVisible());
  }

  @Test
  public void ayudaAbreLaVentanaQueSeDesplazaHastaElFinal() throws Exception {
    Editor.abrir("http://localhost:8000/");
    // pulsa only queues the press. ventana polls for up to 10 s (100 tries, 100 ms apart) until
    // the help window shows.
    Editor.pulsa(Editor.visor.applet.OB.bAyuda);
    aFrame a = Editor.ventana(aFrame.class);
    Editor.enEDT(() -> {});
    assertSame(a, Editor.visor.applet.OB.ayuda);
    assertEquals("the thumb starts at the top", 0, a.vbar.getValue());
    // fin is the highest value the scrollbar can reach: its maximum minus the visible amount.
    int fin = a.vbar.getMaximum() - a.vbar.getVisibleAmount();
    muestraElBuffer(a, 0);
    Editor.enEDT(() -> {
      a.vbar.setValue(fin);
      // Scrollbar.setValue fires no AdjustmentEvent, so one is dispatched by hand to make the
      // window take the new offset.
      a.vbar.dispatchEvent(new AdjustmentEvent(a.vbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, fin));
    });
    assertEquals(fin, a.offset);
    // the last line of the text, the separator under "MANEJO DE CUADROS", comes into view
    assertTrue(fin + a.canvas.getHeight() > a.y);
    muestraElBuffer(a, fin);
  }

  /**
   * Samples every 3rd column and every 7th row. The check passes only if the canvas shows the
   * off-screen image starting at row desde.
   */
  static void muestraElBuffer(aFrame a, int desde) throws Exception {
    BufferedImage visto = pantalla(a.canvas), buffer = (BufferedImage) a.offImage;
    for (int y = 0; y < visto.getHeight(); y += 7)
      for (int x = 0; x < visto.getWidth(); x += 3)
        assertEquals("offset " + desde + ", pixel " + x + "," + y, buffer.getRGB(x, desde + y), visto.getRGB(x, y));
  }

  @Test
  public void plantillaSeEligeYSeDibujaDetrasDeLasFigurasPlan() throws Exception {
    BufferedImage roja = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = roja.getGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 100, 100);
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    ImageIO.write(roja, "gif", gif);
    // Port 0 lets the system choose a free port, which is then passed to abrir as the base URL.
    HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    http.createContext("/", t -> {
      // A path ending in /plantillas/ gets an HTML listing with a single link to roja.gif. Every
      // other path gets the red GIF, so the chooser lists roja.gif and loading it yields the
      // 100x100 image.
      byte[] b = t.getRequestURI().getPath().endsWith("/plantillas/")
        ? "<A HREF=\"roja.gif\">roja</A>\n".getBytes() : gif.toByteArray();
      t.sendResponseHeaders(200, b.length);
      t.getResponseBody().write(b);
      t.close();
    });
    http.start();
    try {
      Editor.abrir("http://localhost:" + http.getAddress().getPort() + "/");
      Editor.pulsa(Editor.visor.applet.OB.plant);
      elegirPlantilla e = Editor.ventana(elegirPlantilla.class);
      List lista = (List) e.getComponent(0);
      assertEquals("roja.gif", lista.getItem(0));
      Editor.enEDT(() -> lista.dispatchEvent(new ItemEvent(lista, ItemEvent.ITEM_STATE_CHANGED, 0, ItemEvent.SELECTED)));
      // Choosing the item loads the template into images[1] and closes the chooser.
      assertEquals(100, edanim.img.images[1].getWidth(null));
      assertFalse(e.isDisplayable());

      edanim.img.anim.insertarFigura(new RectLlenoEdit(10, 10, 20, 20, Color.blue, false));
      Editor.pulsa(Editor.visor.applet.OB.prof);
      // Waits for the queued prof press to run, so the second rectangle is made with
      // miFrame.relPlant already switched on.
      Editor.enEDT(() -> {});
      edanim.img.anim.insertarFigura(new RectLlenoEdit(50, 10, 20, 20, Color.blue, miFrame.relPlant));
      // The toolbar button at 65,20 turns the template on. The red template covers the first
      // rectangle at 15,15, but the ->Plan rectangle at 55,15 stays blue. Pressing it again hides
      // the template, leaving blue at 15,15 and white at 90,90.
      Editor.boton(65, 20);
      BufferedImage con = pantalla(edanim.img);
      assertEquals(Color.red.getRGB(), con.getRGB(15, 15));
      assertEquals("->Plan figure in front", Color.blue.getRGB(), con.getRGB(55, 15));
      Editor.boton(65, 20);
      BufferedImage sin = pantalla(edanim.img);
      assertEquals(Color.blue.getRGB(), sin.getRGB(15, 15));
      assertEquals(Color.white.getRGB(), sin.getRGB(90, 90));
    } finally {
      // Runs in finally so the server is stopped even when an assertion fails.
      http.stop(0);
    }
  }
}
