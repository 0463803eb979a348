/*
 * Presses the toolbar at fixed coordinates and drags or clicks on the canvas to create and edit
 * figures. Each test then inspects frame 0's figure list and the toolbar's static state. rect()
 * draws a filled square with the filled-rectangle tool and returns the tail of frame 0's list,
 * which is the new figure because drawing appends. orden() writes each figure's index among its
 * arguments, in list order, so "021" means the first, third and second arguments in that order.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Event;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The toolbar's figure, edit, colour and width tools, used on the canvas. */
public class DibujoTest {
  // toolbar buttons, at the middle of where botonera places them
  static final int[] REC_VACIO = {25, 100}, REC_LLENO = {65, 100}, LINEA = {105, 100},
    OVA_VACIO = {25, 140}, OVA_LLENO = {65, 140}, TEXTO = {105, 140}, GRUPO = {25, 60},
    DESAGRUPAR = {65, 60}, GRILLA = {25, 20}, ACTUALIZAR = {105, 20}, ROJO = {15, 190},
    GROSOR = {93, 229}, MOVER = {25, 260}, ESCALAR = {65, 260}, PROFUNDIDAD = {105, 260},
    COPIAR = {25, 300}, COPIAR_TODO = {65, 300}, PEGAR = {105, 300}, BORRAR = {25, 340},
    BORRAR_TODO = {65, 340};

  @Before
  public void abrir() throws Exception {
    Editor.abrir("http://localhost:8000/");
  }

  @After
  public void cerrar() throws Exception {
    Editor.cerrar();
  }

  static void boton(int[] b) throws Exception {
    Editor.boton(b[0], b[1]);
  }

  /** Presses a blank part of the toolbar and releases over the button b. */
  static void sueltaSobre(int[] b) throws Exception {
    // 128,5 lies on the toolbar but on no button. Tests use this to check that releasing over a
    // button after pressing elsewhere does nothing.
    Editor.boton(128, 5, b[0], b[1], 0);
  }

  static Figuras rect(int x, int y, int lado) throws Exception {
    boton(REC_LLENO);
    Editor.arrastre(x, y, x + lado, y + lado);
    Figuras f = edanim.img.anim.Cuadro[0];
    while (f.siguiente() != null) f = f.siguiente();
    return f;
  }

  static String orden(Figuras... figuras) {
    String s = "";
    for (Figuras f = edanim.img.anim.Cuadro[0]; f != null; f = f.siguiente())
      s += java.util.Arrays.asList(figuras).indexOf(f);
    return s;
  }

  @Test
  public void cadaFiguraSeDibujaConSuLugarTamanoColorYGrosor() throws Exception {
    // abrir resets the width to 1, so one GROSOR press makes it 2. Each tool then drags from
    // 100,100 to 200,150, giving position 100,100 and size 100x50.
    boton(ROJO);
    boton(GROSOR);
    int[][] herramientas = {REC_VACIO, REC_LLENO, LINEA, OVA_VACIO, OVA_LLENO};
    for (int[] h : herramientas) {
      boton(h);
      Editor.arrastre(100, 100, 200, 150);
    }
    RectVacioEdit rv = (RectVacioEdit) Editor.figura(0, 0);
    assertEquals("100,100,100,50,2", rv.posx + "," + rv.posy + "," + rv.an + "," + rv.la + "," + rv.grosorlinea);
    RectLlenoEdit rl = (RectLlenoEdit) Editor.figura(0, 1);
    assertEquals("100,100,100,50", rl.posx + "," + rl.posy + "," + rl.an + "," + rl.la);
    LineaEdit l = (LineaEdit) Editor.figura(0, 2);
    assertEquals("100,100,100,50", l.posx + "," + l.posy + "," + l.an + "," + l.la);
    CircVacioEdit cv = (CircVacioEdit) Editor.figura(0, 3);
    assertEquals("100,100,100,50,2", cv.posx + "," + cv.posy + "," + cv.an + "," + cv.la + "," + cv.grosorlinea);
    CircLlenoEdit cl = (CircLlenoEdit) Editor.figura(0, 4);
    assertEquals("100,100,100,50", cl.posx + "," + cl.posy + "," + cl.an + "," + cl.la);
    // The oval drawn last is the tail of the list.
    assertNull(cl.siguiente());
    for (Color c : new Color[] {rv.ColorFigura, rl.ColorFigura, l.ColorFigura, cv.ColorFigura, cl.ColorFigura})
      assertEquals(Color.red, c);
  }

