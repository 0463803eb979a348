/*
 * Keeps one outlined rectangle, drawn as grosorlinea nested one-pixel frames, as a top-left corner
 * plus width and height, and lets the mouse move, resize or create it through two corner handles.
 * The handle checks in MouseDownSeleccion set a drag mode in Actual from the shared
 * BotonEstado.actual; MouseDrag then recomputes geometry and swaps the XOR outline preview at
 * xant, yant for a new one, and MouseUp erases it and returns to pasivo. The second handle square
 * and its hit box sit one pixel further out than a box centred on the corner, matching the
 * outline's extra pixel.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class RectVacioEdit extends Frame implements  Figuras, Serializable{

    /**
     * Top-left corner and size; drawRect makes the outermost frame span posx to posx + an
     * inclusive.
     */
    int  posx, posy, an, la;
    /**
     * Size of the outline last drawn by Crear or the ContornoEscala methods, kept because they
     * replace an and la before erasing.
     */
    int  aan,lla;
    Color ColorFigura;
    // drag mode: 11/12 move by a corner, 21/22 scale by a corner, 31 create
    int Actual = pasivo;
    /**
     * Origin of the preview outline left on screen by the previous drag step.
     */
    int xant, yant;
    /**
     * Count of nested frames drawn by dibujaReal; set by the constructor and refreshed by
     * actualiza from BotonLinea.grosor.
     */
    int grosorlinea = 1;
    public Figuras sig;
    boolean delante_plantilla = false;

    /**
     * Thickness is a parameter here, so clone and copiaFig keep the figure's own value.
     */
    RectVacioEdit(int x, int y, int ancho, int largo, Color c,int grosor, boolean delante_plant){
        posx = x;
        posy = y;
        an = ancho;
        la = largo;
        ColorFigura = c;
        grosorlinea = grosor;
        delante_plantilla = delante_plant;
    }

    public void RelativoPlantilla(boolean delantePlant){
        delante_plantilla = delantePlant;
    }

    public boolean delantePlantilla(){
        return delante_plantilla;
    }

    public void setSiguiente(Figuras siguiente){
        sig = siguiente;
    }

    public  Figuras siguiente(){
        return sig;
    }

    /**
     * Draws grosorlinea frames, each inset one more pixel on every side: with grosor 3 and an 50
     * the widths are 50, 48 and 46 at offsets 0, 1 and 2. A grosor of zero or less draws nothing.
     */
    public void dibujaReal( Graphics g){
        g.setColor(ColorFigura);
        for(int i=0;i<grosorlinea;i++)
            g.drawRect( posx+i,  posy+i, an-2*i, la-2*i);
    }

    /**
     * XORs a frame one pixel outside the outline, spanning posx - 1 to posx + an + 1, plus a 4x4
     * square at each handle; the far one covers posx + an - 1 to posx + an + 2. Repeating the call
     * removes them; skipped in desagrupar mode.
     */
    public void DibujaContorno(Graphics g){
        if(BotonEstado.actual!= desagrupar){
            g.setXORMode(Color.white);
            g.setColor(Color.black);
            g.drawRect( posx - 1,  posy - 1, an+2, la+2);
            g.fillRect( posx - 2,  posy - 2, 4, 4);
            g.fillRect( posx - 1 + an,  posy - 1 + la, 4, 4);
        }
    }

    /**
     * Inclusive five-pixel box around the top-left corner.
     */
    boolean enArea1( int x,  int y){
        if (( x >=  posx - 2) &&  ( y >=  posy - 2) &&
                ( x <= posx + 2) &&  ( y <=  posy + 2))
            return true;
        else
            return false;
    }

    /**
     * Five-pixel box shifted one pixel out to match the far handle square: with posx 10 and an 50,
     * x from 59 to 63 hits.
     */
    boolean enArea2( int x,  int y){
        if (( x >=  posx + an - 1) &&  ( y >=  posy + la - 1) &&
                ( x <= posx + an + 3) &&  ( y <=  posy + la + 3))
            return true;
        else
            return false;
    }

    /**
     * Moves the outline so the top-left corner sits on the cursor, size unchanged; the previous
     * outline at xant, yant is XORed away first.
     */
    void ContornoMueve1( int x,  int y, Graphics g){
        posx = x;  posy = y;
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  an,  la);
        g.drawRect( x,  y,  an,  la);
        xant = x;
        yant = y;
    }

    /**
     * Moves the outline so the opposite corner sits on the cursor: an 50 and x 80 put posx at 30.
     */
    void ContornoMueve2( int x,  int y, Graphics g){
        posx = x - an;
        posy = y - la;
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  an,  la);
        g.drawRect(  x - an,  y - la,  an,  la);
        xant = x - an;
        yant = y - la;
    }

    /**
     * Removes the last preview with one more XOR; x and y are not used.
     */
    void ContornoFin( int x,  int y, Graphics g){
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  an,  la);
    }

    /**
     * Returns to pasivo and erases the preview for each drag mode; false means no drag was active.
     */
    public boolean MouseUp(int x,  int y, Graphics g){
        switch(Actual){
            case moviendo1:
            case moviendo2:
                Actual = pasivo;
                ContornoFin( x,  y, g);
                return true;
            case escalando1:
            case escalando2:
                Actual = pasivo;
                ContornoFin( x,  y, g);
                return true;
            case creando:
                Actual = pasivo;
                ContornoFin( x,  y, g);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the mover, escalar and crear modes reach the dispatch on Actual.
     */
    public void MouseDrag( int x,  int y, Graphics g){
        if((BotonEstado.actual== mover)||(BotonEstado.actual== escalar)||(BotonEstado.actual== crear)){
            switch(Actual){
                case moviendo1:
                    ContornoMueve1( x,  y, g);
                    break;
                case moviendo2:
                    ContornoMueve2( x,  y, g);
                    break;
                case escalando1:
                    ContornoEscala1( x,  y, g);
                    break;
                case escalando2:
                    ContornoEscala2( x,  y, g);
                    break;
                case creando:
                    Crear( x,  y, g);
                    break;
            }
        }

    }

    /**
     * The top-left handle is tested first and wins where the boxes overlap; only mover, escalar
     * and crear store a drag mode.
     */
    public boolean MouseDownSeleccion( int x,  int y){
        switch(BotonEstado.actual){
            case mover:
                if( enArea1( x,  y)){
                    Actual = moviendo1;
                    return true;
                }
                if( enArea2( x,  y)){
                    Actual = moviendo2;
                    return true;
                }
                break;
            case escalar:
                if( enArea1( x,  y)){
                    Actual = escalando1;
                    return true;
                }
                if( enArea2( x,  y)){
                    Actual = escalando2;
                    return true;
                }
                break;
            case crear:
                if( enArea2( x,  y)){
                    Actual = creando;
                    return true;
                }
            // Without a break, a crear press that misses the far handle lands here, so the
            // top-left handle still reports a hit with Actual unchanged.
            case borrarfig:
            case profundidad:
            case copiar:
            case actualizar:
                if( enArea1( x,  y))
                    return true;
                if( enArea2( x,  y))
                    return true;
                break;
        }
        return false;
    }

    /**
     * Ignores the key and reports true.
     */
    public boolean keyDown( int tecla, Graphics g){
        return true;
    }

    /**
     * Top-left fixed, opposite corner on the cursor: posx 20 and x 90 give an 70. The previous
     * outline is erased with aan and lla because an and la are already replaced.
     */
    void Crear( int x,  int y, Graphics g){
        an = x - posx;  la = y - posy;
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  aan,  lla);
        g.drawRect( x - an,  y - la,  an,  la);
        xant = x - an;
        yant = y - la;
        aan = an;
        lla = la;
    }

    /**
     * Resizing from the top-left keeps the opposite corner fixed: posx 20 and an 70 end at 90;
     * dragging to x 30 gives an 60 and posx 30. The size is computed before posx changes.
     */
    void ContornoEscala1( int x,  int y, Graphics g){
        an = posx + an - x;
        la = posy + la - y;
        posx = x;  posy = y;
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  aan,  lla);
        g.drawRect( x,  y,  an,  la);
        xant = x;  yant = y;
        aan = an;  lla = la;
    }

    /**
     * Resizing from the opposite corner, the same arithmetic as Crear.
     */
    void ContornoEscala2( int x,  int y, Graphics g){
        an = x - posx;  la = y - posy;
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  aan,  lla);
        g.drawRect( x - an,  y - la,  an,  la);
        xant = x - an;
        yant = y - la;
        aan = an;
        lla = la;
    }

    /**
     * Public erase with the same effect as ContornoFin.
     */
    public void ContornoEscalaFin( int x,  int y, Graphics g){
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  an,  la);
    }

    /**
     * New rectangle with the same corner, size, colour, thickness and flag; sig and Actual are not
     * carried over.
     */
    public Object clone(){
        return new RectVacioEdit( posx,  posy,  an,  la,  ColorFigura, grosorlinea, delante_plantilla);
    }

    public Figuras copiaFig(){
        return new RectVacioEdit( posx,  posy,  an,  la,  ColorFigura, grosorlinea, delante_plantilla);
    }

    /**
     * Takes the shared current colour, line thickness and miFrame.relPlant; position and size are
     * kept.
     */
    public void actualiza(){
        ColorFigura = BotonColores.ColorActivo;
        grosorlinea = BotonLinea.grosor;
        delante_plantilla = miFrame.relPlant;
    }

    /**
     * True when both handle corners lie in r, with r's right and bottom edges counted as outside.
     */
    public boolean esContenido(Rectangle r){
        if((r.contains( posx,  posy)&(r.contains( posx + an,  posy + la))))
            return true;
        else
            return false;
    }

    /**
     * Shifts the corner by the delta; size and thickness are kept.
     */
    public void cambiaPosicion( int dx,  int dy){
        posx = posx + dx;
        posy = posy + dy;
    }

    public int valx(){
        return posx;
    }

    public int valy(){
        return posy;
    }

    public int delx(){
        return an;
    }

    public int dely(){
        return la;
    }
}
