/**
 * Holds eight Point slots made up front, plus counters, a start time and two flags; reset() clears
 * them all and keeps the same slot objects.
 */
final class ChannelPool
  implements Resettable
{
  int count;
  int index;
  long startTime;
  Point[] slots;
  boolean active;
  boolean paused;



  public ChannelPool()
  {
    slots = new Point[8];
    // Fills every slot at construction so reset() never meets a null entry.
    for (int i = 0; i < 8; i += 1)
    {
      slots[i] = new Point();
    }
  }



  public final void reset()
  {
    paused = false;
    active = false;
    count = 0;
    index = 0;
    startTime = 0L;
    for (int i = 0; i < 8; i += 1)
    {
      slots[i].reset();
    }
  }
}
