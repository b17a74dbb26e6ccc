/**
 * Listener implementation with no members; the canvas argument is ignored.
 */
final class EmptyListener implements Listener {
   EmptyListener(OlympicCanvas canvas) {
   }
}
