/*
 * Builds and runs the tool panel of a frame-based drawing editor as an AWT Canvas. The constructor
 * places every button on a fixed pixel grid, and Controles, called from paint, draws them. The AWT
 * 1.0 mouse callbacks send each press, release and hover to whichever button's hit test accepts
 * the point. Presses change the shared edanim in img (copy buffer, template and grid flags, frame
 * contents) and the static frame counter BotonCuadros.NumCuadro, then ask img to repaint. Three
 * fields remember the selected button of the mode, figure and frame groups, and each switch
 * redraws the old button before the new one.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Label;

public class botonera extends Canvas {
  Label l;
  /**
   * Static, so every botonera shares one editor reference, and each constructor call replaces it
   * for all of them.
   */
  public static edanim  img;
  Graphics offGraphics = getGraphics();

  /**
   * Selected mode button (move, scale, copy, paste, delete and so on); null when no mode is
   * selected. mouseUp clears it after the one-shot actions.
   */
  BotonEstado   estActivo;
  /**
   * Frame button whose press is still being handled; mouseUp redraws it and sets it back to null
   * on release.
   */
  BotonCuadros tmbActivo;
  /**
   * Selected figure-kind button; kept separate from estActivo so a figure kind and a mode can be
   * selected together.
   */
  BotonFigura   oActivo;

  /**
   * Layout: xo and yo are the panel origin, abb is the 40-pixel pitch of large buttons and ab = 39
   * their drawn size, leaving a 1-pixel gap. sabb and sab do the same for the 20-pixel colour
   * swatches.
   */
  final int  xo = 5;
  int  yo;
  final int  abb = 40;
  int  ab, sabb, sab;
  /**
   * Top-left corners of the line-width readout and the frame-number readout, worked out in the
   * constructor.
   */
  int  xblinea, yblinea;
  int  xnumc, ynumc;

  /**
   * Operation codes handed to the buttons. Single digits name a main mode, and two-digit codes in
   * the tens and twenties sit under mover (1) and escalar (2).
   */
  final int mover = 1,
                   moverEste = 10,
                   moviendo1 = 11,
                   moviendo2 = 12,
                   escalar   = 2,
                   escalarEste = 20,
                   escalando1 = 21,
                   escalando2 = 22;
  int pasivo;
  /**
   * More operation codes; from this block the constructor passes crear, borrarfig, borrartodo,
   * profundidad, copiar, pegar, copiar_todo, actualizar, desagrupar, atrfr, eliminafr, inseratrfr
   * and borraanim to buttons.
   */
  final int crear = 3,
                   creando = 31,
                   borrarfig = 4,
                   borrartodo = 41,
                   atrfr = 100,
                   adlfr = 101,
                   eliminafr = 110,
                   inseratrfr = 120,
                   borraanim = 121,
                   profundidad = 5,
                   escribir = 200,
                   copiar = 300,
                   pegar  = 301,
                   copiar_todo = 302,
                   limpiar = 303,
                   actualizar = 400,
                   desagrupar = 500;
                   
	/**
	 * Toggle buttons for the template and grid overlays; both are built with code 0, since
	 * mouseDown handles them directly.
	 */
	public BotonAccion bPlantilla, 
					   bGrilla;

    /**
     * Mode buttons; pressing one makes it estActivo.
     */
    public BotonEstado  bDesagrupar,
				  		bActualizar,
				  		bEscalar,
						bMover,
						bBorraFig,
						bBorraTodo,
						bProfundidad,
						bCopiar,
						bPegar,
						bCopiarTodo;
						
	/**
	 * Figure-kind buttons; pressing one makes it oActivo.
	 */
	public BotonFigura	bTexto,
						bGrupo,
						bRecLleno,
						bRecVacio,
						bLineas,
						bCircLleno,
						bCircVacio;
						
	/**
	 * Frame buttons: step between frames, delete or insert a frame, erase the whole animation.
	 */
	public BotonCuadros	bOtroCuadro,
						bEliminaCuadro,
						bInserAtrCuadro,
						bBorraAnim;
						
	/**
	 * The 18 colour swatches, in a grid of 6 columns by 3 rows.
	 */
	public BotonColores	bnegro, brojo,bverde,bazul, bamarillo,
				  		bcyan, bmagenta, brosado,  bazul2,
			  	  		bverde2, bceleste, bmagenta2, bcyan2,
			  	  		bcafe, bcafe2, brosado2, bdorado, bblanco;
		  	  		
	public BotonLinea  blinea;
	public BotonExplica bexplic;

  /**
   * Every position is a fixed pixel offset from (xo, yo), so moving one button means checking its
   * neighbours by hand. Rows of large buttons sit at y = 0, 40, 80, 120, then 240, 280, 320 and
   * 380; the swatches fill y = 160 to 200.
   */
  botonera(edanim i) {
    setBackground(Color.gray);
    img = i;
    ab  = abb - 1;
    sabb = 20;
    sab = sabb - 1;
    yo = 0;
    // With xo = 5 and sabb = 20, the line-width readout sits at x = 5 + 100 + 1 = 106, y = 0 + 200
    // + 20 = 220, beside the line-width button.
    xblinea = xo + 5 * sabb + 1;
    yblinea = yo + 200 + sabb;
    // The frame-number readout shares x = 106 and sits at y = 360, just under its label.
    xnumc   = xo + 5 * sabb + 1;
    ynumc   = yo + 360;


    bGrilla = new BotonAccion(0, xo, yo, ab, ab,
      edan.cargarImagen("grilla.gif"));             

    bPlantilla = new BotonAccion(0, xo + abb, yo, ab, ab,
      edan.cargarImagen("plantill.gif"));           
      
    // The second argument numbers the figure kinds: 1 and 2 for empty and filled rectangles, 3 for
    // lines, 4 and 5 for filled and empty ovals, 6 for text, 7 for groups.
    bRecVacio = new BotonFigura(crear, 1, xo, yo + 2 * abb, ab, ab,
      edan.cargarImagen("recvacio.gif"));           
    bRecLleno = new BotonFigura(crear, 2, xo + abb, yo + 2 * abb, ab, ab,
      edan.cargarImagen("reclleno.gif"));           
    bLineas   = new BotonFigura(crear, 3, xo + 2 * abb, yo + 2 * abb, ab, ab,
      edan.cargarImagen("linea.gif"));              

    bCircVacio = new BotonFigura(crear, 5, xo, yo + 3 * abb, ab, ab,
      edan.cargarImagen("ovavacio.gif"));           
    bCircLleno = new BotonFigura(crear, 4, xo + abb, yo + 3 * abb, ab, ab,
      edan.cargarImagen("ovalleno.gif"));           
    bTexto    = new BotonFigura(crear, 6, xo + 2 * abb, yo + 3 * abb, ab, ab,
      edan.cargarImagen("texto.gif"));              

    // The group button sits on the second row at y = 40, beside the ungroup mode button.
    bGrupo = new BotonFigura(crear, 7, xo, yo + abb, abb - 1, abb - 1,
      edan.cargarImagen("grupo.gif"));              
    // Swatch row one at y = 160, with columns stepping by 20 pixels from x = 5 to x = 105.
    bnegro = new BotonColores(Color.black, xo, yo + abb * 4, sab, sab);
    bazul = new BotonColores(Color.blue, xo + sabb, yo + abb * 4, sab, sab);
    bmagenta = new BotonColores(Color.magenta, xo + 2 * sabb, yo + abb * 4, sab, sab);
    bverde = new BotonColores(Color.green, xo + 3 * sabb, yo + abb * 4, sab, sab);
    bamarillo = new BotonColores(Color.yellow, xo + 4 * sabb, yo + abb * 4, sab, sab);
    bcafe = new BotonColores(new Color(192, 96, 0), xo + 5 * sabb, yo + abb * 4, sab, sab);
    brojo = new BotonColores(Color.red, xo, yo + abb * 4 + sabb, sab, sab);
    bazul2 = new BotonColores(new Color(0, 0, 144), xo + sabb, yo + abb * 4 + sabb,
      sab, sab);
    bmagenta2 = new BotonColores(new Color(144, 0, 144), xo + 2 * sabb, yo + abb * 4 +
      sabb, sab, sab);
    bverde2 = new BotonColores(new Color(0, 144, 0), xo + 3 * sabb, yo + abb * 4 +
      sabb, sab, sab);
    bdorado = new BotonColores(new Color(255, 215, 0), xo + 4 * sabb, yo + abb * 4 +
      sabb, sab, sab);
    bcafe2 = new BotonColores(new Color(144, 0, 0), xo + 5 * sabb, yo + abb * 4 +
      sabb, sab, sab);
    bblanco = new BotonColores(Color.white, xo, yo + abb * 4 + 2 * sabb, sab, sab);
    bceleste = new BotonColores(new Color(135, 206, 255), xo + sabb, yo + abb * 4 +
      2 * sabb, sab, sab);
    bcyan = new BotonColores(Color.cyan, xo + 2 * sabb, yo + abb * 4 + 2 * sabb, sab,
      sab);
    bcyan2 = new BotonColores(new Color(0, 208, 208), xo + 3 * sabb, yo + abb * 4 +
      2 * sabb, sab, sab);
    brosado2 = new BotonColores(new Color(255, 224, 224), xo + 4 * sabb, yo + abb * 4 +
      2 * sabb, sab, sab);
    brosado = new BotonColores(new Color(255, 128, 128), xo + 5 * sabb, yo + abb * 4 +
      2 * sabb, sab, sab);
    // The line-width button goes at x = 5 + 80 - 3 = 82, y = 160 + 40 + 20 = 220, on the row under
    // the swatches. It is 22 by 19 pixels, 3 wider than a swatch.
    blinea = new BotonLinea(xo + 4 * sabb - 3, yo + abb * 4 + 2 * sabb + sabb,
      sab + 3, sab);

    bDesagrupar = new BotonEstado(desagrupar, xo + abb, yo + abb, abb - 1, abb - 1,
      edan.cargarImagen("dgrupo.gif"));     
    bMover = new BotonEstado(mover, xo, yo + abb * 6, abb - 1, abb - 1,
      edan.cargarImagen("mover.gif"));              
    bActualizar = new BotonEstado(actualizar, xo + 2 * abb, yo, abb - 1, abb - 1,
      edan.cargarImagen("actualizar.gif"));                     
    bEscalar = new BotonEstado(escalar, xo + abb, yo + abb * 6, abb - 1, abb - 1,       
      edan.cargarImagen("escalar.gif"));            
    bProfundidad = new BotonEstado(profundidad, xo + 2 * abb, yo + abb * 6, abb - 1, abb - 1,
      edan.cargarImagen("profund.gif"));            


    bCopiar = new BotonEstado(copiar, xo, yo + abb * 7, abb - 1, abb - 1,
      edan.cargarImagen("copiar.gif"));              
    bCopiarTodo = new BotonEstado(copiar_todo, xo + abb, yo + abb * 7, abb - 1, abb - 1,
      edan.cargarImagen("copiatod.gif"));            
    bPegar = new BotonEstado(pegar, xo + 2 * abb, yo + abb * 7, abb - 1, abb - 1,
      edan.cargarImagen("pegar.gif"));               
    bBorraFig = new BotonEstado(borrarfig, xo, yo + abb * 8, abb - 1, abb - 1,
      edan.cargarImagen("borrfig.gif"));     
    bBorraTodo = new BotonEstado(borrartodo, xo + abb, yo + abb * 8, abb - 1, abb - 1,
      edan.cargarImagen("borrtod.gif"));     
    // The erase-animation button shares the row of the delete buttons but is a frame button, so it
    // is tracked through tmbActivo.
    bBorraAnim = new BotonCuadros(borraanim, xo + 2 * abb, yo + abb * 8, abb - 1, abb - 1,
      edan.cargarImagen("borrani.gif"));     
    // The frame row is pushed down an extra 20 pixels, to y = 380, so the frame-number readout
    // fits above it.
    bEliminaCuadro = new BotonCuadros(eliminafr, xo, yo + abb * 9 + sabb, abb - 1, abb - 1,
      edan.cargarImagen("elicuad.gif"));    
    bInserAtrCuadro = new BotonCuadros(inseratrfr, xo + abb, yo + abb * 9 + sabb, abb - 1, abb - 1,
      edan.cargarImagen("incuad.gif"));     
    bOtroCuadro = new BotonCuadros(atrfr, xo + 2 * abb, yo + abb * 9 + sabb, abb - 1, abb - 1,
      edan.cargarImagen("adeatr.gif"));     

    // Hover-help box, 120 by 30 pixels, at y = 420 under the frame buttons.
    bexplic = new BotonExplica(xo, 400 + sabb, 120, 30);

  }

  /**
   * Draws the two labels, both readouts and every button on a Graphics taken from the canvas
   * itself, so it can run from paint or from anywhere else.
   */
  public void Controles() {
    Graphics g = getGraphics();

    g.setColor(Color.black);
    g.setFont(edanim.ftxh);
    // The label baselines, y = 235 and y = 360 + 20 - 5 = 375, line up with the readouts at 220
    // and 360.
    g.drawString("Grosor L\u00ednea:", 10, 235);
    g.drawString("N\u00famero Cuadro:", 10, 360 + sabb - 5);
    BotonLinea.numLinea(xblinea, yblinea, sab - 2, g);
    BotonCuadros.numCuadro(xnumc, ynumc, sab - 2, g);
    blinea.dibujaBoton(g);  
    bexplic.dibujaBoton(g);
    bPlantilla.dibujaBoton(g);     
    bGrilla.dibujaBoton(g);               

    bRecVacio.dibujaBoton(g);
    bGrupo.dibujaBoton(g);
    
    bRecLleno.dibujaBoton(g);
    bCircVacio.dibujaBoton(g);
    bCircLleno.dibujaBoton(g);
    
    bLineas.dibujaBoton(g);
    bTexto.dibujaBoton(g);

    bnegro.dibujaBoton(g);
    brojo.dibujaBoton(g);
    bverde.dibujaBoton(g);
    bazul.dibujaBoton(g);
    bamarillo.dibujaBoton(g);

    bcyan.dibujaBoton(g);
    bmagenta.dibujaBoton(g);
    brosado.dibujaBoton(g);
    bazul2.dibujaBoton(g);
    bverde2.dibujaBoton(g);

    bceleste.dibujaBoton(g);
    bmagenta2.dibujaBoton(g);
    bcyan2.dibujaBoton(g);
    bcafe.dibujaBoton(g);
    bcafe2.dibujaBoton(g);

    brosado2.dibujaBoton(g);
    bdorado.dibujaBoton(g);
    bblanco.dibujaBoton(g);

    bDesagrupar.dibujaBoton(g); 
    bMover.dibujaBoton(g);                

    bActualizar.dibujaBoton(g);          
    bEscalar.dibujaBoton(g);             
    bBorraFig.dibujaBoton(g);
    bBorraTodo.dibujaBoton(g);
    bCopiar.dibujaBoton(g);
    bCopiarTodo.dibujaBoton(g);
    bPegar.dibujaBoton(g);
    bProfundidad.dibujaBoton(g);      
    bOtroCuadro.dibujaBoton(g);          
    bInserAtrCuadro.dibujaBoton(g);     
    bEliminaCuadro.dibujaBoton(g);           
    bBorraAnim.dibujaBoton(g);
  }

  /**
   * Redraws all 18 swatches after a colour press, so the swatch chosen before and the one chosen
   * now both show their current look.
   */
  void XorColores() {
    Graphics g = getGraphics();

    bnegro.dibujaBoton(g);
    brojo.dibujaBoton(g);
    bverde.dibujaBoton(g);
    bazul.dibujaBoton(g);
    bazul2.dibujaBoton(g);
    bamarillo.dibujaBoton(g);
    bcyan.dibujaBoton(g);
    bmagenta.dibujaBoton(g);
    brosado.dibujaBoton(g);
    bverde2.dibujaBoton(g);
    bceleste.dibujaBoton(g);
    bmagenta2.dibujaBoton(g);
    bcyan2.dibujaBoton(g);
    bcafe.dibujaBoton(g);
    bcafe2.dibujaBoton(g);
    brosado2.dibujaBoton(g);
    bdorado.dibujaBoton(g);
    bblanco.dibujaBoton(g);
  }

  /**
   * Each button's test runs in turn with no early exit, except for the template and grid toggles.
   * Every mode, figure and frame branch follows the same order: act on img, repaint, redraw the
   * old selection, draw the new button, store it, then redraw the selection of the other group.
   * Always returns true, so the event is taken as handled.
   */
  public boolean mouseDown(Event e, int x, int y) {
    Graphics g = getGraphics();

    if (bDesagrupar.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bDesagrupar.dibujaBoton(g);
      estActivo = bDesagrupar;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bActualizar.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bActualizar.dibujaBoton(g);
      estActivo = bActualizar;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bMover.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bMover.dibujaBoton(g);
      estActivo = bMover;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bEscalar.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bEscalar.dibujaBoton(g);
      estActivo = bEscalar;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    // Copy mode starts by clearing the copy buffer, so a later paste needs a new copy.
    if (bCopiar.mouseDown(x, y)) {
      img.FiguraCopiada = null;
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bCopiar.dibujaBoton(g);
      estActivo = bCopiar;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    // Paste acts at once through img.PegaFig; mouseUp then drops the selection, so the button does
    // not stay selected.
    if (bPegar.mouseDown(x, y)) {
      img.PegaFig();
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bPegar.dibujaBoton(g);
      estActivo = bPegar;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    // Copies the current frame right away; like paste, it is released again in mouseUp.
    if (bCopiarTodo.mouseDown(x, y)) {
      img.CopiaCuadro();
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bCopiarTodo.dibujaBoton(g);
      estActivo = bCopiarTodo;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bBorraFig.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bBorraFig.dibujaBoton(g);
      estActivo = bBorraFig;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    // Empties the current frame by setting its slot in img.anim.Cuadro, indexed by the shared
    // frame counter, to null.
    if (bBorraTodo.mouseDown(x, y)) {
      img.anim.Cuadro[BotonCuadros.NumCuadro] = null;
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bBorraTodo.dibujaBoton(g);
      estActivo = bBorraTodo;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bProfundidad.mouseDown(x, y)) {
      img.repaint();
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
      bProfundidad.dibujaBoton(g);
      estActivo = bProfundidad;
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
    }
    if (bOtroCuadro.mouseDown(x, y)) {
      // A press whose modifiers are exactly META_MASK steps forward; any other combination,
      // including none, steps back. The readout is redrawn in mouseUp, not here.
      if (e.modifiers != (Event.META_MASK)) {
        // Going back stops at frame 0, going forward at the last frame, 299.
        if (BotonCuadros.NumCuadro > 0) {
          BotonCuadros.NumCuadro--;
        }
      }
      else if (BotonCuadros.NumCuadro < 299) {
        BotonCuadros.NumCuadro++;
      }
      bOtroCuadro.dibujaBoton(g);
      img.repaint();
    }
    // The three frame actions change img.anim at once, and the pressed button goes into tmbActivo
    // so mouseUp can redraw it.
    if (bEliminaCuadro.mouseDown(x, y)) {
      img.anim.eliminaCuadro();
      img.repaint();
      if (tmbActivo != null) {
        tmbActivo.dibujaBoton(g);
      }
      bEliminaCuadro.dibujaBoton(g);
      tmbActivo = bEliminaCuadro;
    }
    if (bInserAtrCuadro.mouseDown(x, y)) {
      img.anim.insertaCuadro();
      img.repaint();
      if (tmbActivo != null) {
        tmbActivo.dibujaBoton(g);
      }
      bInserAtrCuadro.dibujaBoton(g);
      tmbActivo = bInserAtrCuadro;
    }
    if (bBorraAnim.mouseDown(x, y)) {
      img.anim.borraAnimacion();
      img.repaint();
      if (tmbActivo != null) {
        tmbActivo.dibujaBoton(g);
      }
      bBorraAnim.dibujaBoton(g);
      tmbActivo = bBorraAnim;
    }
    // Figure-kind branches mirror the mode branches with the two groups swapped: the old figure
    // button is redrawn first and the mode button last.
    if (bGrupo.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bGrupo.dibujaBoton(g);
      oActivo = bGrupo;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bRecLleno.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bRecLleno.dibujaBoton(g);
      oActivo = bRecLleno;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bRecVacio.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bRecVacio.dibujaBoton(g);
      oActivo = bRecVacio;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bCircLleno.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bCircLleno.dibujaBoton(g);
      oActivo = bCircLleno;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bCircVacio.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bCircVacio.dibujaBoton(g);
      oActivo = bCircVacio;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bLineas.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bLineas.dibujaBoton(g);
      oActivo = bLineas;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }
    if (bTexto.mouseDown(x, y)) {
      img.repaint();
      if (oActivo != null) {
        oActivo.dibujaBoton(g);
      }
      bTexto.dibujaBoton(g);
      oActivo = bTexto;
      if (estActivo != null) {
        estActivo.dibujaBoton(g);
      }
    }

    // The template and grid toggles flip a flag on img and return right away, so the tests below
    // them never run for that press.
    if (bPlantilla.mouseDown(x, y)) {
      if (img.plantilla) {
        img.plantilla = false;
      }
      else {
        img.plantilla = true;
      }
      img.repaint();
      bPlantilla.dibujaBoton(g);
      return true;
    }
    if (bGrilla.mouseDown(x, y)) {
      if (img.grilla) {
        img.grilla = false;
      }
      else {
        img.grilla = true;
      }
      img.repaint();
      bGrilla.dibujaBoton(g);
      return true;
    }
    // The || chain stops at the first swatch that accepts the point, so only one swatch's
    // mouseDown runs.
    if (bnegro.mouseDown(x, y) ||
      brojo.mouseDown(x, y) ||
      bverde.mouseDown(x, y) ||
      bazul.mouseDown(x, y) ||
      bamarillo.mouseDown(x, y) ||
      bcyan.mouseDown(x, y) ||
      bmagenta.mouseDown(x, y) ||
      brosado.mouseDown(x, y) ||
      bazul2.mouseDown(x, y) ||
      bverde2.mouseDown(x, y) ||
      bceleste.mouseDown(x, y) ||
      bmagenta2.mouseDown(x, y) ||
      bcyan2.mouseDown(x, y) ||
      bcafe.mouseDown(x, y) ||
      bcafe2.mouseDown(x, y) ||
      brosado2.mouseDown(x, y) ||
      bdorado.mouseDown(x, y) ||
      bblanco.mouseDown(x, y)) {
      // After a colour change the help box shows a generic message in place of the colour's name.
      XorColores();
      bexplic.explicaFuncion("Cambia color", g);
    }
    // The readout is redrawn after the press, since the press may have changed the line width it
    // shows.
    if (blinea.mouseDown(x, y)) {
      blinea.dibujaBoton(g);
      BotonLinea.numLinea(xblinea, yblinea, sab - 2, g);
    }
    // Returned even when no button was hit.
    return true;
  }

  /**
   * Ends one-shot actions and frame presses. Erase-all, paste and copy-all clear estActivo and
   * reset the shared BotonEstado.actual to 0, while modes such as move or scale stay selected
   * after release.
   */
  public boolean mouseUp(Event e, int x, int y) {
    Graphics g = getGraphics();

    // The release is tested with mouseDown's hit test, and acts only after a press has set
    // estActivo.
    if (estActivo != null && bBorraTodo.mouseDown(x, y)) {
      BotonEstado.actual = 0;
      estActivo.dibujaBoton(g);
      estActivo = null;
      img.repaint();
    }
    // A step press changed NumCuadro, so the readout is refreshed here, on release.
    if (bOtroCuadro.mouseUp(x, y)) {
      bOtroCuadro.dibujaBoton(g);
      BotonCuadros.numCuadro(xnumc, ynumc, sab - 2, g);
      img.repaint();
    }
    // These branches redraw tmbActivo, which the matching press in mouseDown set.
    if (bEliminaCuadro.mouseUp(x, y)) {
      tmbActivo.dibujaBoton(g);
      tmbActivo = null;
      img.repaint();
    }
    if (bInserAtrCuadro.mouseUp(x, y)) {
      tmbActivo.dibujaBoton(g);
      tmbActivo = null;
      img.repaint();
    }
    // Erasing the animation also ends any selected mode and refreshes the frame readout.
    if (bBorraAnim.mouseUp(x, y)) {
      if (estActivo != null) {
        BotonEstado.actual = 0;
        estActivo.dibujaBoton(g);
        estActivo = null;
      }
      tmbActivo.dibujaBoton(g);
      tmbActivo = null;
      img.repaint();
      BotonCuadros.numCuadro(xnumc, ynumc, sab - 2, g);
    }
    // As with erase-all, the release point is tested with the press hit test, so releasing outside
    // the button keeps it selected.
    if (estActivo != null && bPegar.mouseDown(x, y)) {
      BotonEstado.actual = 0;
      estActivo.dibujaBoton(g);
      estActivo = null;
      img.repaint();
    }
    if (estActivo != null && bCopiarTodo.mouseDown(x, y)) {
      BotonEstado.actual = 0;
      estActivo.dibujaBoton(g);
      estActivo = null;
      img.repaint();
    }
    // The line-width button gets its own release handling; only the button is redrawn here, and
    // its readout is redrawn on press.
    if (blinea.mouseUp(x, y)) {
      blinea.dibujaBoton(g);
    }
    return true;
  }

  /**
   * Clears the help box first, then checks every button. Buttons do not overlap, so at most one
   * message should show; if two tests accepted the point, the later message would be written over
   * the earlier one. Always returns true.
   */
  public boolean mouseMove(Event e, int x, int y) {
    Graphics g = getGraphics();

    bexplic.borra(g);
    if (bActualizar.mouseMove(x, y)) {
      bexplic.explicaFuncion("Actualizar", g);
    }
    if (bDesagrupar.mouseMove(x, y)) {
      bexplic.explicaFuncion("Desagrupar", g);
    }
    if (bGrupo.mouseMove(x, y)) {
      bexplic.explicaFuncion("Agrupar", g);
    }
    if (bMover.mouseMove(x, y)) {
      bexplic.explicaFuncion("Mover", g);
    }
    if (bEscalar.mouseMove(x, y)) {
      bexplic.explicaFuncion("Escalar", g);
    }
    if (bTexto.mouseMove(x, y)) {
      bexplic.explicaFuncion("Texto", g);
    }
    if (bCopiar.mouseMove(x, y)) {
      bexplic.explicaFuncion("Copiar", g);
    }
    if (bPegar.mouseMove(x, y)) {
      bexplic.explicaFuncion("Pegar", g);
    }
    if (bCopiarTodo.mouseMove(x, y)) {
      bexplic.explicaFuncion("Copiar todo", g);
    }
    if (bBorraFig.mouseMove(x, y)) {
      bexplic.explicaFuncion("Borrar", g);
    }
    if (bBorraTodo.mouseMove(x, y)) {
      bexplic.explicaFuncion("Borrar todo", g);
    }
    if (bProfundidad.mouseMove(x, y)) {
      bexplic.explicaFuncion("Modificar profundidad", g);
    }
    if (bOtroCuadro.mouseMove(x, y)) {
      bexplic.explicaFuncion("Avanzar / Retroceder", g);
    }
    if (bEliminaCuadro.mouseMove(x, y)) {
      bexplic.explicaFuncion("Eliminar cuadro", g);
    }
    if (bInserAtrCuadro.mouseMove(x, y)) {
      bexplic.explicaFuncion("Agregar cuadro", g);
    }
    if (bBorraAnim.mouseMove(x, y)) {
      bexplic.explicaFuncion("Borrar animación", g);
    }
    if (bPlantilla.mouseMove(x, y)) {
      bexplic.explicaFuncion("Plantilla", g);
    }
    if (bGrilla.mouseMove(x, y)) {
      bexplic.explicaFuncion("Grilla", g);
    }
    if (bRecLleno.mouseMove(x, y)) {
      bexplic.explicaFuncion("Rectángulo lleno", g);
    }
    if (bRecVacio.mouseMove(x, y)) {
      bexplic.explicaFuncion("Rectángulo", g);
    }
    if (bLineas.mouseMove(x, y)) {
      bexplic.explicaFuncion("Línea", g);
    }
    if (bCircLleno.mouseMove(x, y)) {
      bexplic.explicaFuncion("Óvalo lleno", g);
    }
    if (bCircVacio.mouseMove(x, y)) {
      bexplic.explicaFuncion("Óvalo", g);
    }
    if (blinea.mouseMove(x, y)) {
      bexplic.explicaFuncion("Grosor de la línea", g);
    }
    if (bnegro.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: negro", g);
    }
    if (brojo.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: rojo ", g);
    }
    if (bverde.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: verde ", g);
    }
    if (bazul.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: azul ", g);
    }
    if (bamarillo.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: amarillo ", g);
    }
    if (bcyan.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: cyan ", g);
    }
    if (bmagenta.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: magenta ", g);
    }
    if (brosado.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: rosado ", g);
    }
    if (bazul2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: azul2 ", g);
    }
    if (bverde2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: verde2 ", g);
    }
    if (bceleste.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: celeste ", g);
    }
    if (bmagenta2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: magenta2", g);
    }
    if (bcyan2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: cyan2 ", g);
    }
    if (bcafe.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: café ", g);
    }
    if (bcafe2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: café2 ", g);
    }
    if (brosado2.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: rosado2 ", g);
    }
    if (bdorado.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: dorado ", g);
    }
    if (bblanco.mouseMove(x, y)) {
      bexplic.explicaFuncion("Color: blanco ", g);
    }
    return true;
  }

  /**
   * Redraws only the frame-number readout, leaving the rest of the panel as it is, for use after
   * NumCuadro changes elsewhere.
   */
  public void otroCuadro() {
    Graphics g = getGraphics();

    BotonCuadros.numCuadro(xnumc, ynumc, sab - 2, g);
  }

  /**
   * Draws through Controles, which takes its own Graphics from the canvas, so the g passed in is
   * not used.
   */
  public void paint(Graphics g) {
    Controles();
  }
}
