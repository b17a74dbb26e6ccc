/**
 * Runnable whose run only calls Platform.init; the canvas argument is unused.
 */
final class PlatformRunner implements Runnable {
   PlatformRunner(OlympicCanvas canvas) {
   }

   public final void run() {
      Platform.init();
   }
}
