/**
 * Speed, position and a moving flag; reset sets each to zero or false.
 */
final class TimerState implements Resettable {
   int speed;
   int pos;
   boolean moving;

   public final void reset() {
      this.speed = 0;
      this.pos = 0;
      this.moving = false;
   }
}
