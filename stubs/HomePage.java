/**
 * Stand-in for one of the game platform's pages, which the platform builds from its server's data;
 * not part of this game.
 */
final class HomePage extends MenuPanel {
	HomePage() {
		title = "HomePage";
	}
}
