/**
 * Holds distance, kind, an active flag and a position; reset zeroes them and clears the point in
 * place.
 */
final class ScoreState implements Resettable {
   int distance;
   Point position;
   boolean active;
   int kind;

   ScoreState() {
      this.position = new Point();
   }

   public final void reset() {
      this.active = false;
      this.distance = 0;
      this.kind = 0;
      this.position.reset();
   }
}
