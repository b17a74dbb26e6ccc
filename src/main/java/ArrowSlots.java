/**
 * Five parallel slot arrays (active flag, x, y, time) share one index, alongside count, index,
 * phase and an armed flag; reset zeroes every slot and counter and disarms.
 */
final class ArrowSlots implements Resettable {
   boolean[] active = new boolean[5];
   int[] xs = new int[5];
   int[] ys = new int[5];
   int[] times = new int[5];
   int count;
   int index;
   int phase;
   boolean armed;

   public final void reset() {
      this.count = 0;
      this.index = 0;
      this.phase = 0;
      this.armed = false;

      for(int i = 0; i < 5; ++i) {
         this.xs[i] = this.ys[i] = this.times[i] = 0;
         this.active[i] = false;
      }

   }
}
