/**
 * Mutable integer x, y pair; the no-argument constructor and reset both set it to 0, 0.
 */
final class Point implements Resettable {
   int x;
   int y;

   public Point() {
      this.reset();
   }

   public final void reset() {
      this.y = 0;
      this.x = 0;
   }

   public Point(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
