/**
 * Groups seven int score counters, a finished flag and one owned Point; reset() sets every counter
 * to zero, clears the flag and resets the Point.
 */
final class ScoreState2
  implements Resettable
{
  int level;
  int lives;
  int bonus;
  int combo;
  int misses;
  int hits;
  int streak;
  boolean finished;
  Point state;



  public ScoreState2()
  {
    state = new Point();
  }



  public final void reset()
  {
    finished = false;
    state.reset();
    streak = 0;
    hits = 0;
    misses = 0;
    combo = 0;
    bonus = 0;
    lives = 0;
    level = 0;
  }
}
