/*
 * Uses KeyValueEntry as its own comparator: entries order by key first, only equal keys fall back
 * to comparing the value, and equal pairs compare as 0.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class KeyValueEntryTest {
	private static KeyValueEntry entry(String key, String value) {
		KeyValueEntry entry = new KeyValueEntry();
		entry.setKey(key);
		entry.setValue(value);
		return entry;
	}

	@Test
	public void entriesSortByKeyThenByValue() {
		KeyValueEntry comparator = new KeyValueEntry();
		assertTrue(comparator.compare(entry("a", "z"), entry("b", "a")) < 0);
		assertTrue(comparator.compare(entry("b", "a"), entry("a", "z")) > 0);
		assertTrue(comparator.compare(entry("a", "x"), entry("a", "y")) < 0);
		assertEquals(0, comparator.compare(entry("a", "x"), entry("a", "x")));
	}
}
