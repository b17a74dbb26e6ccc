/**
 * The option menu that a page's left soft key opens over it; going back closes it again.
 */
public class OptionScreen extends MenuPanel {
	public OptionScreen() {
		state = 2;
		title = labels[0];
		// The menu is open already, so its own menu key is off.
		labels[0] = "";
	}

	public void onBack() {
		Platform.screens[1] = null;
	}
}
