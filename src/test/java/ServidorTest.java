/*
 * Runs adserver as its own process through Editor.servidor and exchanges Protocolo objects with it
 * over port 20000. The assertions show command 1 listing, 2 reading and 3 writing the ANI folder
 * of a scratch directory. The tests then drive the Grab and Leer dialogs against that server. They
 * also check that with no server running neither dialog changes the animation. ok() presses a
 * dialog's OK button on the event thread.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

/** adserver over its socket, and Grab and Leer from the editor through it. */
public class ServidorTest {

  @After
  public void cerrar() throws Exception {
    Editor.cerrar();
  }

  static void ok(DialogoAnimacion d) throws Exception {
    Editor.enEDT(() -> d.ok.dispatchEvent(new ActionEvent(d.ok, ActionEvent.ACTION_PERFORMED, "OK")));
  }

  @Test
  public void listaLeeYGrabaPorElSocket() throws Exception {
    File dir = Editor.servidor();
    // "../otro/uno" is written as ANI/uno, keeping only the last part of the path, and the reply
    // echoes command 3.
    assertEquals(3, Editor.pedir(new Protocolo(3, "../otro/uno", "contenido")).comando);
    assertTrue(new File(dir, "ANI/uno").exists());
    try {
      // A HashSet payload makes the server drop the connection, so the client's read fails with
      // IOException.
      Editor.pedir(new Protocolo(3, "ajeno", new java.util.HashSet<String>()));
      fail("a class that no message carries is refused");
    } catch (java.io.IOException e) {}
    // The listing comes back as a String[] of names. Reading an absent name returns a null dato,
    // and writing over a folder answers with the archivo text "carpeta no grabado".
    assertEquals(Arrays.asList("uno"), Arrays.asList((String[]) Editor.pedir(new Protocolo(1, "", null)).dato));
    assertEquals("contenido", Editor.pedir(new Protocolo(2, "uno", null)).dato);
    assertNull(Editor.pedir(new Protocolo(2, "no_hay", null)).dato);
    new File(dir, "ANI/carpeta").mkdir();
    assertEquals("carpeta no grabado", Editor.pedir(new Protocolo(3, "carpeta", "x")).archivo);
  }

  @Test
  public void grabGuardaLaAnimacionConElNombreEscrito() throws Exception {
    File dir = Editor.servidor();
    Editor.abrir("http://localhost:8000/");
    edanim.img.anim.insertarFigura(new RectLlenoEdit(10, 20, 30, 40, Color.red, false));
    Editor.pulsa(Editor.visor.applet.OB.grabar);
    DialogoAnimacion d = Editor.ventana(DialogoAnimacion.class);
    ok(d);
    assertTrue("OK with no name keeps the dialog open", d.isShowing());
    d.nombre.setText("dibujo");
    ok(d);
    File f = new File(dir, "ANI/dibujo");
    // Saving happens off the test thread. The loop waits up to 5 s for the file to get content,
    // then 200 ms more so the write can finish before it is read.
    for (int i = 0; i < 50 && f.length() == 0; i++) Thread.sleep(100);
    Thread.sleep(200);
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
      RectLlenoEdit r = (RectLlenoEdit) ((Animacion) in.readObject()).Cuadro[0];
      assertEquals(Color.red, r.ColorFigura);
      assertEquals(30, r.an);
    }
  }

  @Test
  public void leerTraeLaAnimacionElegida() throws Exception {
    Editor.servidor();
    Animacion guardada = new Animacion();
    guardada.Cuadro[0] = new LineaEdit(1, 2, 3, 4, Color.blue, false);
    // Written straight through the socket before the editor opens, so Leer lists it first.
    Editor.pedir(new Protocolo(3, "guardada", guardada));
    Editor.abrir("http://localhost:8000/");
    Editor.pulsa(Editor.visor.applet.OB.leer);
    DialogoAnimacion d = Editor.ventana(DialogoAnimacion.class);
    assertEquals("guardada", d.dir.getItem(0));
    // Selecting the item copies its name into the name field. Loading after OK happens off the
    // test thread, so frame 0 is polled for up to 5 s.
    Editor.enEDT(() -> d.dir.dispatchEvent(new ItemEvent(d.dir, ItemEvent.ITEM_STATE_CHANGED, 0, ItemEvent.SELECTED)));
    assertEquals("guardada", d.nombre.getText());
    ok(d);
    for (int i = 0; i < 50 && edanim.img.anim.Cuadro[0] == null; i++) Thread.sleep(100);
    assertEquals(3, ((LineaEdit) edanim.img.anim.Cuadro[0]).an);
    assertEquals(0, BotonCuadros.NumCuadro);
  }

  @Test
  public void sinServidorGrabYLeerNoCambianNada() throws Exception {
    Editor.abrir("http://localhost:8000/");
    Animacion antes = edanim.img.anim;
    Editor.pulsa(Editor.visor.applet.OB.leer);
    DialogoAnimacion d = Editor.ventana(DialogoAnimacion.class);
    // With no server the list is empty, and OK with a name must leave the same Animacion object in
    // place.
    assertEquals(0, d.dir.getItemCount());
    d.nombre.setText("x");
    ok(d);
    Editor.pulsa(Editor.visor.applet.OB.grabar);
    DialogoAnimacion g = Editor.ventana(DialogoAnimacion.class);
    Editor.enEDT(() -> g.Cancelar.dispatchEvent(new ActionEvent(g.Cancelar, ActionEvent.ACTION_PERFORMED, "Cancelar")));
    assertFalse(g.isShowing());
    assertSame(antes, edanim.img.anim);
  }
}
