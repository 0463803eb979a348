import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import org.junit.After;
import org.junit.Test;

/** The editor as the browser starts it, and the side panel's windows. */
public class ArranqueTest {

  @After
  public void cerrar() throws Exception {
    Editor.cerrar();
  }

  @Test
  public void arrancaConBotoneraLienzoYPanel() throws Exception {
    Editor.abrir("http://localhost:8000/");
    assertTrue(edan.B.isShowing());
    assertTrue(edanim.img.isShowing());
    miFrame panel = Editor.visor.applet.OB;
    assertTrue(panel.isShowing());
    String etiquetas = "";
    for (Component c : panel.getComponents()) etiquetas += ((Button) c).getLabel() + " ";
    assertEquals("Grab Leer plant Correr ->Plan Cero Ayuda ", etiquetas);
    assertEquals("http://localhost:8000/", edan.url.toString());
  }
}