  @Test
  public void textoEscritoYSuLetraCreceYMengua() throws Exception {
    boton(TEXTO);
    // The first click creates the TextoEdit at the head of frame 0, and later keys append to its
    // string. The default font size is 14.
    Editor.tecla('x'); // before any click there is no text to write in
    Editor.clic(300, 200, 0);
    Editor.tecla('h');
    Editor.tecla('o');
    TextoEdit t = (TextoEdit) edanim.img.anim.Cuadro[0];
    assertEquals("ho", t.str_actual);
    assertEquals(14, t.tam_font);
    boton(ESCALAR);
    // alto is the height of a line in the text's font. A click alto-2 above the click point
    // enlarges the text by 2 (14 to 16). Each click at the point itself shrinks it by 2 (16, 14,
    // 12).
    int alto = t.getFontMetrics(t.tx).getHeight();
    Editor.clic(300, 200 - alto + 2, 0);
    assertEquals(16, t.tam_font);
    Editor.clic(300, 200, 0);
    Editor.clic(300, 200, 0);
    assertEquals(12, t.tam_font);
  }

  @Test
  public void agruparYDesagrupar() throws Exception {
    Figuras a = rect(100, 100, 20), b = rect(150, 100, 20), fuera = rect(300, 300, 20);
    boton(GRUPO);
    // The drag covers a (100..120) and b (150..170) but not fuera at 300. The group takes their
    // place after fuera. Its bounds span from 100 to 170, so it is 70 wide and 20 high.
    Editor.arrastre(90, 90, 200, 200);
    GrupoEdit g = (GrupoEdit) Editor.figura(0, 1);
    assertEquals("01", orden(fuera, g));
    assertEquals(java.util.Arrays.asList(a, b), g.entregaGrupo());
    assertEquals("100,100,70,20", g.posx + "," + g.posy + "," + g.an + "," + g.la);
    boton(MOVER);
    // Dragging the group's corner from 100,100 to 110,130 moves every member by 10,30. Desagrupar
    // is then clicked at the group's new corner and puts a and b back after fuera.
    Editor.arrastre(100, 100, 110, 130);
    assertEquals(110, ((RectLlenoEdit) a).posx);
    assertEquals(130, ((RectLlenoEdit) b).posy);
    boton(DESAGRUPAR);
    Editor.clic(110, 130, 0);
    assertEquals("012", orden(fuera, a, b));
  }

  @Test
  public void moverYEscalarPorLasAgarraderas() throws Exception {
    RectLlenoEdit r = (RectLlenoEdit) rect(100, 100, 20);
    boton(MOVER);
    // Grabbing the far corner 120,120 and dragging it to 220,170 moves the square by 100,50
    // without resizing it. With ESCALAR, dragging the far corner from 220,170 to 260,200 grows the
    // size to 60x50. Dragging the near corner from 200,150 to 210,160 moves it and shrinks the
    // size to 50x40, so the far corner stays at 260,200.
    Editor.arrastre(120, 120, 220, 170);
    assertEquals("200,150,20,20", r.posx + "," + r.posy + "," + r.an + "," + r.la);
    boton(ESCALAR);
    Editor.arrastre(220, 170, 260, 200);
    assertEquals("200,150,60,50", r.posx + "," + r.posy + "," + r.an + "," + r.la);
    Editor.arrastre(200, 150, 210, 160);
    assertEquals("210,160,50,40", r.posx + "," + r.posy + "," + r.an + "," + r.la);
  }

  @Test
  public void borrarUnaFiguraYBorrarTodo() throws Exception {
    Figuras a = rect(100, 100, 20), b = rect(200, 100, 20);
    // Released away from where it was pressed, BORRAR_TODO erases nothing.
    sueltaSobre(BORRAR_TODO);
    assertEquals("01", orden(a, b));
    boton(BORRAR);
    Editor.clic(100, 100, 0);
    assertEquals("1", orden(a, b));
    rect(300, 100, 20);
    boton(BORRAR_TODO);
    assertNull(edanim.img.anim.Cuadro[0]);
    // BORRAR_TODO also resets the tool state to 0.
    assertEquals(0, BotonEstado.actual);
  }

  @Test
  public void profundidadIzquierdoAlFondoDerechoAlFrenteYSuelta() throws Exception {
    Figuras a = rect(100, 100, 20), b = rect(200, 100, 20), c = rect(300, 100, 20);
    BotonFigura lleno = edan.B.bRecLleno;
    // Here activo false is the pressed look; choosing depth turns it back to true.
    assertFalse(lleno.activo);
    boton(PROFUNDIDAD);
    assertTrue("the figure tool no longer looks pressed", lleno.activo);
    // A left click at c's corner moves c one place toward the head (a c b). A right click on a
    // moves it one place toward the tail (c a b).
    Editor.clic(300, 100, 0);
    assertEquals("021", orden(a, b, c));
    Editor.clic(100, 100, Event.META_MASK);
    assertEquals("201", orden(a, b, c));
  }

