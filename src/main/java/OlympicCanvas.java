import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.MediaException;

/**
 * The game's canvas and the program's start: it loads the string table, starts the platform on a
 * thread of its own and plays the background music. The game's own screens are not in this code,
 * so paint shows the loaded texts in their place.
 */
public final class OlympicCanvas extends Canvas {
	/**
	 * The string table; StringLoader fills it from index 1.
	 */
	static String[] texts = new String[16];

	/**
	 * Set by DownloadTask: 2 while a level purchase is asked for, then 0 when it is paid and 1 when
	 * it is not.
	 */
	byte pendingAction;

	final MusicPlayer music = new MusicPlayer();

	OlympicCanvas(OlympicMidlet midlet) {
		setFullScreenMode(true);
		new StringLoader(this).loadStrings();
		Platform.midlet = midlet;
		new Thread(new PlatformRunner(this)).start();
		startGame();
	}

	static void setPendingAction(OlympicCanvas canvas, byte action) {
		canvas.pendingAction = action;
	}

	/**
	 * Starts the background music; after stopGame this resumes it.
	 */
	final void startGame() {
		music.play(ImageSizeTable.lookupPath("sound/1"));
		if (music.player != null) {
			try {
				music.player.start();
			} catch (MediaException e) {
				e.printStackTrace();
			}
		}
	}

	final void stopGame() {
		music.stopAndRelease();
	}

	final void pause() {
		stopGame();
	}

	protected final void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.setFont(Utils.font);
		for (int i = 1; i < texts.length && texts[i] != null; i++) {
			g.drawString(texts[i], getWidth() / 2, i * Utils.font.getHeight(), Graphics.TOP | Graphics.HCENTER);
		}
	}
}
