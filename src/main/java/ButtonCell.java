import javax.microedition.lcdui.Font;

/**
 * A row cell holding a button. MenuPanel's focus rules look for it; nothing in this code makes one.
 */
public abstract class ButtonCell extends RowCell {
	public Button button;

	ButtonCell(int type, String text, Font font) {
		super(type, text, font);
	}
}
