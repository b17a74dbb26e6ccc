/**
 * Tracks index, count, phase, a timestamp and an active flag with a private pivot point; reset
 * zeroes all of them, pivot included.
 */
final class CounterState implements Resettable {
   boolean active;
   long timestamp;
   int index;
   int count;
   int phase;
   private Point pivot = new Point();

   public final void reset() {
      this.index = 0;
      this.count = 0;
      this.phase = 0;
      this.timestamp = 0L;
      this.active = false;
      this.pivot.reset();
   }
}
