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
        IntBox i = new IntBox();
        // load must read the fields in exactly this order.
        RecordStoreUtil.writeInt(data, i, this.lives);
        RecordStoreUtil.writeInt(data, i, this.counter);
        RecordStoreUtil.writeBoolean(data, i, this.hasSave);
        RecordStoreUtil.writeBoolean(data, i, this.musicOn);
        RecordStoreUtil.writeBoolean(data, i, this.vibrate);
        RecordStoreUtil.writeBoolean(data, i, this.tutorialDone);
        RecordStoreUtil.writeInt(data, i, this.score);
        return data;
    }

    public final boolean load(byte[] data) {
        IntBox i = new IntBox();
        this.lives = RecordStoreUtil.readInt(data, i);
        this.counter = RecordStoreUtil.readInt(data, i);
        this.hasSave = RecordStoreUtil.readBoolean(data, i);
        this.musicOn = RecordStoreUtil.readBoolean(data, i);
        this.vibrate = RecordStoreUtil.readBoolean(data, i);
        this.tutorialDone = RecordStoreUtil.readBoolean(data, i);
        this.score = RecordStoreUtil.readInt(data, i);
        return true;
    }
}
