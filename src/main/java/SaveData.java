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
        SaveData saveData = this;
        byte[] data = new byte[saveData.size()];
        IntBox i = new IntBox();
        // load must read the fields in exactly this order.
        RecordStoreUtil.writeInt(data, i, saveData.lives);
        RecordStoreUtil.writeInt(data, i, saveData.counter);
        RecordStoreUtil.writeBoolean(data, i, saveData.hasSave);
        RecordStoreUtil.writeBoolean(data, i, saveData.musicOn);
        RecordStoreUtil.writeBoolean(data, i, saveData.vibrate);
        RecordStoreUtil.writeBoolean(data, i, saveData.tutorialDone);
        RecordStoreUtil.writeInt(data, i, saveData.score);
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
