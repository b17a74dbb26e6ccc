/**
 * Stand-in for the game platform's main page, which the platform builds from its server's data;
 * not part of this game. Its right soft key returns to the game.
 */
final class MainPage extends MenuPanel {
	MainPage() {
		title = "MainPage";
		labels[1] = "\u8fd4\u56de\u6e38\u620f";
	}
}
