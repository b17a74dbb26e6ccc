/**
 * Plain holder of a start time, an elapsed count and a speed that starts at 100.
 */
final class Clock {
   long startTime;
   int elapsed;
   int speed = 100;
}
