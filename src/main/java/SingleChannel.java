/**
 * Holds a count, an index and a done flag with one owned Point, all restored by reset().
 */
final class SingleChannel
  implements Resettable
{
  int count;
  int index;
  boolean done;
  Point state;



  public SingleChannel()
  {
    state = new Point();
  }



  public final void reset()
  {
    done = false;
    count = 0;
    index = 0;
    state.reset();
  }
}
