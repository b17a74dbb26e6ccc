import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A panel over the whole canvas that holds menu items. Each tick handles the frame's key and, after
 * a tap, the pointer; each paint draws the panel's bars and then its items.
 */
public abstract class BasePanel extends RenderScreen {
	public int areaX = 0;

	public int areaY = 0;

	public int areaWidth = GameCanvas2.screenWidth;

	public int areaHeight = GameCanvas2.screenHeight;

	/**
	 * The white content rectangle: x, y, width and height.
	 */
	public int contentX;

	public int contentY;

	public int contentWidth;

	public int contentHeight;

	/**
	 * Which captions the left and right soft keys show.
	 */
	public int leftIndex;

	public int rightIndex;

	/**
	 * The MenuItems, in paint and focus order.
	 */
	public Vector items = new Vector();

	/**
	 * Font of the cells the panel makes.
	 */
	public Font font = Utils.itemFont;

	public abstract void paintMenuBar(Graphics g);

	/**
	 * Handles a tap at the last pointer position.
	 */
	public abstract void handleSelect();

	/**
	 * Up and down move the focus to the row before or after the focused one, fire taps the focused
	 * row, and any other key goes to it. With no row focused, keys do nothing here.
	 */
	public void onAction() {
		int action = GameCanvas2.keyPressAction;
		for (int i = 0; i < items.size(); i++) {
			if (items.elementAt(i) instanceof ItemRow && ((ItemRow) items.elementAt(i)).focused) {
				ItemRow focused = (ItemRow) items.elementAt(i);
				if (action == Canvas.UP || action == Canvas.DOWN) {
					int step = action == Canvas.UP ? -1 : 1;
					for (int j = i + step; j >= 0 && j < items.size(); j += step) {
						if (items.elementAt(j) instanceof ItemRow) {
							focused.focused = false;
							((ItemRow) items.elementAt(j)).focused = true;
							return;
						}
					}
				} else if (action == Canvas.FIRE) {
					focused.handleTap();
				} else {
					focused.handleKeys();
				}
				return;
			}
		}
	}

	/**
	 * A release that ended a drag is no tap: GameCanvas2 drops its flag.
	 */
	public void update() {
		onAction();
		if (GameCanvas2.pointerReleasedFlag) {
			handleSelect();
		}
	}

	public void render(Graphics g) {
		g.setFont(Utils.font);
		paintMenuBar(g);
		for (int i = 0; i < items.size(); i++) {
			((MenuItem) items.elementAt(i)).paint(g);
		}
	}

	public void onEnter(int stateFrom) {
	}
}
