/*
 * An outlined ellipse that can be drawn, selected, moved, resized and created interactively
 * through the Figuras contract, and chained to other figures through sig. MouseDownSeleccion must
 * run first: it checks the press against the centre or right-middle handle and sets Actual.
 * MouseDrag then routes each drag to the matching Contorno or Crear helper, and MouseUp erases the
 * last preview and resets Actual to pasivo. Previews are drawn in XOR mode, so drawing the same
 * oval a second time erases it; xant, yant, aan and lla keep the last drawn outline for that
 * purpose.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class CircVacioEdit extends Frame implements Figuras, Serializable {
  int posx, posy;
  /**
   * an and la are the bounding-box width and height; aan and lla hold the size of the last XOR
   * preview so the next step can erase it.
   */
  int an, aan;
  int la, lla;
  Color ColorFigura;
  /**
   * Interaction state: pasivo when idle, otherwise one of moviendo1, moviendo2, escalando1,
   * escalando2 or creando, set at mouse press.
   */
  int Actual = pasivo;
  int xant, yant;
  int grosorlinea = 1;
  public Figuras sig;

  boolean delante_plantilla = false;


//Manejo del valor relativo a la plantilla
  public void RelativoPlantilla(boolean valor) {
    delante_plantilla = valor;
  }

//preguntar por el valor relativo a la plantilla
  public boolean delantePlantilla() {
    return delante_plantilla;
  }

//Manejo de la lista de figuras
  public void setSiguiente(Figuras siguiente) {
    sig = siguiente;
  }

//Ver que figura le sigue
  public Figuras siguiente() {
    return (sig);
  }


//Constructor
  CircVacioEdit(int x, int y, int ancho, int largo, Color Col, int grlin, boolean positivo) {
    posx = x;
    posy = y;
    an = ancho;
    la = largo;
    ColorFigura = Col;
    grosorlinea = grlin;

  delante_plantilla=positivo;

  }//fin del constructor


//Dibuja la figura real
  public void dibujaReal(Graphics g) {
    g.setColor(ColorFigura);
    // Draws grosorlinea ovals, each one pixel further in on every side, to give a thick line; with
    // grosorlinea 3 and an 20 the widths are 20, 18 and 16.
    for (int i = 0; i < grosorlinea; i++) {
      g.drawOval(posx + i, posy + i, an - 2 * i, la - 2 * i);
    }
  }

//Dibuja un contorno con los maximos y minimos actuales
//del objeto a editar
  public void DibujaContorno(Graphics g) {
    // The outline is one pixel larger all round, with 4x4 handles at the centre and at the middle
    // of the right edge; these are the targets of enArea1 and enArea2.
    if (BotonEstado.actual != desagrupar) {
      g.setXORMode(Color.white);
      g.setColor(Color.black);
      g.drawOval(posx - 1, posy - 1, an + 2, la + 2);
      g.fillRect(posx + an - 1, posy + la / 2 - 2, 4, 4);
      g.fillRect(posx + an / 2 - 2, posy + la / 2 - 2, 4, 4);
    }
  }

//dice si el point esta en el area 1 (Altura/2)
  boolean enArea1(int x, int y) {
    // The hit box is the inclusive 5x5 square around the box centre, one pixel wider than the
    // drawn handle.
    if ((x >= posx + an / 2 - 2) & (y >= posy + la / 2 - 2) &
        (x <= posx + an / 2 + 2) & (y <= posy + la / 2 + 2))
      return true;
    return false;
  }

//dice si el point esta en el area 2 (desplazamiento)
  boolean enArea2(int x, int y) {
    // The hit box spans from one pixel left of the right edge to three pixels beyond it, and two
    // pixels above and below mid-height.
    if ((x >= posx + an - 1) & (y >= posy + la / 2 - 2) &
        (x <= posx + an + 3) & (y <= posy + la / 2 + 2))
      return true;
    return false;
  }

// Este programa se llama al soltar el mouse..
  public boolean MouseUp(int x, int y, Graphics g) {
    // Every active state ends the same way: erase the preview and go idle. Returning true tells
    // the caller this figure was being edited.
    switch (Actual) {
      case moviendo1:
        Actual = pasivo;
        ContornoFin(x, y, g);
        return true;
      case moviendo2:
        Actual = pasivo;
        ContornoFin(x, y, g);
        return true;
      case escalando1:
        Actual = pasivo;
        ContornoFin(x, y, g);
        return true;
      case escalando2:
        Actual = pasivo;
        ContornoFin(x, y, g);
        return true;
      case creando:
        Actual = pasivo;
        ContornoFin(x, y, g);
        return true;
    }
    return false;
  }

