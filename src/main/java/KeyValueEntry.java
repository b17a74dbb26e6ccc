/**
 * Mutable string key/value pair that is also its own comparator. compare casts both arguments to
 * KeyValueEntry and orders them with String.compareTo, by key first and by value when the keys are
 * equal.
 */
public final class KeyValueEntry implements ItemComparator {

	private String key;
	private String value;

	public final String getKey() {
		return key;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final int compare(Object obj1, Object obj2) {
		KeyValueEntry item1 = (KeyValueEntry) obj1;
		KeyValueEntry item2 = (KeyValueEntry) obj2;
		// Example: ("a","z") sorts before ("b","a"), and ("a","x") sorts before ("a","y").
		int byKey = item1.key.compareTo(item2.key);
		if (byKey == 0) {
			return item1.value.compareTo(item2.value);
		}
		return byKey;
	}
}
