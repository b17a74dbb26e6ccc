/**
 * The panel an item tells when its selection or value changes.
 */
public interface SelectionListener {
	public void onSelected(Object item, int type);
}
