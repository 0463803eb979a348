/*
 * A group of figures held in a Vector and handled as a single Figuras. Drawing is delegated to
 * each member, and selection uses a rectangle with handles at the top-left and bottom-right
 * corners. Creation starts when MouseDownSeleccion sets creando; Crear stretches a rectangle
 * during the drag, and MouseUp asks edanim.img.anim.obtenerGrupo for the figures inside it and
 * shrinks the box to fit them. Moving drags only the outline and shifts the members once on
 * release, while scaling changes only the group box. positivo tracks the XOR previews so each one
 * is erased before the next is drawn.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

public class GrupoEdit extends Frame implements Figuras, Serializable {
  int posx, posy;
  int an, aan;
  int la, lla;
  int Actual = pasivo;
  int xant, yant;
  /**
   * Box position recorded at the mover press, so release can shift members by the total drag
   * offset.
   */
  int xmov,ymov;
  /**
   * True while an XOR preview is on screen and must be erased before the next one is drawn.
   */
  boolean positivo = false;
  public Figuras sig;
  boolean delante_plantilla = false;
  Vector grupo;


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
  GrupoEdit(int x, int y, int ancho, int largo, Vector gru) {
    posx = x;
    posy = y;
    an = ancho;
    la = largo;
    grupo = gru;
  }//fin del constructor


//Dibuja la figura real
  public void dibujaReal(Graphics g) {
    // Members draw themselves in vector order.
    for (int i = 0; i < grupo.size(); i++) {
      Figuras fig = (Figuras) grupo.elementAt(i);
      fig.dibujaReal(g);
    }
  }

//Dibuja un contorno con los maximos y minimos actuales
//del objeto a editar
  public void DibujaContorno(Graphics g) {
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    // The outline is one pixel larger all round, with 4x4 handles at the top-left and bottom-right
    // corners, the targets of enArea1 and enArea2.
    g.drawRect(posx - 1, posy - 1, an + 2, la + 2);
    g.fillRect(posx - 2, posy - 2, 4, 4);
    g.fillRect(posx - 1 + an, posy - 1 + la, 4, 4);
  }

//dice si el point esta en el area 1
  boolean enArea1(int x, int y) {
    if ((x >= posx - 2) & (y >= posy - 2) &
        (x <= posx + 2) & (y <= posy + 2))
      return true;
    return false;
  }

//dice si el point esta en el area 2
  boolean enArea2(int x, int y) {
    if ((x >= posx + an - 1) & (y >= posy + la - 1) &
        (x <= posx + an + 3) & (y <= posy + la + 3))
      return true;
    return false;
  }

/***********************Programas auxiliares de conteorno ***********/
  void ContornoMueve1(int x1, int y1, Graphics g) {
    // In a top-left handle drag the box corner follows the cursor.
    posx = x1;
    posy = y1;
    if (positivo) {
      // Swapping the XOR and paint colours gives the same XOR value, so this flips back exactly
      // the pixels the earlier preview flipped.
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, an, la);
    }
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawRect(x1, y1, an, la);
    positivo = true;
    xant = x1;
    yant = y1;
  }

  void ContornoMueve2(int x, int y, Graphics g) {
    // In a bottom-right handle drag the cursor becomes the far corner, so posx is x - an.
    posx = x - an;
    posy = y - la;
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, an, la);
    }
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawRect(x - an, y - la, an, la);
    positivo = true;
    xant = x - an;
    yant = y - la;
  }

  void ContornoFin(int x, int y, Graphics g) {
    // Only erases when a preview exists, then clears the flag so a second call draws nothing.
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, an, la);
      positivo = false;
    }
  }

// Este programa se llama al soltar el mouse..
  public boolean MouseUp(int x, int y, Graphics g) {
    switch (Actual) {
      case moviendo1:
        Actual = pasivo;
        // The group box already moved during the drag, so each member is shifted by its offset
        // from the press position: posx 50 at press and 80 at release move every member 30 pixels
        // right. The loop calls each member's own cambiaPosicion, not the group's, which would
        // also move the box again.
        ContornoFin(x, y, g);
      // mover los punteros del vector de puntos
        for (int i = 0; i < grupo.size(); i++)
          ((Figuras) grupo.elementAt(i)).cambiaPosicion(posx-xmov,posy-ymov);
        return true;
      case moviendo2:
        Actual = pasivo;
        ContornoFin(x, y, g);
        for (int i = 0; i < grupo.size(); i++)
          ((Figuras) grupo.elementAt(i)).cambiaPosicion(posx-xmov,posy-ymov);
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
        // The drawn rectangle selects the new members.
        grupo = edanim.img.anim.obtenerGrupo(new Rectangle(posx, posy, an, la));

        // min starts at the far edge and max at the near edge, so the loop fits the box to the
        // union of the members. Members at 20,30 sized 10x10 and at 50,40 sized 30x20 give a box
        // at 20,30 sized 60x30. With no members, the box moves to the old far corner with negated
        // width and height.
        int minX = posx + an;
        int minY = posy + la;
        int maxX = posx;
        int maxY = posy;

        for (int i = 0; i < grupo.size(); i++) {
          Figuras fig = (Figuras) (grupo.elementAt(i));
          if (fig.valx() < minX) minX = fig.valx();
          if (fig.valy() < minY) minY = fig.valy();
          if (fig.valx() + fig.delx() > maxX) maxX = fig.valx() + fig.delx();
          if (fig.valy() + fig.dely() > maxY) maxY = fig.valy() + fig.dely();
        }
        posx = minX;
        posy = minY;
        an = maxX - minX;
        la = maxY - minY;
        return true;
    }
    return false;
  }

