/**
 * Holds a flag, a counter and a center point; reset clears all three.
 */
final class FlagState implements Resettable {
   Point center;
   boolean flag;
   int counter;

   FlagState() {
      this.center = new Point();
   }

   public final void reset() {
      this.flag = false;
      this.counter = 0;
      this.center.reset();
   }
}
