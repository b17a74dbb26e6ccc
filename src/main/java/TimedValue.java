/**
 * Pairs an int value with a long time field and has no methods.
 */
final class TimedValue
{
  long timeMillis;
  int value;
}
