/**
 * Four integer edges; reset sets all of them back to zero.
 */
final class Rect implements Resettable {
   int left;
   int top;
   int right;
   int bottom;

   public final void reset() {
      this.bottom = 0;
      this.right = 0;
      this.top = 0;
      this.left = 0;
   }
}
