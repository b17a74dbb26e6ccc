/*
 * Stores Saveable objects in MIDP record stores and provides big-endian int and boolean codecs
 * that advance a shared IntBox cursor. Loading checks that the store exists, reads record 1 and
 * passes the bytes to item.load. Saving deletes the store, recreates it and writes the bytes from
 * item.save. A Saveable can use the static codecs to pack and unpack its fields in order, with
 * each call moving cursor.value past the bytes it touched.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Each named store holds a single record, saved as record id 1.
 */
public final class RecordStoreUtil {
	final boolean loadRecord(String name, Saveable item) {
		byte[] data = new byte[item.size()];
		RecordStore recStore = null;
		try {
			// Existence is checked first so that opening with create set to true below cannot
			// leave a new empty store behind.
			if (!recordExists(name)) {
				return false;
			}
			recStore = RecordStore.openRecordStore(name, true);
			if (recStore != null) {
				try {
					data = recStore.getRecord(1);
				} catch (RecordStoreException ex) {
					recStore.closeRecordStore();
					return false;
				}
			}
			recStore.closeRecordStore();
			item.load(data);
			return true;
		} catch (RecordStoreException e) {
			return false;
		} finally {
			// Runs on every path, including the early return of false. When the store was already
			// closed above or was never opened, this close throws and the exception is ignored.
			try {
				recStore.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	final boolean saveRecord(String name, Saveable item) {
		byte[] data = item.save();
		RecordStore recStore = null;
		try {
			// The old store is deleted first, so the new record is the first one in a fresh store
			// and gets id 1, the id loadRecord reads.
			deleteRecord(name);
			recStore = RecordStore.openRecordStore(name, true);
			int recordID = recStore.addRecord(data, 0, data.length);
			recStore.setRecord(recordID, data, 0, data.length);
			recStore.closeRecordStore();
			return true;
		} catch (Exception e) {
			// A store opened before the failure is closed again; with none opened, this close throws
			// and is ignored.
			try {
				recStore.closeRecordStore();
			} catch (Exception ex) {
			}
			return false;
		}
	}

	final boolean deleteRecord(String name) {
		try {
			if (recordExists(name)) {
				RecordStore.deleteRecordStore(name);
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Opening with create set to false throws when the store is absent; the exception is caught
	 * and the method returns false.
	 */
	static boolean recordExists(String name) {
		try {
			RecordStore recStore = RecordStore.openRecordStore(name, false);
			if (recStore != null) {
				recStore.closeRecordStore();
				return true;
			}
			recStore.closeRecordStore();
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Big-endian: 4 bytes go in at cursor.value and the cursor moves on by 4, so 258 is written as
	 * 00 00 01 02.
	 */
	public static boolean writeInt(byte[] data, IntBox cursor, int value) {
		data[cursor.value] = (byte) (value >>> 24);
		data[cursor.value + 1] = (byte) (value >> 16);
		data[cursor.value + 2] = (byte) (value >> 8);
		data[cursor.value + 3] = (byte) value;
		cursor.value += 4;
		return true;
	}

	/**
	 * Reverses writeInt. Masking with 0xff keeps bytes of 0x80 and above from sign-extending, so
	 * FF FF FF FE reads back as -2.
	 */
	public static int readInt(byte[] data, IntBox cursor) {
		int value = (data[cursor.value] & 0xff) << 24;
		value |= (data[cursor.value + 1] & 0xff) << 16;
		value |= (data[cursor.value + 2] & 0xff) << 8;
		value |= data[cursor.value + 3] & 0xff;
		cursor.value += 4;
		return value;
	}

	/**
	 * Any non-zero byte reads as true; writeBoolean writes 1 or 0, and both move the cursor by
	 * one.
	 */
	public static boolean readBoolean(byte[] data, IntBox cursor) {
		if (data[cursor.value++] == 0) {
			return false;
		}
		return true;
	}

	public static boolean writeBoolean(byte[] data, IntBox cursor, boolean b) {
		data[cursor.value++] = (byte) (b ? 1 : 0);
		return true;
	}

}
