/**
 * Stand-in for one of the game platform's pages, which the platform builds from its server's data;
 * not part of this game.
 */
final class Page12 extends MenuPanel {
	Page12() {
		title = "Page12";
	}
}
