/*
 * Shows a scrollable help window for a drawing and animation editor. All text, icon buttons,
 * colour swatches and control mock-ups are painted once into a 450 by 8000 offscreen image, and
 * the visible canvas only copies that image shifted up by the scroll offset. The constructor
 * builds the layout and sizes the frame through the overridden reshape, which sets up the
 * scrollbar. It then calls dibujoInicial to render the buffer before the first repaint. Scroll
 * events from the vertical bar store a new offset and repaint, and the close button hides and
 * disposes the frame; offImage stays null until dibujoInicial has run.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;

class aFrame extends Frame {
	Button boton2;
	/**
	 * xo is the left margin for icons and headings, xtx the x of the main text column, sl the step
	 * between lines of one paragraph and sp the extra gap added between paragraphs.
	 */
	final int xo=10, yo=10, xtx=60, sl=13, sp=16;
	/**
	 * y is the running text baseline that Contenido advances as it draws each line.
	 */
	int x, y;

	/**
	 * Scroll position in pixels, taken from the scrollbar value and subtracted when the buffer is
	 * copied to the screen.
	 */
	int offset;
	int canvas_width;
	/**
	 * Upper end of the scrollbar range; reshape sets the visible amount to the frame height, so
	 * this bounds how far down the buffer can be shown.
	 */
	int yfinal=2680;

	edanim img;
	Canvas canvas;

	Scrollbar vbar;

	/**
	 * The offscreen buffer, with the size it was made at, so that dibujoInicial only allocates a
	 * new image when the wanted size differs.
	 */
	Dimension offDimension;
	Image offImage;
	Graphics offGraphics;


	public aFrame(String title, edanim progseleccion) {
		super(title);
		img=progseleccion;
		offset=0;
		// The canvas paints by copying the buffer at the current offset, so AWT repaints never
		// redraw the text itself.
		canvas=new Canvas(){ public void paint(Graphics g){ contenido(g); } };
		vbar = new Scrollbar(Scrollbar.VERTICAL);
		setLayout(new BorderLayout(0,0));
		add("East", vbar);

		setBackground(Color.white);
		
		boton2=new Button("Cerrar Ayuda");
		boton2.setBackground(Color.gray);
		add("South", boton2);

		add("Center", canvas);
		// The final bounds are 395 by 400 at the origin; reshape is this class's override, so it
		// also sets the scrollbar range and page increment from height 400.
		pack();
		resize(395, 450);
		reshape(0, 0, 395, 400);
		setResizable(true);
		show();
		// Runs after pack and show, when the frame has a native peer; createImage returns null on
		// a component that is not yet displayable.
		dibujoInicial();
		// First repaint, now that the buffer holds the rendered help page.
		update(canvas.getGraphics());
 	}

    /**
     * Draws a black divider across the canvas width at yl; in the buffer this uses the canvas
     * width at the moment Contenido runs, not the 450-pixel buffer width.
     */
    public void linea(Graphics g, int yl) {
		Dimension d = canvas.size();
        g.setColor(Color.black);
        g.drawLine(0,yl,d.width,yl);
    }

	/**
	 * Draws a raised light-gray square of side pixels at (i, j), plus a black frame one pixel
	 * outside it; with side 30 at x 15 the frame spans x 14 to 46.
	 */
	public void boton(Graphics g,int i, int j,int side){
		g.setColor(Color.lightGray); 
		g.fillRect(i,j,side,side); 
		g.draw3DRect(i,j,side,side,true);
		g.setColor(Color.black);
		g.drawRect(i-1,j-1,side+2,side+2);
	}

	/**
	 * Same button, with the inside filled by the given RGB colour inset 2 pixels; side 15 gives an
	 * 11 by 11 swatch at (i+2, j+2). Each component must be 0 to 255, or Color throws
	 * IllegalArgumentException.
	 */
	public void boton(Graphics g,int i, int j,int side,int r,int gr,int b){
		g.setColor(Color.lightGray); 
		g.fillRect(i,j,side,side); 
		g.draw3DRect(i,j,side,side,true);
		g.setColor(new Color(r,gr,b)); 
		g.fillRect(i+2,j+2,side-4,side-4);
		g.setColor(Color.black);
		g.drawRect(i-1,j-1,side+2,side+2);
	}
    /**
     * Renders the whole help page top-down, advancing y by sl inside a paragraph and by sp plus sl
     * between items. Setting offset to 0 first makes every y-offset term equal y, so the content
     * lands at absolute buffer coordinates.
     */
    public void Contenido(Graphics g) {
		Dimension d = size();
		// Horizontal shift of the second column in the two-column sections, so right-hand buttons
		// sit at 45+170 = 215.
		int l2=170;
		offset=0;

		boton(g, 15, 10-offset, 25);
		g.drawString("F1", 20, 26-offset);
		// y starts at 20 and reaches 46 on the third line; the next y+=sp+sl gives 75, and the
		// grid button is drawn at y-10 = 65, level with its first text line.
		y=20-offset; 
		g.drawString("Abre la barra de herramientas, si está cerrada, o", xtx, y);
		y+=sl; 
		g.drawString("la muestra, si está oculta. Para ello, la ventana", xtx, y);
		y+=sl; 
		g.drawString("del Applet (o del browser) debe estar activa.", xtx, y);
		
		y+=sp+sl; 
		boton(g, 15, y-10, 30);
		// The image from edan.cargarImagen is drawn at y-15, five pixels above the button top at
		// y-10, so the icon overlaps the button face.
		g.drawImage(edan.cargarImagen("grilla.gif"),xo, y-15, this);
		g.drawString("Grilla. Coloca una grilla en la ventana de edición.", xtx, y);
		y+=sl; 
		g.drawString("Para ocultar la grilla, presionar nuevamente el", xtx, y);
		y+=sl; 
		g.drawString("boton.", xtx, y);
		
		y+=sp+sl; 
		boton(g, 15, y-10, 30);
		g.drawImage(edan.cargarImagen("plantill.gif"),xo, y-15, this);
		g.drawString("Plantilla. Coloca, en la ventana de edición, un", xtx, y);
		y+=sl; 
		g.drawString("dibujo con zonas transparentes que sirve como", xtx, y);
		y+=sl; 
		g.drawString("base para la animación. La grilla y las figuras", xtx, y);
		y+=sl; 
		g.drawString("que se dibujen quedaran debajo de la plantilla,", xtx, y);
		y+=sl; 
		g.drawString("mientras que el texto quedará sobre ella.", xtx, y);

		y+=sp; 
		linea(g,y);

		y+=sp+sl; 
		g.drawString("FIGURAS:", xo, y);
		y+=sp+10; 
		g.drawString("Para dibujar (crear) una figura en la ventana de edición:", xo+10, y);
		y+=sp; 
		g.drawString("- Presionar el boton correspondiente para seleccionar", xo+10, y);
		y+=sl; 
		g.drawString("la figura:", xo+22, y);
		y+=sl; 
		// Left button at x 45 and right at 215; icons go at xo+30 = 40 and 210, 5 pixels above the
		// buttons, and labels at xtx+25 = 85 and 255.
		boton(g, 45, y, 30);
		g.drawImage(edan.cargarImagen("recvacio.gif"), xo+30, y-5, this); 
		boton(g, 45+l2, y, 30);
		g.drawImage(edan.cargarImagen("reclleno.gif"), xo+30+l2, y-5, this); 
		y+=10; 
		g.drawString("dibuja el contorno", xtx+25, y);
		g.drawString("dibuja un", xtx+25+l2, y);
		y+=sl; 
		g.drawString("de un rectángulo", xtx+25, y);
		g.drawString("rectángulo lleno", xtx+25+l2, y);
		
		y+=sp; 
		boton(g, 45, y, 30);
		g.drawImage(edan.cargarImagen("ovavacio.gif"), xo+30, y-5, this); 
		boton(g, 45+l2, y, 30);
		g.drawImage(edan.cargarImagen("ovalleno.gif"), xo+30+l2, y-5, this); 
		y+=10; 
		g.drawString("dibuja el contorno", xtx+25, y);
		g.drawString("dibuja un", xtx+25+l2, y);
		y+=sl; 
		g.drawString("de un óvalo", xtx+25, y);
		g.drawString("óvalo lleno", xtx+25+l2, y);
		
		y+=sp; 
		boton(g, 45, y, 30);
		g.drawImage(edan.cargarImagen("linea.gif"), xo+30, y-5, this); 
		y+=20; 
		g.drawString("dibuja una linea recta", xtx+25, y);

		y+=25+sp; 
		g.drawString("- Seleccionar un color:", xo+10, y);
		y+=sl; 
		// Each swatch row adds 10 to reach the label baseline and 10 more for the next row, so
		// rows are 20 pixels apart; each label gives the hex of the same RGB, e.g. 192, 96, 0 is
		// c06000.
		boton(g, 45, y, 15,  0,  0,  0); boton(g, 45+l2, y, 15,  0,  0,255);
		y+=10; 	g.drawString("negro (000000)", xtx+10, y); g.drawString("azul (0000ff)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,  0,255); boton(g, 45+l2, y, 15,  0,255,  0);
		y+=10; 	g.drawString("magenta (ff00ff)", xtx+10, y); g.drawString("verde (00ff00)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,255,  0); boton(g, 45+l2, y, 15,192, 96,  0);
		y+=10; 	g.drawString("amarillo (ffff00)", xtx+10, y); g.drawString("cafe (c06000)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,  0,  0); boton(g, 45+l2, y, 15,  0,  0,144);
		y+=10; 	g.drawString("rojo (ff0000)", xtx+10, y); g.drawString("azul2 (000090)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,144,  0,144); boton(g, 45+l2, y, 15,  0,144,  0);
		y+=10; 	g.drawString("magenta2 (900090)", xtx+10, y); g.drawString("verde2 (009000)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,215,  0); boton(g, 45+l2, y, 15,144,  0,  0);
		y+=10; 	g.drawString("dorado (ffd700)", xtx+10, y); g.drawString("cafe2 (900000)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,255,255); boton(g, 45+l2, y, 15,135,206,255);
		y+=10; 	g.drawString("blanco (ffffff)", xtx+10, y); g.drawString("celeste (87ceff)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,  0,255,255); boton(g, 45+l2, y, 15,  0,208,208);
		y+=10; 	g.drawString("cyan (00ffff)", xtx+10, y); g.drawString("cyan2 (00d0d0)", xtx+10+l2, y);
		y+=10; 
		boton(g, 45, y, 15,255,224,224); boton(g, 45+l2, y, 15,255,128,128);
		y+=10; 	g.drawString("rosado2 (ffe0e0)", xtx+10, y); g.drawString("rosado (ff8080)", xtx+10+l2, y);

		y+=sp+sl; 
		g.drawString("Por defecto, el color es negro.", xtx-28, y);
		y+=10+sp; 
		g.drawString("- En el caso de estar dibujando el contorno de una", xtx-40, y);
		y+=sl; 
		g.drawString("figura, elegir el grosor de la linea:", xtx-28, y);
		y+=sl; 
		// Mock-up of the line-width control: a gray strip 131 wide from x 80, a raised button at
		// 166, and a white value box at 191 showing 1.
		g.setColor(Color.lightGray); 
		g.fillRect(80, y, 131, 20); 
		g.draw3DRect(166, y, 22, 19, true);

		g.setColor(Color.white); 
		g.fillRect(191, y, 18, 18); 
		g.setColor(Color.black);
		g.drawRect(191, y, 18, 18);
		// Moving down by sp-1 = 15 puts the label baseline inside the 20-pixel strip.
		y+=sp-1; 
		g.drawString("Grosor Linea:",xtx+25,y);
		g.drawString("1",195,y);
		// Short line inside the raised button, 9 pixels above the baseline, as the button's glyph.
		g.drawLine(170,y-9,184,y-9);

		y+=sp+sl; 
		g.drawString("Para cambiar el grosor de la linea, presionar el boton ", xtx-28, y);
		y+=sl; 
		g.drawString("del medio. El número, en el recuadro, a su izquierda,", xtx-28, y);
		y+=sl; 
		g.drawString("indica el valor del grosor, el cual se encuentra en la ", xtx-28, y);
		y+=sl; 
		g.drawString("escala de 1 a 12, donde 1 corresponde a la linea más", xtx-28, y);
		y+=sl; 
		g.drawString("delgada y 12 a la más gruesa.", xtx-28, y);
		y+=sp; 
		g.drawString("Por defecto, el grosor de la linea es 1.", xtx-28, y);

		y+=sl+sp; 
		g.drawString("- Pinchar en la ventana de edición, con el boton ", xo+10, y);
		y+=sl; 
		g.drawString("izquierdo del mouse. Manteniéndolo presionado,", xtx-28, y);
		y+=sl; 
		g.drawString("mover el mouse hacia la derecha y hacia abajo,", xtx-28, y);
		y+=sl; 
		g.drawString("hasta obtener el tamaño adecuado de la figura.", xtx-28, y);
		
		y+=sp; 
		g.drawString("En el caso de estar dibujando una linea, es posible", xtx-28, y);
		y+=sl; 
		g.drawString("mover el mouse en cualquier dirección.", xtx-28, y);
		y+=sp; 
		g.drawString("Finalmente, soltar el mouse.", xtx-28, y);

		y+=sp; 
		linea(g,y);

		y+=sp+sl; 
		g.drawString("TEXTO:", xo, y);
		y+=sp+10; 
		g.drawString("Para escribir un texto en la ventana de edición:", xo+10, y);

		y+=sp; 
		g.drawString("- Presionar el boton de texto:", xo+10, y);
		y+=sl; 
		// The text icon is drawn at x 75, not at xo like the other icons.
		boton(g, 80, y, 30);
		g.drawImage(edan.cargarImagen("texto.gif"), 75, y-5, this); 

		// The step includes 30 so the next line clears the 30-pixel button drawn at y.
		y+=sp+30+sl; 
		g.drawString("- Seleccionar un color, de la misma manera que con las", xo+10, y);
		y+=sl; 
		g.drawString("figuras.", xo+22, y);

		y+=sp+10; 
		g.drawString("- Con el boton izquierdo del mouse, pinchar en la", xo+10, y);
		y+=sl; 
		g.drawString("ventana de edicion en el lugar desde donde se desea", xo+22, y);
		y+=sl; 
		g.drawString("comenzar a escribir.", xo+22, y);
		
		y+=sp+10; 
		g.drawString("- Ingresar por teclado el texto.", xo+10, y);

		y+=sp; 
		linea(g,y);


		y+=sp+sl; 
		g.drawString("MANIPULACIÓN DE FIGURAS Y TEXTO:", xo, y);
		y+=sp+10;
		g.drawString("- Al presionar alguno de los siguientes botones, todas", xo+10, y);
		y+=sl; 
		g.drawString("las figuras (y textos) dibujadas en la ventana de edicion", xo+10, y);
		y+=sl; 
		g.drawString("tendran dos areas sensibles, en forma de pequenos", xo+10, y);
		y+=sl; 
		g.drawString("cuadrados, para ser seleccionadas.", xo+10, y);
		
		y+=sp+sl; 
		// Action buttons in this section are 34 pixels, drawn at (13, y-12), larger than the
		// 30-pixel ones above.
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("mover.gif"), xo, y-15, this); 
		g.drawString("Mover. Permite mover una figura o texto, es decir, ", xtx, y);
		y+=sl; 
		g.drawString("modifica su posicion actual. Para ello, pinchar con", xtx, y);
		y+=sl; 
		g.drawString("el boton izquierdo del mouse en una de las areas ", xtx, y);
		y+=sl; 
		g.drawString("sensibles de la figura. Manteniendolo presionado, ", xtx, y);
		y+=sl; 
		g.drawString("mover el mouse hasta colocar la figura en la ", xtx, y);
		y+=sl; 
		g.drawString("posicion deseada. ", xtx, y);
		y+=sp; 
		g.drawString("Soltar el boton del mouse. ", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("escalar.gif"), xo, y-15, this); 
		g.drawString("Escalar. Permite escalar una figura o texto, es", xtx, y);
		y+=sl; 
		g.drawString("decir, modificar sus dimensiones. Para ello,", xtx, y);
		y+=sl; 
		g.drawString("pinchar en una de las areas sensibles de la figura", xtx, y);
		y+=sl; 
		g.drawString("con el boton izquierdo del mouse. Manteniendolo", xtx, y);
		y+=sl; 
		g.drawString("presionado, mover el mouse hasta obtener el", xtx, y);
		y+=sl; 
		g.drawString("tamaño deseado de la figura.", xtx, y);

		y+=sp; 
		g.drawString("En el caso de los ovalos, al pinchar en el area", xtx, y);
		y+=sl; 
		g.drawString("sensible del lado derecho, el centro de la figura", xtx, y);
		y+=sl; 
		g.drawString("se mantendra, escalandose la figura en todas", xtx, y);
		y+=sl; 
		g.drawString("direcciones. Al pinchar en el area sensible del", xtx, y);
		y+=sl; 
		g.drawString("centro, el ovalo se escalara en la misma direccion", xtx, y);
		y+=sl; 
		g.drawString("en que se mueva el mouse.", xtx, y);

		y+=sp; 
		g.drawString("En el caso del texto, el escalar implica modificar", xtx, y);
		y+=sl; 
		g.drawString("el tamaño de la fuente. Para agrandar el tamaño, ", xtx, y);
		y+=sl; 
		g.drawString("pinchar en el area sensible superior y presionar el ", xtx, y);
		y+=sl; 
		g.drawString("boton izquierdo del mouse cuantas veces sea", xtx, y);
		y+=sl; 

		g.drawString("necesario. Para disminuir el tamaño de la fuente,", xtx, y);
		y+=sl; 
		g.drawString("pinchar en el area sensible inferior y presionar el", xtx, y);
		y+=sl; 
		g.drawString("boton izquierdo del mouse hasta obtener el", xtx, y);
		y+=sl; 
		g.drawString("tamaño deseado.", xtx, y);

		
		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		// This icon is placed at x 12 rather than xo.
		g.drawImage(edan.cargarImagen("profund.gif"), 12, y-15, this); 
		g.drawString("Modificar Profundidad. Cambia el nivel de ", xtx, y);
		y+=sl; 
		g.drawString("profundidad de una figura. Para ello, pinchar en ", xtx, y);
		y+=sl; 
		g.drawString("un area sensible de la figura tantas veces como ", xtx, y);
		y+=sl; 
		g.drawString("sea necesario, hasta ubicar la figura en el nivel ", xtx, y);
		y+=sl; 
		g.drawString("de profundidad deseado.", xtx, y);

		y+=sp; 
		g.drawString("Al presionar el boton izquierdo del mouse, la", xtx, y);
		y+=sl; 
		g.drawString("figura quedara en un nivel de profundidad", xtx, y); 
		y+=sl;
		g.drawString("inferior.", xtx, y); 
		
		y+=sp; 
		g.drawString("Al presionar el boton derecho del mouse, la", xtx, y);
		y+=sl; 
		g.drawString("figura quedara en un nivel de profundidad.", xtx, y); 
		y+=sl;
		g.drawString("superior.", xtx, y); 

		y+=sp; 
		g.drawString("Lo mismo es aplicable al texto, aunque su ", xtx, y);
		y+=sl; 
		g.drawString("profundidad siempre sera superior al de una", xtx, y); 
		y+=sl;
		g.drawString("figura.", xtx, y); 

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("copiar.gif"), xo, y-15, this); 
		g.drawString("Copiar. Permite copiar una figura (o texto), la cual", xtx, y);
		y+=sl; 
		g.drawString("debe ser seleccionada pinchando, con el boton ", xtx, y);
		y+=sl; 
		g.drawString("izquierdo del mouse, en cualquiera de sus areas", xtx, y);
		y+=sl; 
		g.drawString("sensibles.", xtx, y);
		y+=sp; 
		g.drawString("Solo copia una figura (o texto) a la vez, por lo cual, ", xtx, y);
		y+=sl; 
		g.drawString("al seleccionar una segunda figura, la primera es", xtx, y);
		y+=sl; 
		g.drawString("descartada.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("copiatod.gif"), xo, y-15, this); 
		g.drawString("Copiar Todo. Copia todas las figuras y textos que", xtx, y);
		y+=sl; 
		g.drawString("se hayan dibujado en el cuadro actual. No es ", xtx, y);
		y+=sl; 
		g.drawString("necesario seleccionar cada figura por separado.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("pegar.gif"), xo, y-15, this); 
		g.drawString("Pegar. Pega, en el cuadro actual, la(s) figura(s)", xtx, y);
		y+=sl; 
		g.drawString("y/o texto(s) que se haya(n) copiado previamente.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("borrfig.gif"), xo, y-15, this); 
		g.drawString("Borrar. Borra una figura (o texto), la cual debe", xtx, y);
		y+=sl; 
		g.drawString("ser seleccionada pinchando, con el boton ", xtx, y);
		y+=sl; 
		g.drawString("izquierdo del mouse, en cualquiera de sus areas", xtx, y);
		y+=sl;
		g.drawString("sensibles.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("borrtod.gif"), xo, y-15, this); 
		g.drawString("Borrar Todo. Borra todas las figuras y textos que", xtx, y);
		y+=sl; 
		g.drawString("se hayan dibujado en el cuadro actual.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("borrani.gif"), xo, y-15, this); 
		g.drawString("Borrar Animacion. Borra el contenido de cada uno", xtx, y);
		y+=sl; 
		g.drawString("de los cuadros en los que se haya dibujado, y", xtx, y);
		y+=sl; 
		g.drawString("retorna al primer cuadro.", xtx, y);

		y+=sl+sp; 
		linea(g,y);

		y+=sl+sp; 
		g.drawString("MANEJO DE CUADROS:", xo, y);
		y+=sp+10; 
		g.drawString("- El valor, en el recuadro blanco, indica el numero del", xo+10, y);
		y+=sl; 
		g.drawString("cuadro actual. El primer cuadro tiene el numero cero:", xo+22, y);
		y+=sl; 
		// Frame-number mock-up: same gray strip and white box as the line-width control, without
		// the raised button.
		g.setColor(Color.lightGray); 
		g.fillRect(80, y, 131, 20); 

		g.setColor(Color.white); 
		g.fillRect(191, y, 18, 18); 
		g.setColor(Color.black);
		g.drawRect(191, y, 18, 18);
		y+=sp-1; 
		g.drawString("Numero Cuadro:",xtx+25,y);
		g.drawString("1",195,y);

		y+=sp+sl; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("elicuad.gif"), xo, y-15, this); 
		g.drawString("Eliminar Cuadro. Elimina (borra) el cuadro actual, ", xtx, y);
		y+=sl; 
		g.drawString("con todo su contenido. Deja como actual el cuadro", xtx, y);
		y+=sl;
		g.drawString("siguiente.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("incuad.gif"), xo, y-15, this); 
		g.drawString("Agregar cuadro. Inserta un nuevo cuadro en la ", xtx, y);
		y+=sl; 
		g.drawString("posicion actual. Deja el que era el cuadro actual ", xtx, y);
		y+=sl; 
		g.drawString("en la posicion siguiente.", xtx, y);

		y+=sl+sp; 
		boton(g, 13, y-12, 34);
		g.drawImage(edan.cargarImagen("adeatr.gif"), xo, y-15, this); 
		g.drawString("Avanzar/Retroceder. Avanza o retrocede un cuadro.", xtx, y);
		y+=sp;
		g.drawString("Al presionar este boton con el boton izquierdo", xtx, y);
		y+=sl;
		g.drawString("del mouse, se retrocede un cuadro.", xtx, y);
		y+=sp;
		g.drawString("Al presionar este boton con el boton derecho", xtx, y);
		y+=sl;
		g.drawString("del mouse, se avanza un cuadro.", xtx, y);

		y+=sl+sp; 
		linea(g,y);
    }

	/**
	 * Uses the AWT 1.0 event model; returning true marks the event as handled so it is not passed
	 * on to the parent.
	 */
	public boolean handleEvent(Event event) {
		switch (event.id) {
	    	// Mouse events are consumed without any action.
	    	case Event.MOUSE_DOWN: 
	    	case Event.MOUSE_MOVE: 
	    	case Event.MOUSE_DRAG: 
	    	case Event.MOUSE_UP: 
	    	case Event.MOUSE_ENTER: 
	    	case Event.MOUSE_EXIT: 
				break; //ignore

			case Event.SCROLL_LINE_UP: 
			case Event.SCROLL_LINE_DOWN: 
			case Event.SCROLL_PAGE_UP: 
			case Event.SCROLL_PAGE_DOWN: 
			case Event.SCROLL_ABSOLUTE: 
			case Event.SCROLL_BEGIN:
			case Event.SCROLL_END:

				// event.arg carries the scrollbar's new value as an Integer; with offset 300,
				// buffer row 300 is copied to the top of the canvas.
				if (event.target==vbar){
					offset=((Integer) event.arg).intValue();
					System.out.println("scroll");
					// Runs the frame's update and paint chain on the canvas's graphics, so the
					// buffer is copied again at the new offset.
					update(canvas.getGraphics());
					return true;
				}
				// no break: other scroll targets fall through to the action case

			case Event.ACTION_EVENT:
				// Hiding and then disposing releases the window's native resources; nothing here
				// shows the frame again.
				if (event.target==boton2){
					hide();
					dispose();
					return true;
				}
				// Other action events end up at the final return true and are consumed.
				break;
			default:
				// Every other event id repaints first and then gets the Frame's default handling.
				update(canvas.getGraphics());
				return super.handleEvent(event);
		}

		return true;
	}

    public void dibujoInicial(){
        // Fixed size, wider than the 395-pixel frame and taller than yfinal; because it never
        // changes, the test below allocates only on the first call.
        Dimension d = new Dimension(450,8000);
        if ((offGraphics == null)
        || (d.width != offDimension.width)
        || (d.height != offDimension.height)) {
            offDimension = d;
            offImage = createImage(d.width, d.height);
            offGraphics = offImage.getGraphics();
        }
        // Clears to the frame background, so a repeated call does not draw over earlier content.
        offGraphics.setColor(getBackground());
        offGraphics.fillRect(0,0, d.width, d.height);
		
        Contenido(offGraphics);
    }


	/**
	 * AWT routes setBounds through reshape, so this override also runs on bounds changes made
	 * through that path, as well as on the explicit call in the constructor.
	 */
	public synchronized void reshape(int x, int y, int width, int height) {
		super.reshape(x, y, width, height);
		// The canvas width is what is left of the frame after the scrollbar's current width.
		canvas_width=width-vbar.size().width;
		// Visible amount is the frame height and the maximum is yfinal, so the largest value is
		// yfinal-height. For height 400 that is 2280 and the page increment is 200.
		vbar.setValues(offset, height, 0, yfinal);
		vbar.setPageIncrement(height/2);
		// Repaints so the buffer is shown again at the new size.
		update(canvas.getGraphics());
	}



    /**
     * Differs from Contenido only by case. This method copies the finished buffer, moved up by
     * offset; Contenido renders into it.
     */
    public void contenido(Graphics g){
	    // Drawing at a negative y lets the canvas clip away the buffer rows above the scroll
	    // position.
	    g.drawImage(offImage, 0, -offset, this);
    }
    /**
     * The frame's own paint uses the same copy, so the update calls in this class show the buffer
     * rather than a blank frame.
     */
    public void paint(Graphics g){
        contenido(g);
    }

}
