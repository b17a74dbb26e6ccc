/**
 * Holds finished and won flags, a timer and a target point; reset clears them, resetting the point
 * in place.
 */
final class DoorState implements Resettable {
   boolean finished;
   Point target;
   boolean won;
   int timer;

   DoorState() {
      this.target = new Point();
   }

   public final void reset() {
      this.finished = false;
      this.won = false;
      this.timer = 0;
      this.target.reset();
   }
}
