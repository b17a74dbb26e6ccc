/*
 * Full-screen MIDP canvas that runs a fixed-rate frame loop and turns raw key and pointer
 * callbacks into static per-frame input state for the current RenderScreen. The event callbacks
 * only record the latest key or pointer data. run loops until stopped: it takes and clears the key
 * under the canvas lock, calls the screen's tick, clears the one-shot pointer flags, then repaints
 * and waits out the rest of frameDelay. paint passes the Graphics to the screen's paintIfReady.
 * Screens read the public statics during tick, and hide and show notifications pause painting and
 * drop any pending key.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas2 extends Canvas implements Runnable {
	/**
	 * translateKey and translateKeyCode map these soft key codes to actions 99 (left) and 98
	 * (right) before getGameAction is tried.
	 */
	public static int softKeyLeft = -6;

	public static int softKeyRight = -7;

	/**
	 * Target frame length in milliseconds; a frame that ends early sleeps for the rest, so at 100
	 * the loop runs at most about ten frames a second.
	 */
	private static int frameDelay = 100;

	private static RenderScreen currentScreen;

	public static short screenWidth;

	public static short screenHeight;

	/**
	 * Height read before full-screen mode is switched on; sizeChanged compares screenHeight with
	 * it to decide whether to take new dimensions.
	 */
	public static short startHeight;

	public static boolean paused;

	public static boolean stopped;

	public static Graphics graphics;

	public static long frameStartTime;

	public static long frameElapsed;

	public static int frameCount;

	/**
	 * Rebuilt at the start of every frame from the key picked up since the previous frame, and
	 * zero when there was none.
	 */
	public static int keyHoldAction;

	public static int keyPressAction;

	public static int keyRepeatAction;

	public static int keyGameAction;

	/**
	 * The pressed and released flags are cleared by run right after the screen's tick, so a screen
	 * sees each of them for one frame; pointerDown stays true from press to release.
	 */
	public static boolean pointerPressedFlag;

	public static boolean pointerDown;

	public static boolean pointerReleasedFlag;

	public static int pointerX;

	public static int pointerY;

	public static int lastPointerX;

	public static int lastPointerY;

	public static int lastKey = -1;

	public static boolean dragging;

	private static int currentDragX;

	private static int currentDragY;

	/**
	 * dragStart holds the press point of the current drag; dragPrev holds the previous drag
	 * position, which is the press point on the first drag event.
	 */
	public static int dragStartX;

	public static int dragStartY;

	public static int dragPrevX;

	public static int dragPrevY;

	/**
	 * Handoff between the event thread and run, guarded by the canvas lock: keyPressed writes
	 * heldKey, and run reads and then clears both.
	 */
	private static int pendingKey;

	private static int heldKey;

	public static short holdTicks;

	public GameCanvas2() {
		startHeight = (short) getHeight();
		setFullScreenMode(true);
		screenWidth = (short) getWidth();
		screenHeight = (short) getHeight();
	}

	public final void run() {
		while (!stopped) {
			frameCount++;
			try {
				frameStartTime = System.currentTimeMillis();
				keyPressAction = 0;
				keyHoldAction = 0;
				keyRepeatAction = 0;
				keyGameAction = 0;
				synchronized (this) {
					// pendingKey and heldKey are cleared at frame end, so each keyPressed gives one
					// frame of actions. If two presses land in one frame, only the last counts. Key
					// events wait while the keys are read and cleared, so none is lost in between.
					if (pendingKey != heldKey) {
						pendingKey = heldKey;
						keyPressAction = translateKeyCode(heldKey);
						GameCanvas2.holdTicks = 0;
					} else if (heldKey != 0) {
						GameCanvas2.holdTicks = (short) (GameCanvas2.holdTicks + 1);
					} else {
						GameCanvas2.holdTicks = 0;
					}
					keyGameAction = translateKeyCode(heldKey);
					keyRepeatAction = translateKey(heldKey);
					if (keyPressAction != 0) {
						keyHoldAction = translateKey(heldKey);
					} else {
						keyHoldAction = 0;
					}
					pendingKey = 0;
					heldKey = 0;
				}
				if (currentScreen != null) {
					currentScreen.tick();
				}

				if (pointerPressedFlag) {
					pointerPressedFlag = false;
				}
				if (pointerReleasedFlag) {
					pointerReleasedFlag = false;
				}
				if (!paused) {
					repaint();
					serviceRepaints();
				}
				// Example: a frame that used 30 ms sleeps 70 ms, and frameElapsed is then measured
				// again so it includes the sleep.
				if ((frameElapsed = System.currentTimeMillis() - frameStartTime) < frameDelay) {
					Utils.sleep(frameDelay - frameElapsed);
				}
				frameElapsed = System.currentTimeMillis() - frameStartTime;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setScreen(RenderScreen screen) {
		GameCanvas2.currentScreen = screen;
	}

	/**
	 * Dimensions are taken only while screenHeight still equals startHeight. With a start height
	 * of 180, a change to 208 is applied, and later changes are ignored because 208 no longer
	 * equals 180.
	 */
	protected final void sizeChanged(int width, int height) {
		super.sizeChanged(width, height);
		if (startHeight == screenHeight) {
			GameCanvas2.screenHeight = (short) height;
			GameCanvas2.screenWidth = (short) width;
		}
	}

	public final void paint(Graphics g) {
		if (paused) {
			return;
		}
		if (currentScreen == null) {
			return;
		}
		GameCanvas2.graphics = g;
		currentScreen.paintIfReady(g);

		// While a test phone number is set, a two-line black notice is drawn at the top left over
		// the screen.
		if (Platform.testPhoneNumber != null && !Platform.testPhoneNumber.equals("")) {
			GameCanvas2.graphics.setColor(0);
			GameCanvas2.graphics.drawString("去掉测试号码设置接口后", 0, 20, 0);
			GameCanvas2.graphics.drawString("此提示自动消失", 0, 40, 0);
		}
	}

	/**
	 * Drops any pending key, so a press made before hiding produces no action after the canvas is
	 * shown again; showNotify does the same on resume.
	 */
	public final void hideNotify() {
		paused = true;
		GameCanvas2.keyGameAction = 0;
		pendingKey = 0;
		heldKey = 0;
	}

	public final void showNotify() {
		paused = false;
		GameCanvas2.keyGameAction = 0;
		pendingKey = 0;
		heldKey = 0;
	}

	/**
	 * Only the latest press is kept; run picks it up at the next frame, and a key released before
	 * then produces nothing.
	 */
	public final synchronized void keyPressed(int keyCode) {
		heldKey = keyCode;
	}

	/**
	 * Identical to translateKeyCode: 0 stays 0, the right soft key becomes 98, the left becomes
	 * 99, and any other code goes through getGameAction.
	 */
	private int translateKey(int keyCode) {
		if (keyCode == 0) {
			return 0;
		}
		if (keyCode == softKeyRight) {
			return 98;
		}
		if (keyCode == softKeyLeft) {
			return 99;
		}
		return getGameAction(keyCode);
	}

	/**
	 * Releasing a key other than the last one pressed leaves the newer press in place.
	 */
	public final synchronized void keyReleased(int keyCode) {
		if (keyCode == heldKey) {
			heldKey = 0;
			pendingKey = 0;
		}
	}

	private int translateKeyCode(int keyCode) {
		if (keyCode == 0) {
			return 0;
		}
		if (keyCode == softKeyRight) {
			return 98;
		}
		if (keyCode == softKeyLeft) {
			return 99;
		}
		return getGameAction(keyCode);
	}

	public final void keyRepeated(int keyCode) {
	}

	protected final void pointerPressed(int x, int y) {
		pointerPressedFlag = true;
		pointerDown = true;
		GameCanvas2.pointerX = x;
		GameCanvas2.pointerY = y;
		lastPointerX = GameCanvas2.pointerX;
		lastPointerY = GameCanvas2.pointerY;
		Utils.log(")))pressed... x:" + pointerX + " y:" + pointerY);
	}

	protected final void pointerReleased(int x, int y) {
		pointerReleasedFlag = true;
		pointerDown = false;

		// A release that ends a drag clears pointerReleasedFlag, so screens see a release only for
		// a tap.
		if (dragging) {
			dragging = false;
			pointerReleasedFlag = false;
		}
		Utils.log("released... x:" + x + " y:" + y);
		GameCanvas2.pointerX = x;
		GameCanvas2.pointerY = y;
		lastPointerX = GameCanvas2.pointerX;
		lastPointerY = GameCanvas2.pointerY;
	}

	protected final void pointerDragged(int x, int y) {
		if (!dragging) {
			dragStartX = lastPointerX;
			dragPrevX = dragStartX;
			dragStartY = lastPointerY;
			dragPrevY = dragStartY;
			Utils.log(")))dragStartX... x:" + dragStartX + " dragStartY:" + dragStartY + " pointX:" + pointerX + "  "
					+ "pointY:" + pointerY);
		} else {
			dragPrevX = currentDragX;
			dragPrevY = currentDragY;
		}
		currentDragX = x;
		currentDragY = y;

		// Small moves stay a tap: dragging starts only once Utils.isNear reports that the point is
		// no longer near the press point.
		if (!dragging && !Utils.isNear(x, y, lastPointerX, lastPointerY)) {
			dragging = true;
		}
	}
}
