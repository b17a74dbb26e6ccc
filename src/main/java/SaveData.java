/**
 * Game settings and progress serialized into a 16-byte array. save and load each create an IntBox
 * cursor that RecordStoreUtil advances, and both use the same field order: lives, counter, the
 * four flags, then score. Changing one order without the other misreads every later field. load
 * always returns true and does not check the data length.
 */
final class SaveData implements Saveable {
    int score;
    int lives;
    int counter;
    boolean hasSave;
    boolean musicOn;
    boolean vibrate;
    boolean tutorialDone;

    public final int size() {
        return 16;
    }

    public final byte[] save() {
        byte[] data = new byte[size()];
        IntBox cursor = new IntBox();
        RecordStoreUtil.writeInt(data, cursor, this.lives);
        RecordStoreUtil.writeInt(data, cursor, this.counter);
        RecordStoreUtil.writeBoolean(data, cursor, this.hasSave);
        RecordStoreUtil.writeBoolean(data, cursor, this.musicOn);
        RecordStoreUtil.writeBoolean(data, cursor, this.vibrate);
        RecordStoreUtil.writeBoolean(data, cursor, this.tutorialDone);
        RecordStoreUtil.writeInt(data, cursor, this.score);
        return data;
    }

    public final boolean load(byte[] data) {
        IntBox cursor = new IntBox();
        this.lives = RecordStoreUtil.readInt(data, cursor);
        this.counter = RecordStoreUtil.readInt(data, cursor);
        this.hasSave = RecordStoreUtil.readBoolean(data, cursor);
        this.musicOn = RecordStoreUtil.readBoolean(data, cursor);
        this.vibrate = RecordStoreUtil.readBoolean(data, cursor);
        this.tutorialDone = RecordStoreUtil.readBoolean(data, cursor);
        this.score = RecordStoreUtil.readInt(data, cursor);
        return true;
    }
}
