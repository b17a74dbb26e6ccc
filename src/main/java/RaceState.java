/**
 * Tracks stage, coins, lives, shield and freeze flags, and a bonus with its time, count and point.
 * reset clears every field and resets both owned points in place instead of replacing them, so
 * references to them held elsewhere stay the same objects.
 */
final class RaceState implements Resettable {
   Point lastPoint;
   boolean shield;
   int stage;
   int coins;
   int lives;
   boolean bonusActive;
   long bonusTime;
   int bonusCount;
   boolean frozen;
   boolean hasBonus;
   Point bonusPoint;

   RaceState() {
      this.lastPoint = new Point();
      this.bonusPoint = new Point();
   }

   public final void reset() {
      this.frozen = false;
      this.shield = false;
      this.bonusActive = false;
      this.hasBonus = false;
      this.lastPoint.reset();
      this.bonusPoint.reset();
      this.stage = 0;
      this.coins = 0;
      this.lives = 0;
      this.bonusCount = 0;
      this.bonusTime = 0L;
   }
}
