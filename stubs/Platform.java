import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the game platform's core, which is not part of this game and is not rebuilt here:
 * its billing, sign-in, server data and messages. This plain stand-in runs the platform's canvas,
 * shows its pages and the screens over them (it is the screen manager the menus call), answers
 * every purchase as unpaid, has no server data and sends nothing off this machine.
 */
public final class Platform extends RenderScreen {
	public static MIDlet midlet;

	/**
	 * The platform's canvas, which shows the pages; InfoEditScreen returns to it.
	 */
	public static GameCanvas2 canvas;

	public static boolean active;

	/**
	 * No test number is set here.
	 */
	public static String testPhoneNumber;

	/**
	 * The server's content list; null until loadData.
	 */
	public static Vector data;

	public static Platform instance;

	public static Image logo;

	/**
	 * 0: the page, 1: the screen over it.
	 */
	public static MenuPanel[] screens = new MenuPanel[2];

	static boolean loading;

	/**
	 * What was shown before the platform's canvas; returnToGame shows it again.
	 */
	private static Displayable game;

	public MenuPanel mainPage;

	public MenuPanel homePage;

	/**
	 * Runs once: starts the canvas's frame loop with this screen and opens the main page.
	 */
	public static synchronized void init() {
		if (instance != null) {
			return;
		}
		logo = Image.createImage(24, 16);
		canvas = new GameCanvas2();
		instance = new Platform();
		GameCanvas2.setScreen(instance);
		new Thread(canvas).start();
		active = true;
		// The canvas learns its full-screen size when it first shows, so it shows before any page
		// is made.
		showCanvas();
		new PageLoaderThread(instance, (byte) 0);
	}

	/**
	 * Ticks the topmost screen only.
	 */
	public void update() {
		MenuPanel top = screens[1];
		if (top == null) {
			top = screens[0];
		}
		if (top != null) {
			top.tick();
		}
	}

	public void render(Graphics g) {
		for (int i = 0; i < screens.length; i++) {
			MenuPanel screen = screens[i];
			if (screen != null) {
				screen.paintIfReady(g);
			}
		}
		if (loading) {
			g.setColor(0);
			g.setFont(Utils.font);
			g.drawString("加载中...", GameCanvas2.screenWidth / 2, GameCanvas2.screenHeight / 2, Graphics.TOP | Graphics.HCENTER);
		}
	}

	public void onEnter(int stateFrom) {
	}

	public static void setPage(MenuPanel page) {
		screens[0] = page;
		showCanvas();
	}

	/**
	 * Shows the platform's canvas over the game's screen once the game has put one up, and waits
	 * until it shows.
	 */
	private static void showCanvas() {
		Display display = Display.getDisplay(midlet);
		while (display.getCurrent() == null) {
			Utils.sleep(10);
		}
		if (display.getCurrent() != canvas) {
			game = display.getCurrent();
			display.setCurrent(canvas);
		}
		while (display.getCurrent() != canvas) {
			Utils.sleep(10);
		}
	}

	public static void showLoading() {
		loading = true;
	}

	public static void hideLoading() {
		loading = false;
	}

	/**
	 * The text stands in the title bar of a page over the current one.
	 */
	public static void showMessage(String text) {
		PaintablePage page = new PaintablePage();
		page.state = 2;
		page.title = text;
		screens[1] = page;
	}

	public static void onRightSoftKey() {
		screens[1] = null;
	}

	public static void returnToGame() {
		Display.getDisplay(midlet).setCurrent(game);
	}

	public static void setSoftKeys(int left, int right) {
		GameCanvas2.softKeyLeft = left;
		GameCanvas2.softKeyRight = right;
	}

	/**
	 * No message leaves this machine: it is only logged.
	 */
	public static void postMessage(int what, String to, String text) {
		Utils.log("message " + what + " to " + to + " not sent: " + text);
	}

	/**
	 * Billing is not rebuilt: every request answers unpaid, which is an answer not ending in "0".
	 */
	public static String[] request(int id, String arg) {
		return new String[] { "1" };
	}

	public static boolean hasPending() {
		return false;
	}

	public static void confirm(int id) {
	}

	public static void finish() {
	}

	/**
	 * There is no server: the content list stays empty.
	 */
	public static void loadData() {
		data = new Vector();
	}

	/**
	 * The main page has nothing to set up without the server's content.
	 */
	public static void initMainPage() {
	}
}
