import javax.microedition.lcdui.Font;

/**
 * Shared helpers: logging, sleeping, the pointer hit tests and the two fonts of the menus.
 */
public final class Utils {
	/**
	 * Font of the bars, titles and soft-key captions.
	 */
	public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	/**
	 * Font of the setting rows.
	 */
	public static Font itemFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * How far, in pixels on either axis, the pointer may move from the press point before it drags.
	 */
	private static final int NEAR = 5;

	public static void log(String text) {
		System.out.println(text);
	}

	/**
	 * An interruption ends the sleep early and is otherwise ignored.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}

	public static boolean isNear(int x, int y, int x0, int y0) {
		return Math.abs(x - x0) <= NEAR && Math.abs(y - y0) <= NEAR;
	}

	/**
	 * The left and top edges are inside, the right and bottom edges outside.
	 */
	public static boolean inRect(int px, int py, int x, int y, int w, int h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}
}
