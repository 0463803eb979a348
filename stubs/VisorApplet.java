// Stand-in for the web browser that hosts the applet edan: it is not part of the editor. It gives
// the applet its code base and document base (the URL given as argument), loads images, shows
// status messages in a line under the applet, and does nothing for the rest of the browser's part.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class VisorApplet extends Frame implements AppletStub, AppletContext {
  URL base;
  edan applet;
  Label estado = new Label();

  public static void main(String[] args) throws Exception {
    new VisorApplet(new URL(args[0])).addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }

  VisorApplet(URL base) {
    super("edan");
    this.base = base;
    applet = new edan();
    applet.setStub(this);
    applet.resize(1030, 440);
    add("Center", applet);
    add("South", estado);
    applet.init();
    pack();
    show();
    applet.start();
  }

  // AppletStub
  public boolean isActive() { return true; }
  public URL getDocumentBase() { return base; }
  public URL getCodeBase() { return base; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}

  // AppletContext
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().createImage(url); }
  public void showStatus(String status) { estado.setText(status); }
  public AudioClip getAudioClip(URL url) { return null; }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return new Vector<Applet>().elements(); }
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return null; }
}
