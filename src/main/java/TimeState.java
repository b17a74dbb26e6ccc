/**
 * Holds a delay, a ready flag and a target point; reset clears all three.
 */
final class TimeState implements Resettable {
   int delay;
   Point target;
   boolean ready;

   TimeState() {
      this.target = new Point();
   }

   public final void reset() {
      this.ready = false;
      this.target.reset();
      this.delay = 0;
   }
}
