/**
 * reset does nothing; this class holds no state.
 */
final class NullState implements Resettable {
   public final void reset() {
   }
}
