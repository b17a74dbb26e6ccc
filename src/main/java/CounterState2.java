/**
 * Pairs an int value and a flag with one owned Point; reset() zeroes both and resets the Point.
 */
final class CounterState2
  implements Resettable
{
  int value;
  boolean flag;
  Point state;



  public CounterState2()
  {
    state = new Point();
  }



  public final void reset()
  {
    value = 0;
    flag = false;
    state.reset();
  }
}
