import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One of the two cells of an ItemRow. top, width and height place it; each kind of cell knows its
 * own x.
 */
public abstract class RowCell extends MenuItem {
	public String text;
	public Font font;
	public int width;
	public int height;
	public int top;
	public int paddingTop;

	/**
	 * The row that holds the cell; set when the row takes it.
	 */
	public ItemRow row;

	/**
	 * The type is not used by the cells.
	 */
	RowCell(int type, String text, Font font) {
		this.text = text;
		this.font = font;
	}

	public abstract void paintLabel(Graphics g);

	/**
	 * Drawn after every cell's label; index is the cell's place in its row.
	 */
	public abstract void paintExtra(Graphics g, int index);
}