//Aqui se saber que funcion llamar segun el evento
  public void MouseDrag(int x, int y, Graphics g) {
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
        // Recorded before the hit test, so MouseUp can compute the drag offset.
        xmov=posx;
        ymov=posy;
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
      case crear:
        // Without a bottom-right hit, control falls through to the plain hit test below.
        if (enArea2(x, y)) {
          Actual = creando;
          return true;
        }
      case profundidad:
      case borrarfig:
      case actualizar:
      // desagrupar is accepted here, so a group can be hit when ungrouping.
      case desagrupar:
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
    // The press point stays the top-left and the cursor sets the far corner; aan and lla keep the
    // size for the next erase.
    an = x - posx;
    la = y - posy;
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, aan, lla);
    }
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawRect(x - an, y - la, an, la);
    positivo = true;
    xant = x - an;
    yant = y - la;
    aan = an;
    lla = la;
  }

  void ContornoEscala1(int x1, int y1, Graphics g) {
    // Top-left scaling keeps the far corner fixed: with posx 10, an 50 and x1 20, an becomes 40
    // and posx 20.
    an = posx + an - x1;
    la = posy + la - y1;
    posx = x1;
    posy = y1;
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, aan, lla);
    }
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawRect(x1, y1, an, la);
    positivo = true;
    xant = x1;
    yant = y1;
    aan = an;
    lla = la;
  }

  void ContornoEscala2(int x, int y, Graphics g) {
    // Bottom-right scaling keeps posx, posy and makes the cursor the far corner.
    an = x - posx;
    la = y - posy;
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, aan, lla);
    }
    g.setXORMode(Color.white);
    g.setColor(Color.black);
    g.drawRect(x - an, y - la, an, la);
    positivo = true;
    xant = x - an;
    yant = y - la;
    aan = an;
    lla = la;
  }

  public void ContornoEscalaFin(int x, int y, Graphics g) {
    // Same erase as ContornoFin.
    if (positivo) {
      g.setXORMode(Color.black);
      g.setColor(Color.white);
      g.drawRect(xant, yant, an, la);
      positivo = false;
    }
  }

/*************FIN contornos************************/
  public Object clone() {
    //Recorrer el vector para clonar cada una de las figuras
    Vector gr2 = new Vector();
    // Deep copy: each member is cloned, so the new group owns separate figures.
    for (int i = 0; i < grupo.size(); i++) {
      Figuras fig = (Figuras) ((Figuras)grupo.elementAt(i)).clone();
      gr2.addElement(fig);
    }
    return new GrupoEdit(posx, posy, an, la, gr2);
  }


  public Figuras copiaFig() {
    // copia el vector, las figuras son las mismas
    Vector gr2=(Vector)grupo.clone();
    // Shallow copy: a new Vector holding the same member objects, so editing a member shows in
    // both groups.
    return new GrupoEdit(posx, posy, an, la, gr2);
  }

  /**
   * Groups take no colour, line or template update.
   */
  public void actualiza() {
  }

  public boolean esContenido(Rectangle rec) {
    if (rec.contains(posx, posy) & rec.contains(posx + an, posy + la)) return true;
    return false;
  }


  public void cambiaPosicion(int x, int y) {
    posx += x;
    posy += y;
    // Each member moves by the same offset, and nested groups pass it on to their own members.
    for (int i = 0; i < grupo.size(); i++) {
      Figuras fig1 =(Figuras) grupo.elementAt(i);
      fig1.cambiaPosicion(x,y);
    }
  }

  public int valx() {
    return posx;
  }

  public int valy() {
    return posy;
  }

  public int delx() {
    return an;
  }

  public int dely() {
    return la;
  }

// permite obtener la lista de figuras para editar cada una
  public Vector entregaGrupo() {
    // Returns the group's own Vector, so changes to it change this group.
    return grupo;
  }

} // fin clase GrupoEdit
