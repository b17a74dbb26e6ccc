/**
 * Stores 20 player stats, 3 bonus values and a 6×4 grid, 47 ints in all, in a fixed 188-byte
 * array, the same length size reports. save and load walk these fields in the same order through
 * an IntBox cursor, so any change must be made to both. A new instance starts every grid cell at
 * 20 and everything else at zero; load always returns true.
 */
final class SmallSave implements Saveable {
   int[] playerStats;
   int[] bonusValues;
   int[][] gridCounts;

   public final int size() {
      return 188;
   }

   public SmallSave() {
      this.playerStats = new int[20];
      this.bonusValues = new int[3];
      this.gridCounts = new int[6][4];

      int i;
      for(i = 0; i < 6; ++i) {
         for(int j = 0; j < 4; ++j) {
            this.gridCounts[i][j] = 20;
         }
      }

   }

   public final byte[] save() {
      byte[] data = new byte[188];
      IntBox cursor = new IntBox();

      int i;
      for(i = 0; i < 20; ++i) {
         RecordStoreUtil.writeInt(data, cursor, this.playerStats[i]);
      }

      for(i = 0; i < 3; ++i) {
         RecordStoreUtil.writeInt(data, cursor, this.bonusValues[i]);
      }

      for(i = 0; i < 6; ++i) {
         for(int j = 0; j < 4; ++j) {
            RecordStoreUtil.writeInt(data, cursor, this.gridCounts[i][j]);
         }
      }

      return data;
   }

   public final boolean load(byte[] data) {
      IntBox cursor = new IntBox();

      int i;
      for(i = 0; i < 20; ++i) {
         this.playerStats[i] = RecordStoreUtil.readInt(data, cursor);
      }

      for(i = 0; i < 3; ++i) {
         this.bonusValues[i] = RecordStoreUtil.readInt(data, cursor);
      }

      for(i = 0; i < 6; ++i) {
         for(int j = 0; j < 4; ++j) {
            this.gridCounts[i][j] = RecordStoreUtil.readInt(data, cursor);
         }
      }

      return true;
   }
}
