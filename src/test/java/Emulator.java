import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Brings up MicroEmulator's headless device once a test JVM, the way org.microemu.app.Headless does
 * (record store in memory, 360x640 screen), and starts the game on it.
 */
final class Emulator {
	static OlympicMidlet midlet;

	/**
	 * Starts the game and waits until the platform shows its main page over it.
	 */
	static synchronized OlympicMidlet start() {
		if (midlet == null) {
			Headless.main(new String[] { "--resizableDevice", "360", "640", "--appclassloader", "system",
					"OlympicMidlet" });
			midlet = (OlympicMidlet) MIDletBridge.getCurrentMIDlet();
			await(() -> Platform.screens[0] != null && display().getCurrent() == Platform.canvas);
		}
		return midlet;
	}

	static Display display() {
		return Display.getDisplay(midlet);
	}

	static OlympicCanvas game() throws Exception {
		return (OlympicCanvas) field(midlet, "gameCanvas");
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Waits up to five seconds for the condition.
	 */
	static void await(BooleanSupplier condition) {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Utils.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Stops the platform's frame loop, so that a test drives the screens itself.
	 */
	static void stopFrames() {
		GameCanvas2.stopped = true;
		int count;
		do {
			count = GameCanvas2.frameCount;
			Utils.sleep(250);
		} while (count != GameCanvas2.frameCount);
	}

	/**
	 * One tick of the platform's screen with this key action, as the frame loop would give it.
	 */
	static void press(int action) {
		GameCanvas2.keyPressAction = action;
		Platform.instance.tick();
		GameCanvas2.keyPressAction = 0;
	}

	/**
	 * One tick of the platform's screen after a tap at x, y.
	 */
	static void tap(int x, int y) {
		GameCanvas2.lastPointerX = x;
		GameCanvas2.lastPointerY = y;
		GameCanvas2.pointerReleasedFlag = true;
		Platform.instance.tick();
		GameCanvas2.pointerReleasedFlag = false;
	}
}
