/**
 * Plain container of match counters, flags, points and small history arrays, with no reset method.
 * The constructor allocates every point, including two trail and two shadow entries, and every
 * array (three-entry velocity and position histories, two touch coordinates, four frames), so no
 * reference field is left null.
 */
final class MatchState {
   int hits;
   int misses;
   int combo;
   int maxCombo;
   int rank;
   int medal;
   Point head;
   Point tail;
   Point target;
   Point[] trail;
   Point[] shadow;
   int energy;
   int stamina;
   boolean jumping;
   int speed;
   int[] velocityHistory;
   int[] positionHistory;
   int[] lastTouchX;
   int[] lastTouchY;
   boolean grounded;
   int power;
   boolean paused;
   long startMillis;
   int currentRound;
   int roundTimer;
   int roundsWon;
   int roundsLost;
   boolean finished;
   int[] frames;
   int goalX;
   int goalY;
   int startX;
   int startY;

   MatchState() {
      int i = 0;
      this.head = new Point();
      this.tail = new Point();
      this.target = new Point();
      this.velocityHistory = new int[3];
      this.positionHistory = new int[3];
      this.lastTouchX = new int[2];
      this.lastTouchY = new int[2];
      this.frames = new int[4];
      this.trail = new Point[2];
      this.shadow = new Point[2];

      for(i = 0; i < 2; ++i) {
         this.trail[i] = new Point();
         this.shadow[i] = new Point();
      }

   }
}
