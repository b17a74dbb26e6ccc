/**
 * Holds one position point created at construction; the canvas argument is unused.
 */
final class ProfileHolder {
   Point position;

   ProfileHolder(OlympicCanvas canvas) {
      this.position = new Point();
   }
}
