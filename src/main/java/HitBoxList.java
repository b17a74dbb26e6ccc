/**
 * Pools up to 200 HitBox objects, creating each slot lazily and reusing it once start sets count
 * back to zero. Every add variant funnels into the synchronized addBox, with kind and ttl
 * defaulting to 0; a box is dropped when count has reached 200, when locked is set, or when
 * looping is on and force is false. restart and stop rerun start with the current index, stop
 * switching looping off. find returns the first of the first count boxes containing the point, or
 * null, treating right and bottom as width and height widened by the offsets: left 10, right 20,
 * offsetX 2 accepts x from 8 to 32.
 */
final class HitBoxList {
   private HitBox[] boxes;
   boolean locked;
   int count;
   int currentIndex;
   boolean looping;
   public int offsetX;
   public int offsetY;
   private OlympicCanvas owner;

   HitBoxList(OlympicCanvas owner) {
      this.owner = owner;
      this.locked = false;
      this.looping = false;
      this.currentIndex = -1;
      this.count = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      boxes = new HitBox[200];
   }

   public final void start(boolean looping, int index) {
      this.locked = false;
      this.count = 0;
      this.looping = looping;
      this.currentIndex = index;
   }

   public final void restart(boolean looping) {
      this.start(looping, this.currentIndex);
   }

   public final void stop() {
      this.restart(false);
   }

   public final void add(int left, int top, int right, int bottom, int damage) {
      this.addWithTtl(left, top, right, bottom, damage, 0, 0);
   }

   public final void addWithKind(int left, int top, int right, int bottom, int damage, int kind) {
      this.addWithTtl(left, top, right, bottom, damage, kind, 0);
   }

   public final void addWithTtl(int left, int top, int right, int bottom, int damage, int kind, int ttl) {
      this.addBox(left, top, right, bottom, damage, kind, ttl, false);
   }

   public final synchronized void addBox(int left, int top, int right, int bottom, int damage, int kind, int ttl, boolean force) {
      if(!this.looping || force) {
         if(!this.locked) {
            if(this.count >= 200) {
               return;
            }

            if(this.boxes[this.count] == null) {
               this.boxes[this.count] = new HitBox(this.owner);
            }

            HitBox box = this.boxes[this.count];
            box.bounds.left = left;
            box.bounds.top = top;
            box.bounds.right = right;
            box.bounds.bottom = bottom;
            box.damage = damage;
            box.kind = kind;
            box.ttl = ttl;
            ++this.count;
         }
      }
   }

   public final HitBox find(Point point) {
      for(int i = 0; i < this.count; ++i) {
         Rect rect = this.boxes[i].bounds;
         int left = rect.left - this.offsetX;
         int width = rect.right + (this.offsetX << 1);
         int top = rect.top - this.offsetY;
         int height = rect.bottom + (this.offsetY << 1);
         if(point.x >= left && point.x <= left + width && point.y >= top && point.y <= top + height) {
            return this.boxes[i];
         }
      }

      return null;
   }
}
