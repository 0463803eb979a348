/*
 * Checks Animacion's list operations on one frame: moving a figure deeper or shallower, removing
 * and inserting, grouping by a rectangle, shifting whole frames, and picking a figure by its
 * handles. Each test starts from four 10x10 filled rectangles a, b, c and d, inserted in that
 * order. The current frame and tool state are static, so @Before resets them first. orden() walks
 * the current frame's list through siguiente() and spells it as letters, so each assertion
 * compares a string such as "bacd".
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/** Animacion's frame list operations, and the figures' hit areas that select from it. */
public class AnimacionTest {
  Animacion anim = new Animacion();
  Figuras a, b, c, d;

  @Before
  public void cuatro() {
    BotonCuadros.NumCuadro = 0;
    BotonEstado.actual = -1;
    a = new RectLlenoEdit(0, 0, 10, 10, Color.black, false);
    b = new RectLlenoEdit(100, 0, 10, 10, Color.black, false);
    c = new RectLlenoEdit(200, 0, 10, 10, Color.black, false);
    d = new RectLlenoEdit(300, 300, 10, 10, Color.black, false);
    // Insertion appends, so before any move the list reads "abcd".
    for (Figuras f : new Figuras[] {a, b, c, d}) anim.insertarFigura(f);
  }

  String orden() {
    String s = "";
    // A figure outside a, b, c and d would give indexOf -1, and charAt would throw.
    for (Figuras f = anim.Cuadro[BotonCuadros.NumCuadro]; f != null; f = f.siguiente())
      s += "abcd".charAt(Arrays.asList(a, b, c, d).indexOf(f));
    return s;
  }

  @Test
  public void masProfundoEnCabezaSegundoMedioYCola() {
    // masProfundo moves a figure one place toward the head: a, already the head, stays; b goes
    // first (bacd); c passes a (bcad); d passes a (bcda); null changes nothing.
    anim.masProfundo(a);
    assertEquals("abcd", orden());
    anim.masProfundo(b);
    assertEquals("bacd", orden());
    anim.masProfundo(c);
    assertEquals("bcad", orden());
    anim.masProfundo(d);
    assertEquals("bcda", orden());
    anim.masProfundo(null);
    assertEquals("bcda", orden());
  }

  @Test
  public void menosProfundoEnCabezaMedioYCola() {
    // menosProfundo moves a figure one place toward the tail: d, the tail, stays; a passes b
    // (bacd); c passes d (badc); a second call on c, now the tail, changes nothing.
    anim.menosProfundo(d);
    assertEquals("abcd", orden());
    anim.menosProfundo(a);
    assertEquals("bacd", orden());
    anim.menosProfundo(c);
    assertEquals("badc", orden());
    anim.menosProfundo(c);
    assertEquals("badc", orden());
  }

  @Test
  public void eliminarEnCabezaMedioYColaEInsertarSueltaLaCola() {
    anim.eliminarFigura(a);
    anim.eliminarFigura(c);
    anim.eliminarFigura(d);
    assertEquals("b", orden());
    // Reinserted c must end the list, so its old link to d has to be cleared.
    anim.insertarFigura(c);
    assertEquals("bc", orden());
    assertNull(c.siguiente());
  }

  @Test
  public void insertaYEliminaCuadroDesplazanLosSiguientes() {
    // Slot 299 is the last frame. Inserting a frame at 0 shifts every frame up one and drops the
    // one in 299. Deleting on the last frame only empties it.
    anim.Cuadro[299] = d;
    BotonCuadros.NumCuadro = 0;
    anim.insertaCuadro();
    assertNull(anim.Cuadro[0]);
    assertSame(a, anim.Cuadro[1]);
    assertNull("frame 299 falls off the end", anim.Cuadro[299]);
    anim.eliminaCuadro();
    assertSame(a, anim.Cuadro[0]);
    BotonCuadros.NumCuadro = 299;
    anim.Cuadro[299] = d;
    anim.eliminaCuadro();
    assertNull(anim.Cuadro[299]);
    anim.borraAnimacion();
    assertEquals(0, BotonCuadros.NumCuadro);
    assertNull(anim.Cuadro[0]);
  }

  @Test
  public void obtenerGrupoQuitaLasContenidasYDeshacerLasDevuelveAlFinal() {
    // (-5,-5,220,20) spans x -5..215 and y -5..15, which covers a, b and c but not d at 300,300.
    // The three leave the list in list order, and ungrouping appends them after d.
    Vector grupo = anim.obtenerGrupo(new Rectangle(-5, -5, 220, 20));
    assertEquals(Arrays.asList(a, b, c), grupo);
    assertEquals("d", orden());
    anim.deshacerGrupo(grupo);
    assertEquals("dabc", orden());
    assertEquals(0, anim.obtenerGrupo(new Rectangle(0, 0, 10, 10)).size());
  }

  @Test
  public void seleccionaPorLasAgarraderasDeCadaFigura() {
    BotonEstado.actual = 4;
    Figuras[] figuras = {
      new RectVacioEdit(10, 10, 40, 20, Color.black, 1, false),
      new LineaEdit(10, 10, 40, 20, Color.black, false),
      new CircVacioEdit(10, 10, 40, 20, Color.black, 1, false),
      new CircLlenoEdit(10, 10, 40, 20, Color.black, false)};
    // The rectangle and the line are picked at their corners 10,10 and 50,30 (10+40, 10+20). The
    // ovals are picked at 30,20 (their centre) and 50,20 (the middle of the right edge). A point 5
    // px inside the first handle hits nothing.
    int[][] agarraderas = {{10, 10, 50, 30}, {10, 10, 50, 30}, {30, 20, 50, 20}, {30, 20, 50, 20}};
    for (int i = 0; i < figuras.length; i++) {
      Animacion una = new Animacion();
      una.insertarFigura(figuras[i]);
      int[] p = agarraderas[i];
      assertSame(figuras[i], una.seleccionaFigura(p[0], p[1]));
      assertSame(figuras[i], una.seleccionaFigura(p[2], p[3]));
      assertNull(una.seleccionaFigura(p[0] + 5, p[1] + 5));
    }
    // 110,10 is b's far corner (100+10, 0+10).
    assertSame(b, anim.seleccionaFigura(110, 10));
    assertNull(anim.seleccionaFigura(50, 50));
  }
}
