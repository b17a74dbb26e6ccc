import javax.microedition.lcdui.Font;

/**
 * A cell holding a button. MenuPanel's focus rules look for it; nothing in this code makes one.
 */
public abstract class ButtonItem extends RowCell {
	public Button button;

	ButtonItem(int type, String text, Font font) {
		super(type, text, font);
	}
}
