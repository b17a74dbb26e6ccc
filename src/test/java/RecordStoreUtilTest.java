/*
 * Checks the record-store helper under the emulator: SaveData, SmallSave and LargeSave blocks are
 * saved and loaded back by name, a second save to a name replaces the first, and a missing store
 * neither loads nor deletes. It also pins the byte layout of the static int and boolean codecs,
 * which advance a shared IntBox offset.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecordStoreUtilTest {
	private final RecordStoreUtil util = new RecordStoreUtil();

	@BeforeClass
	public static void start() {
		// Runs once for the class, before any test touches a store.
		Emulator.start();
	}

	@Test
	public void savedGamesLoadBackEveryField() {
		SaveData data = new SaveData();
		data.score = 1234;
		data.lives = 3;
		// -70000 lies outside the 16-bit range, so it comes back only if the counter keeps all
		// four bytes.
		data.counter = -70000;
		data.hasSave = true;
		data.vibrate = true;
		assertTrue(util.saveRecord("save", data));
		SaveData savedData = new SaveData();
		assertTrue(util.loadRecord("save", savedData));
		assertEquals(1234, savedData.score);
		assertEquals(3, savedData.lives);
		assertEquals(-70000, savedData.counter);
		assertTrue(savedData.hasSave && savedData.vibrate);
		// These two flags were never set, so they must load back false.
		assertFalse(savedData.musicOn || savedData.tutorialDone);

		SmallSave small = new SmallSave();
		small.playerStats[19] = 7;
		small.bonusValues[2] = 8;
		small.gridCounts[5][3] = 9;
		assertTrue(util.saveRecord("small", small));
		SmallSave savedSmall = new SmallSave();
		assertTrue(util.loadRecord("small", savedSmall));
		// Comparing whole serialized forms checks every field, not only the three that were set.
		assertArrayEquals(small.save(), savedSmall.save());
		assertEquals(9, savedSmall.gridCounts[5][3]);

		LargeSave large = new LargeSave();
		byte[] bytes = large.save();
		for (int i = 0; i < bytes.length; i++) {
			// Byte i becomes i % 3 (0, 1, 2, 0, …), so the loaded fields differ from a new
			// block's.
			bytes[i] = (byte) (i % 3);
		}
		large.load(bytes);
		for (int i = 0; i < 12; i++) {
			large.records[i].fourth = 100 + i;
		}
		// A second save of the same name replaces the first.
		assertTrue(util.saveRecord("large", new LargeSave()));
		assertTrue(util.saveRecord("large", large));
		LargeSave savedLarge = new LargeSave();
		assertTrue(util.loadRecord("large", savedLarge));
		assertArrayEquals(large.save(), savedLarge.save());
		for (int i = 0; i < 12; i++) {
			assertEquals(large.records[i].third, savedLarge.records[i].third);
			assertEquals(100 + i, savedLarge.records[i].fourth);
		}
	}

	@Test
	public void aMissingStoreLoadsNothingAndDeleteRemovesAStore() {
		SmallSave small = new SmallSave();
		assertFalse(util.loadRecord("missing", small));
		// The test expects gridCounts[0][0] to read 20 after the failed load.
		assertEquals(20, small.gridCounts[0][0]);
		assertFalse(util.deleteRecord("missing"));

		assertTrue(util.saveRecord("gone", small));
		assertTrue(RecordStoreUtil.recordExists("gone"));
		assertTrue(util.deleteRecord("gone"));
		assertFalse(RecordStoreUtil.recordExists("gone"));
	}

	@Test
	public void intsAreBigEndianAndAnyNonzeroByteReadsTrue() {
		byte[] data = new byte[10];
		IntBox at = new IntBox();
		RecordStoreUtil.writeInt(data, at, 258);
		RecordStoreUtil.writeInt(data, at, -2);
		RecordStoreUtil.writeBoolean(data, at, true);
		// Two ints and one boolean take 4 + 4 + 1 = 9 bytes.
		assertEquals(9, at.value);
		// 258 is 0x00000102 and gives 0, 0, 1, 2, high byte first. -2 is 0xFFFFFFFE and gives -1,
		// -1, -1, -2. True is written as 1, and byte 9 is left at 0.
		assertArrayEquals(new byte[] { 0, 0, 1, 2, -1, -1, -1, -2, 1, 0 }, data);

		// Byte 8 becomes 7, so readBoolean must take any nonzero byte as true; byte 9 is still 0
		// and reads false.
		data[8] = 7;
		at = new IntBox();
		assertEquals(258, RecordStoreUtil.readInt(data, at));
		assertEquals(-2, RecordStoreUtil.readInt(data, at));
		assertTrue(RecordStoreUtil.readBoolean(data, at));
		assertFalse(RecordStoreUtil.readBoolean(data, at));
	}
}