  @Test
  public void copiarPegarYCopiarTodo() throws Exception {
    Figuras a = rect(100, 100, 20), b = rect(200, 100, 20);
    // Neither release triggers its button, so nothing is pasted before the COPIAR click at b's
    // corner. PEGAR then appends a new object at b's place.
    sueltaSobre(PEGAR);
    sueltaSobre(COPIAR_TODO);
    boton(COPIAR);
    Editor.clic(200, 100, 0);
    boton(PEGAR);
    RectLlenoEdit copia = (RectLlenoEdit) Editor.figura(0, 2);
    assertNotSame(b, copia);
    assertEquals(200, copia.posx);
    // COPIAR_TODO takes frame 0's whole list (a, b, copy), and pasting it into frame 1 reproduces
    // that list, ending with the copy at posx 200.
    boton(COPIAR_TODO);
    BotonCuadros.NumCuadro = 1;
    boton(PEGAR);
    assertEquals(100, ((RectLlenoEdit) Editor.figura(1, 0)).posx);
    assertEquals(200, ((RectLlenoEdit) Editor.figura(1, 2)).posx);
    assertNull(Editor.figura(1, 2).siguiente());
  }

  @Test
  public void actualizarTomaColorGrosorYPlan() throws Exception {
    boton(REC_VACIO);
    Editor.arrastre(100, 100, 150, 150);
    RectVacioEdit r = (RectVacioEdit) edanim.img.anim.Cuadro[0];
    boton(ROJO);
    // Two presses take the width from 1 to 3. prof switches ->Plan on, and the ACTUALIZAR click on
    // r's corner applies the current colour, width and ->Plan setting to r.
    boton(GROSOR);
    boton(GROSOR);
    Editor.pulsa(Editor.visor.applet.OB.prof);
    boton(ACTUALIZAR);
    Editor.clic(100, 100, 0);
    assertEquals(Color.red, r.ColorFigura);
    assertEquals(3, r.grosorlinea);
    assertTrue(r.delantePlantilla());
  }

  @Test
  public void grillaSeMuestraYSeOculta() throws Exception {
    boton(GRILLA);
    assertTrue(edanim.img.grilla);
    // Pixel 10,5 is light gray while the grid is shown and white once it is hidden.
    assertEquals(Color.lightGray.getRGB(), ArranqueTest.pantalla(edanim.img).getRGB(10, 5));
    boton(GRILLA);
    assertFalse(edanim.img.grilla);
    assertEquals(Color.white.getRGB(), ArranqueTest.pantalla(edanim.img).getRGB(10, 5));
  }

  @Test
  public void grosorDaLaVueltaDe12A1() throws Exception {
    // Eleven presses take the width from 1 to 12, and the twelfth wraps it back to 1.
    for (int i = 2; i <= 12; i++) {
      boton(GROSOR);
      assertEquals(i, BotonLinea.grosor);
    }
    boton(GROSOR);
    assertEquals(1, BotonLinea.grosor);
  }

  @Test
  public void colorElegidoQuedaHundido() throws Exception {
    boton(ROJO);
    assertEquals(Color.red, BotonColores.ColorActivo);
    // The chosen colour's button shows pressed (activo false) and black's is released.
    assertFalse(edan.B.brojo.activo);
    assertTrue(edan.B.bnegro.activo);
  }

  @Test
  public void pistaDelBotonBajoElRaton() throws Exception {
    botonera b = edan.B;
    // Hovering over MOVER at 25,260 draws a hint strip at the bottom of the toolbar. Moving to
    // 125,430, over no button, leaves that strip without dark pixels.
    Editor.enEDT(() -> b.mouseMove(Editor.evento(b, Event.MOUSE_MOVE, 25, 260, 0), 25, 260));
    assertTrue(oscuros(ArranqueTest.pantalla(b)) > 20);
    Editor.enEDT(() -> b.mouseMove(Editor.evento(b, Event.MOUSE_MOVE, 125, 430, 0), 125, 430));
    assertEquals(0, oscuros(ArranqueTest.pantalla(b)));
  }

  static int oscuros(BufferedImage botonera) {
    int n = 0;
    for (int x = 8; x < 122; x++)
      for (int y = 423; y < botonera.getHeight(); y++)
        if ((botonera.getRGB(x, y) & 0xff) < 100) n++;
    return n;
  }
}
