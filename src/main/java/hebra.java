/**
 * Plays the animation once on its own thread. start wraps this object in animatorThread, and run
 * steps BotonCuadros.NumCuadro through anim.Cuadro from 0, repainting the canvas and refreshing
 * the tool panel every delay ms (1000 at fps 1). Each deadline is counted from a fixed start time
 * tm, so drawing time does not build up as drift. Playback stops at the array end, on interrupt,
 * or at the first empty frame, after stepping back to the frame before it.
 */
public class hebra extends Thread implements Runnable{
  int frameNumber;
  int delay;
  Thread animatorThread;
  edanim img;
  hebra(edanim img){
    this.img=img;
    int fps=1;
    delay = (fps > 0) ? (1000 / fps) : 100;
  }
  
  public void start() {
    if (animatorThread == null) {
      animatorThread = new Thread(this);
    }
    animatorThread.start();
  }

  public void run() {
    Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

    long tm = System.currentTimeMillis();
    frameNumber = 0;
   
    while (Thread.currentThread() == animatorThread && frameNumber < img.anim.Cuadro.length) {
    
      BotonCuadros.NumCuadro=frameNumber++;
      if (img.anim.Cuadro[BotonCuadros.NumCuadro]==null) {
        if (BotonCuadros.NumCuadro>0) BotonCuadros.NumCuadro --; 
        edan.B.otroCuadro();
        break;
      }
      img.repaint();
      edan.B.otroCuadro();
      try {
        tm += delay;
        Thread.sleep(Math.max(0, tm - System.currentTimeMillis()));
      } catch (InterruptedException e) {
        break;
      }
    }
  }
}
