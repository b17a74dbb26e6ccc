import javax.microedition.lcdui.Graphics;

/**
 * Base of the items a panel holds. The panel paints each item and hands it the taps that hit it.
 */
public abstract class MenuItem {
	/**
	 * The panel the item sits on; MenuPanel.addItem sets it.
	 */
	public SelectionListener parent;

	/**
	 * Whether the last pointer position lies inside the item; an item with no area is never hit.
	 */
	public boolean isHit() {
		return false;
	}

	public void update() {
	}

	/**
	 * A tap updates the item from the pointer position.
	 */
	public void handleTap() {
		update();
	}

	public void paint(Graphics g) {
	}
}
