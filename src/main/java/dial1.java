import java.awt.Frame;

// Marco dueño del dialogo de archivos de miFrame.graba() y miFrame.leegraba()
public class dial1 extends Frame {
  DialogoAnimacion f;

  dial1(String archivo) {
    f=new DialogoAnimacion(this, archivo);
  }
}
