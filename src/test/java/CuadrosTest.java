/*
 * Drives the frame controls on the toolbar: stepping back and forward with OTRO, inserting and
 * deleting frames, clearing the animation, the panel's Cero and Correr buttons, and saving and
 * loading to a local file. Each test opens a fresh editor. cuadro(i) puts a distinct 10x10
 * rectangle at i,i as the only figure of frame i, so frames can be told apart by identity or by
 * posx.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Event;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Frames: stepping, inserting, deleting, Correr, and the animation in a local file. */
public class CuadrosTest {
  /**
   * Toolbar coordinates: ELIMINAR deletes the current frame, AGREGAR inserts an empty one, OTRO
   * steps back (or forward with META_MASK), BORRAR_ANIMACION clears every frame.
   */
  static final int[] ELIMINAR = {25, 400}, AGREGAR = {65, 400}, OTRO = {105, 400},
    BORRAR_ANIMACION = {105, 340};

  @Before
  public void abrir() throws Exception {
    Editor.abrir("http://localhost:8000/");
  }

  @After
  public void cerrar() throws Exception {
    Editor.cerrar();
  }

  static Figuras cuadro(int i) {
    Figuras f = new RectLlenoEdit(i, i, 10, 10, Color.black, false);
    // Replaces whatever list frame i held.
    edanim.img.anim.Cuadro[i] = f;
    return f;
  }

  @Test
  public void avanzarRetrocederAgregarEliminarYBorrarLaAnimacion() throws Exception {
    cuadro(0);
    Figuras f1 = cuadro(1);
    // The right press steps from 0 to 1. Inserting there empties frame 1 and pushes f1 to frame 2,
    // and deleting brings it back.
    Editor.boton(OTRO[0], OTRO[1], Event.META_MASK);
    assertEquals(1, BotonCuadros.NumCuadro);
    Editor.boton(AGREGAR[0], AGREGAR[1]);
    assertNull(edanim.img.anim.Cuadro[1]);
    assertSame(f1, edanim.img.anim.Cuadro[2]);
    Editor.boton(ELIMINAR[0], ELIMINAR[1]);
    assertSame(f1, edanim.img.anim.Cuadro[1]);
    Editor.boton(OTRO[0], OTRO[1]);
    Editor.boton(OTRO[0], OTRO[1]);
    assertEquals("going back stops at 0", 0, BotonCuadros.NumCuadro);
    // 299 is the last frame, so stepping forward leaves it there.
    BotonCuadros.NumCuadro = 299;
    Editor.boton(OTRO[0], OTRO[1], Event.META_MASK);
    assertEquals("going forward stops at the last frame", 299, BotonCuadros.NumCuadro);
    Editor.pulsa(Editor.visor.applet.OB.cero);
    // Waits for the queued Cero press to run.
    Editor.enEDT(() -> {});
    assertEquals(0, BotonCuadros.NumCuadro);
    BotonCuadros.NumCuadro = 1;
    Editor.boton(BORRAR_ANIMACION[0], BORRAR_ANIMACION[1]);
    assertEquals(0, BotonCuadros.NumCuadro);
    assertNull(edanim.img.anim.Cuadro[0]);
    assertNull(edanim.img.anim.Cuadro[1]);
  }

  /** Presses Correr with the current frame at 4, and lists the frames shown after it. */
  static String correr() throws Exception {
    // Correr is expected to start over from frame 0, so the loop waits up to 1 s for the frame to
    // leave 4. It then samples every 100 ms for 4 s and records each change once, so "0 1 2" means
    // frames 0 to 2 were shown and playback stopped.
    BotonCuadros.NumCuadro = 4;
    Editor.pulsa(Editor.visor.applet.OB.correr);
    for (int i = 0; i < 100 && BotonCuadros.NumCuadro == 4; i++) Thread.sleep(10);
    String vistos = "";
    for (int i = 0; i < 40; i++) {
      if (!vistos.endsWith(" " + BotonCuadros.NumCuadro)) vistos += " " + BotonCuadros.NumCuadro;
      Thread.sleep(100);
    }
    return vistos.trim();
  }

  @Test
  public void correrMuestraLosCuadrosHastaElPrimeroVacioOElUltimo() throws Exception {
    cuadro(0);
    cuadro(1);
    cuadro(2);
    // Frame 3 is empty, so playback stops at 2 even though frame 4 has a figure.
    cuadro(4);
    assertEquals("0 1 2", correr());
    for (int i = 0; i < 300; i++) cuadro(i);
    // With all 300 frames filled, a hebra run directly with no delay and then joined must end on
    // frame 299.
    hebra h = new hebra(edanim.img);
    h.delay = 0;
    h.start();
    h.animatorThread.join();
    assertEquals(299, BotonCuadros.NumCuadro);
  }

  @Test
  public void correrSinCuadrosDejaElCuadroCero() throws Exception {
    Editor.boton(BORRAR_ANIMACION[0], BORRAR_ANIMACION[1]);
    assertEquals("0", correr());
    Editor.boton(DibujoTest.REC_LLENO[0], DibujoTest.REC_LLENO[1]);
    Editor.arrastre(100, 100, 120, 120);
    // Drawing still works after Correr on an empty animation.
    assertNotNull(edanim.img.anim.Cuadro[0]);
  }

  @Test
  public void grabaYLeegrabaUnArchivoLocal() throws Exception {
    cuadro(0);
    cuadro(3);
    // The file goes under target. A fresh Animacion replaces the old one between saving and
    // loading, so the restored frames can only come from the file.
    File f = new File("target/animacion-local");
    edanim.img.graba(f.getPath());
    edanim.img.anim = new Animacion();
    edanim.img.leegraba(f.getPath());
    assertEquals(3, ((RectLlenoEdit) edanim.img.anim.Cuadro[3]).posx);
    assertNotNull(edanim.img.anim.Cuadro[0]);
    assertNull(edanim.img.anim.Cuadro[1]);
  }
}
