/**
 * Owns an origin point and exactly three marker points, all created once in the constructor. reset
 * clears the markers in place and zeroes level, ticks, index and both flags, but leaves origin
 * untouched.
 */
final class CoinState implements Resettable {
   Point origin;
   Point[] markers;
   int index;
   boolean paused;
   boolean started;
   int ticks;
   int level;

   CoinState() {
      this.origin = new Point();
      this.markers = new Point[3];
      int i = 0;

      for(i = 0; i < 3; ++i) {
         this.markers[i] = new Point();
      }

   }

   public final void reset() {
      for(int i = 0; i < 3; ++i) {
         this.markers[i].reset();
      }

      this.paused = false;
      this.started = false;
      this.level = 0;
      this.ticks = 0;
      this.index = 0;
   }
}
