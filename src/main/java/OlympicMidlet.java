/*
 * MIDlet entry point that builds the game canvas, shows it, and stops it when paused.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class OlympicMidlet extends MIDlet {
   private OlympicCanvas gameCanvas = null;

   protected void startApp() {
      // startApp also runs when resuming after pauseApp, so the canvas is created only once and
      // later calls restart the game.
      if(this.gameCanvas == null) {
         this.gameCanvas = new OlympicCanvas(this);
      } else {
         this.gameCanvas.startGame();
      }

      Display.getDisplay(this).setCurrent(this.gameCanvas);
   }

   /**
    * Expects startApp to have created the canvas already.
    */
   protected void destroyApp(boolean unconditional) {
      this.gameCanvas.pause();
      Display.getDisplay(this).setCurrent(null);
      this.notifyDestroyed();
   }

   protected void pauseApp() {
      this.gameCanvas.stopGame();
   }

   public final void vibrate(int duration) {
      Display.getDisplay(this).vibrate(duration);
   }
}
