/*
 * A text figure on an AWT canvas, chained to other Figuras through sig. A mouse press picks a mode
 * from the global tool in BotonEstado.actual and from which handle was hit: the upper handle at
 * the top of the text line, or the baseline handle at posx,posy. MouseDrag then previews moves in
 * XOR mode, and MouseUp ends the move or changes the font size. keyDown appends typed characters
 * only in creando mode, and clone and copiaFig carry position, size, color, text and font size
 * into a new instance.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class TextoEdit extends Frame implements Figuras ,Serializable 
{
	public int posx,posy;
	int ancho,alto,altoAnt,anchoAnt;
	int tam_font=14;
	Font tx;
    Color ColorTexto;
    /**
     * Interaction mode, which starts as pasivo. MouseDownSeleccion sets it, and the moving modes
     * go back to pasivo on MouseUp.
     */
    int Actual=pasivo;
	public String str_actual;
	public String cursor="_";
    int xant,yant;
    /**
     * True while an XOR preview is on screen at xant,yant, so the next drag step or ContornoFin
     * can draw over it again to remove it.
     */
    boolean positivo=false;
    public Figuras sig;
	boolean delante_plantilla=true;
	
	TextoEdit(int x,int y,int w,int h,Color c,String txt,int tsize)
	{
		tam_font=tsize;
		posx=x;
		posy=y;
		ColorTexto= c;
		ancho=w;
		alto=h;
		str_actual=txt;
	}

	public void RelativoPlantilla(boolean b){}
	
	public boolean delantePlantilla()
	{
		return delante_plantilla;
	}
	
	public boolean keyDown(int key,Graphics g)
	{
		String tecla;
		char teclita;
		teclita=(char)key;
		tecla=String.valueOf(teclita);
		// solo se escribe mientras el texto esta en modo edicion
		if(Actual==creando)
		{
		// The font is rebuilt on every draw so that size changes from scaling are picked up.
		tx=new Font("TimesRoman",Font.PLAIN,tam_font);
		g.setColor(ColorTexto);
		g.setFont(tx);
		g.drawString(str_actual+cursor,posx,posy);
		str_actual=str_actual+tecla;
		g.drawString(str_actual+cursor,posx,posy);
		}
		return true;
	}
	
	public void setSiguiente(Figuras sig)
	{
		this.sig=sig;
	}

	public Figuras siguiente()
	{
		return(sig);
	}
	
	public void dibujaReal(Graphics g)
	{	
		tx=new Font("TimesRoman",Font.PLAIN,tam_font);
		g.setColor(ColorTexto);
        g.setFont(tx);
		if(str_actual.length()!=0)
        	g.drawString(str_actual,posx,posy);
		else    
        	g.drawString(cursor,posx,posy);
	}
	
	public void DibujaContorno(Graphics g)
	{	
		// Measures with tx, the font built by the last draw, so tx must be set before the handles
		// are shown or hit-tested.
		FontMetrics tmetrics=getFontMetrics(tx);
		if(BotonEstado.actual!=desagrupar)
		{
			g.setXORMode(Color.white);
			g.setColor(Color.black);	
			// The upper handle starts at the top of the line, posy minus the line height, and runs
			// 4 pixels down. The lower handle is centred on the baseline point.
			g.fillRect(posx-2,posy-tmetrics.getHeight(),4,4);
			g.fillRect(posx-2,posy-2,4,4);
		}
	}
	
	boolean enArea2(int x,int y)	
	{
		// A 5-pixel hit square, posx-2 to posx+2 inclusive, around the baseline point.
		if ( x>=posx-2 && y>=posy-2 && x<=posx+2 && y<=posy+2  ) return(true);
			return(false);
	}

	boolean enArea1(int x,int y)
	{
		FontMetrics tmetrics=getFontMetrics(tx);
		// Hit square on the upper handle at posx, from the top of the line down 4 pixels.
		if ( x>=posx-2 &&  y>=posy-tmetrics.getHeight() && x<=posx+2 &&y<=posy-tmetrics.getHeight()+4  ) 
		return(true);
		return(false);
	}
	
	void ContornoMueve1(int x, int y,Graphics g)
	{
		FontMetrics tmetrics=getFontMetrics(tx);
		posx=x;
		// The pointer holds the upper handle, so the baseline sits one line height below it. With
		// a height of 17 and y of 100, posy becomes 117.
		posy=y+tmetrics.getHeight();
		tx=new Font("TimesRoman",Font.PLAIN,tam_font);
	    g.setFont(tx);
		// borra el texto dibujado en XOR en la posicion anterior
		if(positivo) 
		{		
			g.setXORMode(Color.black);
			g.setColor(Color.white);
			g.drawString(str_actual,xant,yant);
		
		}
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.drawString(str_actual,x,y+tmetrics.getHeight());
		positivo=true;
		xant=x;
		yant=y+tmetrics.getHeight();
	}

	void ContornoMueve2(int x, int y,Graphics g)
	{
		// Places the baseline point ancho,alto up and to the left of the pointer. With ancho 40
		// and x of 140, posx becomes 100.
		posx=x-ancho;
		posy=y-alto;
		tx=new Font("TimesRoman",Font.PLAIN,tam_font);
		g.setFont(tx);
		if (positivo)
		{
			g.setXORMode(Color.black);
			g.setColor(Color.white);
			g.drawString(str_actual,xant,yant);
		}
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.drawString(str_actual,x-ancho,y-alto);
		positivo=true;
		xant=x-ancho;
		yant=y-alto;
	}

	void ContornoFin(int x, int y,Graphics g)
	{
		// Only removes the last XOR preview and clears positivo. The drag steps have already
		// stored the new posx,posy.
		tx=new Font("TimesRoman",Font.PLAIN,tam_font);
		g.setFont(tx);
		if(positivo)
		{
			g.setXORMode(Color.black);
			g.setColor(Color.white);
			g.drawString(str_actual,xant,yant);
			positivo=false;
		}
	}

	public boolean MouseUp(int x, int y,Graphics g)
	{
		switch(Actual)
		{
			case moviendo1:
			case moviendo2:
				Actual=pasivo;
				ContornoFin(x,y,g);
				return true;
			case escalando1:
				// Each release grows the font by 2 points, so 14 becomes 16; escalando2 shrinks it
				// the same way.
				if (BotonEstado.actual==escalar)
					ContornoEscala1(x,y,g);
				return true;
			case escalando2:
				if (BotonEstado.actual==escalar)
					ContornoEscala2(x,y,g);
				return true;
			case creando:
				ContornoFin(x,y,g);
				return(true);
		}
		return(false);
	}

	public void MouseDrag(int x,int y,Graphics g)
	{
		// Previews happen only while the mover tool is active and a handle was grabbed on the
		// press.
		if(BotonEstado.actual==mover)
			switch(Actual)
			{
				case moviendo1:
					ContornoMueve1(x,y,g);
					break;
				case moviendo2:
					ContornoMueve2(x,y,g);
			}
	}

	public boolean MouseDownSeleccion(int x,int y)
	{
		// mover and escalar pick a handle mode, crear enters editing, and the other listed tools
		// only report a hit.
		switch(BotonEstado.actual)
		{
			case mover:
				if(enArea1(x,y))
				{
					Actual=moviendo1;
					return(true);
				}
				else
					if(enArea2(x,y))   
					{
						Actual=moviendo2;
						return(true);
					}
				break;
			case escalar:
				if(enArea1(x,y))
				{
					Actual=escalando1;
					return(true);
				}
				else
					if(enArea2(x,y))
					{
						Actual=escalando2;
						return(true);
					}
						
				break;
			case crear:
				// entra en modo edicion borrando el texto actual
				if(enArea2(x,y))
				{
					str_actual="";
					Actual=creando;
					return(true);
				}
			// Without a hit on the baseline handle, crear falls through to this plain hit test.
			case borrarfig:
			case profundidad:
			case copiar:
			case actualizar:
			if(enArea1(x,y))
				{
					return(true);
				}
				else
					if(enArea2(x,y))
					{
						return(true);
					}
                break;
			default:
				break;
		}
      	return false;        
	}

	void Crear(int x,int y,Graphics g)
	{
		// The size is the drag distance from posx,posy. With posx 10 and x 50, ancho is 40, and
		// the rectangle is drawn from x minus ancho, back at posx.
		ancho=x-posx;
		alto=y-posy;
		if(positivo)
		{
			g.setXORMode(Color.black);
			g.setColor(Color.white);	        
			g.drawRect(xant,yant,anchoAnt,altoAnt);
		}
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.drawRect(x-ancho,y-alto,ancho,alto);
		positivo=true;
		xant=x-ancho;
		yant=y-alto;
		anchoAnt=ancho;
		altoAnt=alto;
	}

	void ContornoEscala1(int x, int y,Graphics g)
	{
		tam_font=tam_font+2;
	}

	void ContornoEscala2(int x, int y,Graphics g)
	{
		tam_font=tam_font-2;
	}

	public void ContornoEscalaFin(int x, int y,Graphics g)
	{
	}
    public Object clone()
    {
    	// Builds a new figure from the stored values. Its sig, Actual and preview fields start at
    	// their defaults.
    	return new TextoEdit(this.posx,this.posy,this.ancho,this.alto,this.ColorTexto,this.str_actual,this.tam_font);
    }
	
	public Figuras copiaFig()
    {
    	return new TextoEdit(this.posx,this.posy,this.ancho,this.alto,this.ColorTexto,this.str_actual,this.tam_font);
    }
    public void actualiza()
    {
    	// Takes the palette's active color, which the next dibujaReal uses.
    	this.ColorTexto = BotonColores.ColorActivo;
    }
    public boolean esContenido(Rectangle r)
    {
    	// Contained only when both the baseline point and the point ancho,alto away from it lie in
    	// r. For r at 0,0 with size 100, posx 10 and ancho 40, the x values 10 and 50 are both
    	// inside.
    	if (r.contains(posx, posy) & r.contains(posx+ancho,posy+alto))
    		return(true);
    	else
    		return(false);
    }
    public void cambiaPosicion(int dx, int dy)
    {
    	// Shifts only the baseline point; size and font size stay as they are.
    	this.posx = this.posx + dx;
    	this.posy = this.posy + dy;
    }
	
	public int valx()
	{
		return posx;
	}

	public int valy()
	{
		return posy;
	}

	public int delx()
	{
		return ancho;
	}

	public int dely()
	{
		return alto;
	}
}
