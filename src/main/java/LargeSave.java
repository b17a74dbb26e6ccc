/**
 * Converts one fixed save layout to and from a byte array of 1261 bytes, the same constant that
 * size returns. load and save walk the fields in one identical order through an IntBox cursor:
 * version, 13 header ints, 4 stats, the 3×11 and 11×3 tables, 11 stars, 11×2 bests, three flags,
 * unlocked and completed, two more flags, the two bonus arrays, 12 records of four ints and a
 * flag, then 33 positions and 11 trajectories. A field added to one method must go at the same
 * spot in the other. The constructor preallocates every nested object so load fills them in place;
 * load always returns true.
 */
final class LargeSave implements Saveable {
   int version;
   int[] header;
   int[] stats;
   int[][] levelScores;
   int[][] levelData;
   int[] levelStars;
   int[][] levelBest;
   boolean soundOn;
   boolean vibrateOn;
   boolean tutorialDone;
   boolean[] unlocked;
   boolean[] completed;
   boolean musicOn;
   boolean fxOn;
   boolean[] bonusUnlocked;
   boolean[] bonusDone;
   Vector3[] trajectories;
   FlagCounters[] records;
   Vector3[][] positions;

   public final int size() {
      return 1261;
   }

   public LargeSave() {
      int j = 0;
      this.header = new int[13];
      this.stats = new int[4];
      this.levelScores = new int[3][11];
      this.levelData = new int[11][3];
      this.levelStars = new int[11];
      this.levelBest = new int[11][2];
      this.unlocked = new boolean[11];
      this.completed = new boolean[11];
      this.bonusUnlocked = new boolean[11];
      this.bonusDone = new boolean[11];
      this.trajectories = new Vector3[11];
      this.records = new FlagCounters[12];
      this.positions = new Vector3[3][11];

      int i;
      for(i = 0; i < 11; ++i) {
         this.trajectories[i] = new Vector3();
      }

      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 11; ++j) {
            this.positions[i][j] = new Vector3();
         }
      }

      for(i = 0; i < 12; ++i) {
         this.records[i] = new FlagCounters();
      }

   }

   public final boolean load(byte[] data) {
      IntBox cursor = new IntBox();
      this.version = RecordStoreUtil.readInt(data, cursor);

      int i;
      for(i = 0; i < 13; ++i) {
         this.header[i] = RecordStoreUtil.readInt(data, cursor);
      }

      for(i = 0; i < 4; ++i) {
         this.stats[i] = RecordStoreUtil.readInt(data, cursor);
      }

      int j;
      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 11; ++j) {
            this.levelScores[i][j] = RecordStoreUtil.readInt(data, cursor);
         }
      }

      for(i = 0; i < 11; ++i) {
         for(j = 0; j < 3; ++j) {
            this.levelData[i][j] = RecordStoreUtil.readInt(data, cursor);
         }
      }

      for(i = 0; i < 11; ++i) {
         this.levelStars[i] = RecordStoreUtil.readInt(data, cursor);
      }

      for(i = 0; i < 11; ++i) {
         for(j = 0; j < 2; ++j) {
            this.levelBest[i][j] = RecordStoreUtil.readInt(data, cursor);
         }
      }

      this.soundOn = RecordStoreUtil.readBoolean(data, cursor);
      this.vibrateOn = RecordStoreUtil.readBoolean(data, cursor);
      this.tutorialDone = RecordStoreUtil.readBoolean(data, cursor);

      for(i = 0; i < 11; ++i) {
         this.unlocked[i] = RecordStoreUtil.readBoolean(data, cursor);
      }

      for(i = 0; i < 11; ++i) {
         this.completed[i] = RecordStoreUtil.readBoolean(data, cursor);
      }

      this.musicOn = RecordStoreUtil.readBoolean(data, cursor);
      this.fxOn = RecordStoreUtil.readBoolean(data, cursor);

      for(i = 0; i < 11; ++i) {
         this.bonusUnlocked[i] = RecordStoreUtil.readBoolean(data, cursor);
      }

      for(i = 0; i < 11; ++i) {
         this.bonusDone[i] = RecordStoreUtil.readBoolean(data, cursor);
      }

      for(i = 0; i < 12; ++i) {
         FlagCounters record = this.records[i];
         record.first = RecordStoreUtil.readInt(data, cursor);
         record.second = RecordStoreUtil.readInt(data, cursor);
         record.third = RecordStoreUtil.readInt(data, cursor);
         record.fourth = RecordStoreUtil.readInt(data, cursor);
         record.enabled = RecordStoreUtil.readBoolean(data, cursor);
      }

      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 11; ++j) {
            this.positions[i][j].readFrom(data, cursor);
         }
      }

      for(i = 0; i < 11; ++i) {
         this.trajectories[i].readFrom(data, cursor);
      }

      return true;
   }

   public final byte[] save() {
      byte[] data = new byte[1261];
      IntBox cursor = new IntBox();
      RecordStoreUtil.writeInt(data, cursor, this.version);

      int i;
      for(i = 0; i < 13; ++i) {
         RecordStoreUtil.writeInt(data, cursor, this.header[i]);
      }

      for(i = 0; i < 4; ++i) {
         RecordStoreUtil.writeInt(data, cursor, this.stats[i]);
      }

      int j;
      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 11; ++j) {
            RecordStoreUtil.writeInt(data, cursor, this.levelScores[i][j]);
         }
      }

      for(i = 0; i < 11; ++i) {
         for(j = 0; j < 3; ++j) {
            RecordStoreUtil.writeInt(data, cursor, this.levelData[i][j]);
         }
      }

      for(i = 0; i < 11; ++i) {
         RecordStoreUtil.writeInt(data, cursor, this.levelStars[i]);
      }

      for(i = 0; i < 11; ++i) {
         for(j = 0; j < 2; ++j) {
            RecordStoreUtil.writeInt(data, cursor, this.levelBest[i][j]);
         }
      }

      RecordStoreUtil.writeBoolean(data, cursor, this.soundOn);
      RecordStoreUtil.writeBoolean(data, cursor, this.vibrateOn);
      RecordStoreUtil.writeBoolean(data, cursor, this.tutorialDone);

      for(i = 0; i < 11; ++i) {
         RecordStoreUtil.writeBoolean(data, cursor, this.unlocked[i]);
      }

      for(i = 0; i < 11; ++i) {
         RecordStoreUtil.writeBoolean(data, cursor, this.completed[i]);
      }

      RecordStoreUtil.writeBoolean(data, cursor, this.musicOn);
      RecordStoreUtil.writeBoolean(data, cursor, this.fxOn);

      for(i = 0; i < 11; ++i) {
         RecordStoreUtil.writeBoolean(data, cursor, this.bonusUnlocked[i]);
      }

      for(i = 0; i < 11; ++i) {
         RecordStoreUtil.writeBoolean(data, cursor, this.bonusDone[i]);
      }

      for(i = 0; i < 12; ++i) {
         FlagCounters record = this.records[i];
         RecordStoreUtil.writeInt(data, cursor, record.first);
         RecordStoreUtil.writeInt(data, cursor, record.second);
         RecordStoreUtil.writeInt(data, cursor, record.third);
         RecordStoreUtil.writeInt(data, cursor, record.fourth);
         RecordStoreUtil.writeBoolean(data, cursor, record.enabled);
      }

      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 11; ++j) {
            this.positions[i][j].writeTo(data, cursor);
         }
      }

      for(i = 0; i < 11; ++i) {
         this.trajectories[i].writeTo(data, cursor);
      }

      return data;
   }
}
