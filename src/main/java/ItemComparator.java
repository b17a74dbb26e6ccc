/**
 * Two-object ordering callback; KeyValueEntry implements it by key and then by value.
 */
public interface ItemComparator {
	public int compare(Object item1, Object item2);
}