//Aqui se saber que funcion llamar segun el evento
  public void MouseDrag(int x, int y, Graphics g) {
    // Drags are ignored unless the tool is mover, escalar or crear.
    if ((BotonEstado.actual == mover) | (BotonEstado.actual == escalar) | (BotonEstado.actual == crear))
      switch (Actual) {
        case moviendo1:
          ContornoMueve1(x, y, g);
          break;
        case moviendo2:
          ContornoMueve2(x, y, g);
          break;
        case escalando1:
          ContornoEscala1(x, y, g);
          break;
        case escalando2:
          ContornoEscala2(x, y, g);
          break;
        case creando:
          Crear(x, y, g);
          break;
      }
  }

  public boolean MouseDownSeleccion(int x, int y) {
    switch (BotonEstado.actual) {
      case mover:
        if (enArea1(x, y)) {
          Actual = moviendo1;
          return true;
        }
        if (enArea2(x, y)) {
          Actual = moviendo2;
          return true;
        }
        return false;
      case escalar:
        if (enArea1(x, y)) {
          Actual = escalando1;
          return true;
        }
        if (enArea2(x, y)) {
          Actual = escalando2;
          return true;
        }
        return false;
      // Without a right-handle hit, control falls through to the plain hit test below, so a press
      // on the centre handle returns true without starting creation.
      case crear:
        if (enArea2(x, y)) {
          Actual = creando;
          return true;
        }
      // These tools only need to know whether a handle was hit; no state is set.
      case profundidad:
      case borrarfig:
      case actualizar:
      case copiar:
        if (enArea1(x, y)) return true;
        if (enArea2(x, y)) return true;
        return false;
    }
    return false;
  }

  public boolean keyDown(int key, Graphics g) {
    return true;
  }

/***********************Programas auxiliares de conteorno ***********/
  void Crear(int x, int y, Graphics g) {
    // The press point posx, posy stays fixed as the top-left and the cursor sets the opposite
    // corner; with posx 10 and x 50, an becomes 40.
    an = x - posx;
    la = y - posy;
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    // Erase the previous preview, then draw the new one, which starts at posx, posy because x - an
    // equals posx.
    g.drawOval(xant, yant, aan, lla);
    g.drawOval(x - an, y - la, an, la);
    xant = x - an;
    yant = y - la;
    aan = an;
    lla = la;
  }

  void ContornoMueve1(int x, int y, Graphics g) {
    // In a centre-handle drag the cursor becomes the centre, so with an 40 and x 100, posx becomes
    // 80.
    posx = x - an / 2;
    posy = y - la / 2;
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawOval(xant, yant, an, la);
    g.drawOval(x - an / 2, y - la / 2, an, la);
    xant = x - an / 2;
    yant = y - la / 2;
  }

  void ContornoMueve2(int x, int y, Graphics g) {
    // In a right-handle drag the cursor becomes the right-middle point, so posx is x - an.
    posx = x - an;
    posy = y - la / 2;
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawOval(xant, yant, an, la);
    g.drawOval(x - an, y - la / 2, an, la);
    xant = x - an;
    yant = y - la / 2;
  }

  void ContornoFin(int x, int y, Graphics g) {
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    // Redraws the last preview with the current size, which under XOR erases it.
    g.drawOval(xant, yant, an, la);
  }

  void ContornoEscala1(int x, int y, Graphics g) {
    // The top-left stays put and the width becomes twice the distance to the cursor, which keeps
    // the cursor at the centre: posx 10 and x 40 give an 60.
    an = 2 * (x - posx);
    la = 2 * (y - posy);
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawOval(xant, yant, aan, lla);
    g.drawOval(xant, yant, an, la);
    aan = 2 * (x - xant);
    lla = 2 * (y - yant);
  }

  void ContornoEscala2(int x, int y, Graphics g) {
    int dif;
    // dif is how far the cursor is past the right edge, and the box grows by dif on every side in
    // both axes. With posx 10, an 40 and x 55, posx becomes 5 and an becomes 50, putting the right
    // edge at 55, and la also grows by 10. The vertical cursor position is not used.
    dif = x - posx - an;
    posy = posy - dif;
    posx = posx - dif;
    an = an + 2 * dif;
    la = la + 2 * dif;
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawOval(xant, yant, aan, lla);
    g.drawOval(x - an, posy, an, la);
    xant = x - an;
    yant = posy;
    aan = an;
    lla = la;
  }

  public void ContornoEscalaFin(int x, int y, Graphics g) {
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawOval(xant, yant, an, la);
  }

/*************FIN contornos************************/
  public Object clone() {
    // Builds a fresh figure from geometry, colour, thickness and template flag only, so the copy
    // starts idle with no sig link.
    return new CircVacioEdit(posx, posy, an, la, ColorFigura, grosorlinea, delante_plantilla);

  }

  public Figuras copiaFig() {
    return new CircVacioEdit(posx, posy, an, la, ColorFigura, grosorlinea, delante_plantilla);

  }

  public void actualiza() {
    // Takes colour and thickness from the current tool selections and the template flag from
    // miFrame.relPlant.
    ColorFigura = BotonColores.ColorActivo;
    grosorlinea = BotonLinea.grosor;
    // si actualiza tambien actualiza el valor relativo a la plantilla

    delante_plantilla=miFrame.relPlant;
  }

  public boolean esContenido(Rectangle rec) {
    // Both corners must lie inside rec. Rectangle.contains excludes the right and bottom edges, so
    // a figure at 10,10 sized 90x90 is not contained in 0,0,100,100.
    if (rec.contains(posx, posy) & rec.contains(posx + an, posy + la)) return true;
    return false;
  }


  public void cambiaPosicion(int x, int y) {
    posx += x;
    posy += y;
  }

  public int valx() {
    return posx;
  }

  public int valy() {
    return posy;
  }

  /**
   * Width and height form the bounding box that GrupoEdit uses to fit a group around its members.
   */
  public int delx() {
    return an;
  }

  public int dely() {
    return la;
  }
} // fin clase CircVacioEdit
