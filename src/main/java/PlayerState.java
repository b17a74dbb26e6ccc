/**
 * Holds time, level, a done flag, start and end points and bounds; reset zeroes level and time and
 * clears the owned objects in place, leaving done unchanged.
 */
final class PlayerState implements Resettable {
   int time;
   int level;
   Point start;
   Point end;
   boolean done;
   Rect bounds;

   PlayerState() {
      this.start = new Point();
      this.end = new Point();
      this.bounds = new Rect();
   }

   public final void reset() {
      this.level = 0;
      this.time = 0;
      this.start.reset();
      this.end.reset();
      this.bounds.reset();
   }
}
