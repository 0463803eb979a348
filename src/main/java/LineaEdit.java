/*
 * Keeps one straight-line figure as a start point plus an x/y offset to its other end, and lets
 * the mouse move it, stretch it or finish drawing it. MouseDownSeleccion hit-tests the two end
 * handles against the shared BotonEstado.actual mode and records a drag mode in Actual. Each
 * MouseDrag then updates the geometry and redraws a rubber-band preview in XOR mode, erasing the
 * previous one first, and MouseUp erases the last preview and returns to pasivo. The positivo
 * flag, xant/yant and aan/lla carry the preview's on-screen state between these calls, and figures
 * link into a chain through sig.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class LineaEdit extends Frame implements Figuras, Serializable{

    /**
     * Start point; the other end is at posx + an, posy + la, so an and la can be negative.
     */
    int  posx, posy, an, la;
    /**
     * Offset of the preview last drawn by Crear or the ContornoEscala methods, kept because those
     * overwrite an and la before erasing the old preview.
     */
    int  aan,lla;
    Color ColorFigura;
    // drag mode: 11/12 move by an end, 21/22 scale by an end, 31 create
    int Actual = pasivo;
    /**
     * Start point of the preview line now on screen, used to XOR it away on the next step.
     */
    int xant, yant;
    /**
     * True while a preview line is on screen; the erase steps check it so the first drag step does
     * not XOR a line that was never drawn.
     */
    boolean positivo = false;
    int grosorlinea = 1;
    /**
     * Next figure in the chain walked through siguiente.
     */
    public Figuras sig;
    boolean delante_plantilla = false;

    /**
     * The line thickness is not a parameter: it is read from BotonLinea.grosor on every
     * construction, copies included.
     */
    LineaEdit(int x, int y, int ancho, int largo, Color c, boolean delante_plant){
        posx = x;
        posy = y;
        an = ancho;
        la = largo;
        ColorFigura = c;
        grosorlinea = BotonLinea.grosor;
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
     * Draws the committed line from the start point to start plus offset in the figure's colour.
     */
    public void dibujaReal( Graphics g){
        g.setColor(ColorFigura);
        g.drawLine( posx,  posy,  posx + an,  posy + la);
    }

    /**
     * XORs a 4x4 handle square over each end, covering start - 2 to start + 1; a second call with
     * the same geometry removes the squares. Nothing is drawn in desagrupar mode.
     */
    public void DibujaContorno(Graphics g){
        if(BotonEstado.actual!= desagrupar){
            g.setXORMode(Color.white);
            g.setColor(Color.black);
            g.fillRect( posx - 2,  posy - 2, 4, 4);
            g.fillRect( posx - 2 + an,  posy - 2 + la, 4, 4);
        }
    }

    /**
     * Hit test for the start handle: an inclusive box two pixels each way, so with posx 100 any x
     * from 98 to 102 counts.
     */
    boolean enArea1( int x,  int y){
        if (( x >=  posx - 2) &&  ( y >=  posy - 2) &&
                ( x <= posx + 2) &&  ( y <=  posy + 2))
            return true;
        else
            return false;
    }

    /**
     * Same inclusive five-pixel box, centred on the far end at posx + an, posy + la.
     */
    boolean enArea2( int x,  int y){
        if (( x >=  posx + an - 2) &&  ( y >=  posy + la - 2) &&
                ( x <= posx + an + 2) &&  ( y <=  posy + la + 2))
            return true;
        else
            return false;
    }

    /**
     * Dragging the start handle translates the whole line so its start follows the cursor while
     * the offset stays the same. The erase pass uses XOR black with white paint, which flips
     * pixels the same way as the draw pass, so drawing over the old line restores it.
     */
    void ContornoMueve1( int x,  int y, Graphics g){
        posx = x;  posy = y;
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + an,  yant + la);
        }
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawLine( x,  y,  x + an,  y + la);
        positivo = true;
        xant = x;
        yant = y;
    }

    /**
     * Dragging the far end translates the line so the end lands on the cursor: with an 30 and x
     * 50, posx becomes 20.
     */
    void ContornoMueve2( int x,  int y, Graphics g){
        posx = x - an;
        posy = y - la;
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + an,  yant + la);
        }
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawLine( x - an,  y - la,  x,  y);
        positivo = true;
        xant = x - an;
        yant = y - la;
    }

    /**
     * Removes the last preview, if one is shown, and clears positivo so the next drag starts
     * without an erase; x and y are not used.
     */
    void ContornoFin( int x,  int y, Graphics g){
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + an,  yant + la);
            positivo = false;
        }
    }

    /**
     * Ends whatever drag this figure was in, sets Actual back to pasivo and erases the preview;
     * returns false only when Actual held none of the five drag modes.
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
     * Acts only while the shared mode is mover, escalar or crear; the branch depends on Actual as
     * set by MouseDownSeleccion, and with Actual at pasivo nothing happens.
     */
    public void MouseDrag( int x,  int y, Graphics g){
        if((BotonEstado.actual== mover) ||(BotonEstado.actual== escalar)||(BotonEstado.actual== crear)){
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
     * The start handle is tested before the far end, so on a line short enough for both boxes to
     * overlap the start wins. A hit sets Actual only in mover, escalar and crear; the other listed
     * modes just report it.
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
            // A crear press that misses the far end falls through here without a break, so a press
            // on the start handle still returns true while Actual stays unchanged.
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
     * Keys are ignored; always reports true.
     */
    public boolean keyDown( int tecla, Graphics g){
        return true;
    }

    /**
     * Creation keeps the start fixed and lets the far end follow the cursor: with posx 10 and x
     * 40, an becomes 30. The old preview is erased with aan and lla, the offset from the previous
     * call, because an and la were just overwritten.
     */
    void Crear( int x,  int y, Graphics g){
        an = x - posx;  la = y - posy;
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + aan,  yant + lla);
        }
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawLine( x - an,  y - la,  x,  y);
        positivo = true;
        xant = x - an;
        yant = y - la;
        aan = an;
        lla = la;
    }

    /**
     * Scaling from the start handle moves the start and keeps the far end fixed, so the offset is
     * recomputed before posx changes: posx 10 and an 30 put the end at 40; dragging to x 15 gives
     * an 25 and posx 15, end still at 40.
     */
    void ContornoEscala1( int x,  int y, Graphics g){
        an = posx + an - x;
        la = posy + la - y;
        posx = x;  posy = y;
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + aan,  yant + lla);
        }
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawLine( x,  y,  x + an,  y + la);
        positivo = true;
        xant = x;  yant = y;
        aan = an;  lla = la;
    }

    /**
     * Scaling from the far end keeps the start fixed and sets the offset to the cursor, the same
     * arithmetic as Crear.
     */
    void ContornoEscala2( int x,  int y, Graphics g){
        an = x - posx;  la = y - posy;
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + aan,  yant + lla);
        }
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawLine( x - an,  y - la,  x,  y);
        positivo = true;
        xant = x - an;
        yant = y - la;
        aan = an;
        lla = la;
    }

    /**
     * Public erase with the same effect as ContornoFin.
     */
    public void ContornoEscalaFin( int x,  int y, Graphics g){
        if(positivo){
            g.setXORMode(Color.black);
            g.setColor(Color.white);
            g.drawLine( xant,  yant,  xant + an,  yant + la);
            positivo = false;
        }
    }

    /**
     * Returns a new line with the same start, offset, colour and flag; sig and the drag state are
     * not carried over, and the thickness is read again from BotonLinea.grosor by the constructor.
     */
    public Object clone(){
        return new LineaEdit( posx,  posy,  an,  la,  ColorFigura, delante_plantilla);
    }

    public Figuras copiaFig(){
        return new LineaEdit( posx,  posy,  an,  la,  ColorFigura, delante_plantilla);
    }

    /**
     * Re-applies the shared current colour and miFrame.relPlant to this figure; geometry is
     * untouched.
     */
    public void actualiza(){
        ColorFigura = BotonColores.ColorActivo;
        delante_plantilla = miFrame.relPlant;
    }

    /**
     * True when both ends lie inside r; Rectangle.contains treats r's right and bottom edges as
     * outside, and the non-short-circuit & evaluates both calls.
     */
    public boolean esContenido(Rectangle r){
        if((r.contains( posx,  posy)&(r.contains( posx + an,  posy + la))))
            return true;
        else
            return false;
    }

    /**
     * Translates the line by the delta; the offset is unchanged, so length and direction stay the
     * same.
     */
    public void cambiaPosicion( int dx,  int dy){
        posx = posx + dx;
        posy = posy + dy;
    }

    /**
     * valx and valy return the start point, delx and dely the offset, the same four values
     * copiaFig passes to the constructor.
     */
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
