import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A setting row: a bar with a left and a right cell, one of them current. Left and right move
 * between the cells; the current cell is highlighted while the row has the focus.
 */
public class ItemRow extends MenuItem {
	/**
	 * Something the row steps on each key handling pass.
	 */
	public interface Animation {
		void step();
	}

	/**
	 * 0 for a plain row, 1 for a row whose value left and right change.
	 */
	public int type;

	/**
	 * The font the cells are drawn in.
	 */
	public Font font;

	public int id;

	/**
	 * Whether paintBar fills the bar while the row has the focus.
	 */
	public boolean highlightBackground = true;

	public boolean focused;

	public boolean keyHeld;

	public int value;

	public int barX;

	public int barY;

	public int barWidth;

	public int barHeight;

	/**
	 * Nothing sets it, so it stays null.
	 */
	public Animation animation;

	private RowCell[] cells = new RowCell[2];

	private int current;

	/**
	 * The bar spans the screen less a margin of width/50 + 2 on each side, where the two cells lie,
	 * and runs from topBorder above top down to top + height.
	 */
	public final void setup(int id, int top, int topBorder, int height) {
		this.id = id;
		barX = GameCanvas2.screenWidth / 50 + 2;
		barWidth = GameCanvas2.screenWidth - 2 * barX;
		barY = top - topBorder;
		barHeight = height + topBorder;
	}

	public final void setLeftCell(RowCell cell) {
		cells[0] = cell;
		cell.row = this;
	}

	public final void setRightCell(RowCell cell) {
		cells[1] = cell;
		cell.row = this;
	}

	public final void select(int index) {
		current = index;
	}

	public final RowCell getCurrentCell() {
		return cells[current];
	}

	/**
	 * Puts the selection back on the first cell.
	 */
	public final void refresh() {
		select(0);
	}

	/**
	 * Shows the value in the right cell.
	 */
	public final void applyValue() {
		cells[1].text = String.valueOf(value);
	}

	public boolean isHit() {
		return Utils.inRect(GameCanvas2.lastPointerX, GameCanvas2.lastPointerY, barX, barY, barWidth, barHeight);
	}

	/**
	 * Selects the cell under the last pointer position.
	 */
	public void update() {
		select(GameCanvas2.lastPointerX < barX + barWidth / 2 ? 0 : 1);
	}

	protected void handleKeys() {
		if (GameCanvas2.keyPressAction == Canvas.LEFT) {
			select(0);
		} else if (GameCanvas2.keyPressAction == Canvas.RIGHT) {
			select(1);
		}
	}

	public void paint(Graphics g) {
		paintBar(g);
	}

	public void paintBar(Graphics g) {
		if (highlightBackground && focused) {
			g.setColor(0x59a9de);
			g.fillRect(barX, barY, barWidth, barHeight);
		}
		g.setFont(font);
		for (int i = 0; i < cells.length; i++) {
			cells[i].paintLabel(g);
			cells[i].paintExtra(g, i);
		}
	}
}
