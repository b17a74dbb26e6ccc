/*
 * Menu panel whose menu bar paints its state and then the right soft key, and whose right soft key
 * press goes to Platform.onRightSoftKey instead of the normal menu action.
 */
import javax.microedition.lcdui.Graphics;

final class PaintablePage extends MenuPanel {

	public final void paintMenuBar(Graphics g) {
		paintByState(g);
		paintRightKey(g);

	}
	
	@Override
	public final void onAction () {
		// 98 is the right soft key action
		if (GameCanvas2.keyPressAction == 98) {
			Platform.onRightSoftKey();
			return;
		}

		super.onAction();
	}

}
