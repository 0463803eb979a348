/*
 * Serializable message carrying an integer command, a file name and an arbitrary payload object;
 * DIR through EDC are six command codes, 1 to 6, for comando.
 */
import java.io.Serializable;

public class Protocolo implements Serializable{

  public int comando;
  public String archivo;
  public Object dato;

  public static final int DIR = 1;
  public static final int LEE = 2;
  public static final int GRA = 3;
  public static final int EAS = 4;
  public static final int ANE = 5;
  public static final int EDC = 6;

  Protocolo( int comando,  String archivo,  Object dato){
      this.comando = comando;
      this.archivo = archivo;
      this.dato = dato;
  }

}
