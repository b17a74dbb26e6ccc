/**
 * One hit box: a bounds rectangle, damage, kind and a ttl; the canvas argument goes unused.
 */
final class HitBox {
   int ttl;
   Rect bounds = new Rect();
   int damage;
   int kind;

   HitBox(OlympicCanvas canvas) {
   }
}
