/**
 * Eight reusable points with a cursor and a dirty flag. reset creates any missing point and clears
 * the others in place, so its call from the constructor fills the whole array.
 */
final class PointBuffer implements Resettable {
   Point[] buffer;
   boolean dirty;
   int cursor;

   PointBuffer() {
      this.buffer = new Point[8];
      this.reset();
   }

   public final void reset() {
      this.dirty = false;
      this.cursor = 0;

      for(int i = 0; i < 8; ++i) {
         if(this.buffer[i] == null) {
            this.buffer[i] = new Point();
         } else {
            this.buffer[i].reset();
         }
      }

   }
}
