/**
 * Holds elapsed and limit counts, a running flag and one owned Point; reset() zeroes the counts,
 * clears the flag and resets the Point.
 */
final class TimerState2
  implements Resettable
{
  int elapsed;
  int limit;
  boolean running;
  Point state;



  public TimerState2()
  {
    state = new Point();
  }



  public final void reset()
  {
    running = false;
    limit = 0;
    elapsed = 0;
    state.reset();
  }
}
