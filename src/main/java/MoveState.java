/**
 * Holds hp, ammo, a cooldown, an alive flag and a position; reset zeroes them and clears the point
 * in place.
 */
final class MoveState implements Resettable {
   Point pos;
   int hp;
   boolean alive;
   long cooldown;
   int ammo;

   MoveState() {
      this.pos = new Point();
   }

   public final void reset() {
      this.ammo = 0;
      this.hp = 0;
      this.cooldown = 0L;
      this.alive = false;
      this.pos.reset();
   }
}
