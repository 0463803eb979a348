/*
 * Keeps one filled rectangle as a top-left corner plus width and height, and lets the mouse move
 * it, resize it or finish drawing it from either of two corner handles. MouseDownSeleccion checks
 * the handles against the shared BotonEstado.actual mode and stores a drag mode in Actual,
 * MouseDrag updates the geometry while XOR-drawing an outline preview, and MouseUp erases the
 * preview and returns to pasivo. Each drag step first XORs an outline over the previous one at
 * xant, yant and then draws the new one, so the preview depends on strict alternation of draw and
 * erase.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class RectLlenoEdit extends Frame implements Figuras, Serializable{

    /**
     * Top-left corner and size; the second handle sits at the opposite corner posx + an, posy +
     * la.
     */
    int  posx, posy, an, la;
    /**
     * Size of the outline last drawn by Crear or the ContornoEscala methods, needed because they
     * change an and la before erasing.
     */
    int  aan,lla;
    Color ColorFigura;
    // drag mode: 11/12 move by a corner, 21/22 scale by a corner, 31 create
    int Actual = pasivo;
    /**
     * Origin of the preview outline drawn by the last drag step; the next step XORs an outline
     * here to remove it.
     */
    int xant, yant;
    public Figuras sig;
    boolean delante_plantilla = false;

    RectLlenoEdit(int x, int y, int ancho, int largo, Color c, boolean delante_plant){
        posx = x;
        posy = y;
        an = ancho;
        la = largo;
        ColorFigura = c;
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
     * Fills the committed rectangle in the figure's colour; fillRect covers posx through posx + an
     * - 1.
     */
    public void dibujaReal( Graphics g){
        g.setColor(ColorFigura);
        g.fillRect( posx,  posy, an, la);
    }

    /**
     * XORs a frame one pixel outside the fill, spanning posx - 1 to posx + an, and a 4x4 square on
     * each handle; repeating the call removes them. Skipped in desagrupar mode.
     */
    public void DibujaContorno(Graphics g){
        if(BotonEstado.actual!= desagrupar){
            g.setXORMode(Color.white);
            g.setColor(Color.black);
            g.drawRect( posx - 1,  posy - 1,an+1, la+1);
            g.fillRect( posx - 2,  posy - 2, 4, 4);
            g.fillRect( posx - 2 + an,  posy - 2 + la, 4, 4);
        }
    }

    /**
     * Inclusive five-pixel box around the top-left corner: with posx 40, x from 38 to 42 hits.
     */
    boolean enArea1( int x,  int y){
        if (( x >=  posx - 2) &&  ( y >=  posy - 2) &&
                ( x <= posx + 2) &&  ( y <=  posy + 2))
            return true;
        else
            return false;
    }

    /**
     * Same box around the opposite corner.
     */
    boolean enArea2( int x,  int y){
        if (( x >=  posx + an - 2) &&  ( y >=  posy + la - 2) &&
                ( x <= posx + an + 2) &&  ( y <=  posy + la + 2))
            return true;
        else
            return false;
    }

    /**
     * Moving by the top-left handle puts that corner on the cursor with the size unchanged. There
     * is no on-screen flag here: the old outline at xant, yant is XORed away on every step.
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
     * Moving by the opposite handle puts that corner on the cursor: with an 60 and x 100, posx
     * becomes 40.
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
     * One more XOR over the last outline removes it; x and y are not used.
     */
    void ContornoFin( int x,  int y, Graphics g){
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect( xant,  yant,  an,  la);
    }

    /**
     * Each of the five drag modes ends the same way, back to pasivo with the preview erased; false
     * means this figure had no drag in progress.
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
     * Dispatches on Actual only while the shared mode is mover, escalar or crear; with Actual at
     * pasivo the call does nothing.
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
     * The top-left handle wins when both boxes overlap, as on a very small rectangle. Only mover,
     * escalar and crear record a drag mode.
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
            // A crear press that misses the opposite corner falls through into this hit-only test,
            // so a press on the top-left handle returns true without setting Actual.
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

    public boolean keyDown( int tecla, Graphics g){
        return true;
    }

    /**
     * The top-left corner stays put and the opposite corner follows the cursor: posx 10 and x 70
     * give an 60. The previous outline is erased with aan and lla since an and la were just
     * replaced.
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
     * Resizing from the top-left keeps the opposite corner fixed: posx 10 and an 60 end at 70;
     * dragging to x 25 gives an 45 and posx 25, still ending at 70. The size must be computed
     * before posx is overwritten.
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
     * Resizing from the opposite corner uses the same arithmetic as Crear.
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
     * New rectangle with the same corner, size, colour and flag; sig and Actual are not carried
     * over.
     */
    public Figuras copiaFig(){
        return new RectLlenoEdit( posx,  posy,  an,  la,  ColorFigura, delante_plantilla);
    }

    public Object clone(){
        return new RectLlenoEdit( posx,  posy,  an,  la,  ColorFigura, delante_plantilla);
    }

    /**
     * Takes the shared current colour and miFrame.relPlant; position and size are kept.
     */
    public void actualiza(){
        ColorFigura = BotonColores.ColorActivo;
        delante_plantilla = miFrame.relPlant;
    }

    /**
     * True when both handle corners lie in r; Rectangle.contains excludes r's right and bottom
     * edges.
     */
    public boolean esContenido(Rectangle r){
        if((r.contains( posx,  posy)&(r.contains( posx + an,  posy + la))))
            return true;
        else
            return false;
    }

    /**
     * Shifts the corner by the delta and keeps the size.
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
