/**
 * A push button item. MenuPanel's focus rules look for it; nothing in this code makes one.
 */
public abstract class Button extends MenuItem {
	public boolean focused;
}
