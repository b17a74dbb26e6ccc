/**
 * Counts gold, silver, bronze, wins, losses, draws and a streak, and owns four slot points made
 * once in the constructor; reset zeroes every count and resets each slot in place.
 */
final class MedalCount implements Resettable {
   int gold;
   int silver;
   int bronze;
   int wins;
   int losses;
   int draws;
   int streak;
   Point[] slots;

   MedalCount() {
      this.slots = new Point[4];
      int i = 0;

      for(i = 0; i < 4; ++i) {
         this.slots[i] = new Point();
      }

   }

   public final void reset() {
      this.draws = 0;
      this.losses = 0;
      this.wins = 0;
      this.bronze = 0;
      this.silver = 0;
      this.gold = 0;
      this.streak = 0;

      for(int i = 0; i < 4; ++i) {
         this.slots[i].reset();
      }

   }
}
