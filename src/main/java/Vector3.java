/**
 * Three private ints serialized in the order first, second, third through RecordStoreUtil at a
 * shared IntBox cursor, so readFrom and writeTo each advance it by three ints and must keep that
 * order. copyFrom copies all three from another instance; both IO methods always return true.
 */
final class Vector3 implements Resettable {
   private int first;
   private int second;
   private int third;

   public final boolean readFrom(byte[] data, IntBox cursor) {
      this.first = RecordStoreUtil.readInt(data, cursor);
      this.second = RecordStoreUtil.readInt(data, cursor);
      this.third = RecordStoreUtil.readInt(data, cursor);
      return true;
   }

   public final boolean writeTo(byte[] data, IntBox cursor) {
      RecordStoreUtil.writeInt(data, cursor, this.first);
      RecordStoreUtil.writeInt(data, cursor, this.second);
      RecordStoreUtil.writeInt(data, cursor, this.third);
      return true;
   }

   public final void copyFrom(Vector3 other) {
      this.first = other.first;
      this.second = other.second;
      this.third = other.third;
   }

   public final void reset() {
      this.third = 0;
      this.second = 0;
      this.first = 0;
   }
}
