/**
 * Holds a score, lives, two flags and a position; reset zeroes the numbers and flags and clears
 * the owned point in place.
 */
final class ActionState implements Resettable {
   int score;
   Point position;
   boolean active;
   boolean flagged;
   int lives;

   ActionState() {
      this.position = new Point();
   }

   public final void reset() {
      this.flagged = false;
      this.active = false;
      this.lives = 0;
      this.score = 0;
      this.position.reset();
   }
}
