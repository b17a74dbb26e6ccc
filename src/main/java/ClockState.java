/**
 * Stores a time, a dirty flag and left, top, right and bottom edges; reset sets every field back
 * to zero or false.
 */
final class ClockState implements Resettable {
   long time;
   boolean dirty;
   int left;
   int top;
   int right;
   int bottom;

   public final void reset() {
      this.bottom = 0;
      this.right = 0;
      this.top = 0;
      this.left = 0;
      this.time = 0L;
      this.dirty = false;
   }
}
