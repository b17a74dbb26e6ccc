/*
 * Drives GameCanvas2's frame loop on the test thread with a Probe screen that records, in each
 * frame, the key and pointer state it sees. The emulator's own frames are stopped once for the
 * class. Each test feeds key or pointer events to the canvas, runs a set number of frames and
 * checks which frames saw them. The last test ticks the probe directly to see how a pending state
 * is entered.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameCanvas2Test {
	private static GameCanvas2 canvas;

	/**
	 * Records what each frame gives the screen: key press, key hold, pointer press and release.
	 */
	private static final class Probe extends RenderScreen {
		final Vector<int[]> frames = new Vector<int[]>();

		int stateInUpdate = -1;

		int entered = -1;

		int stateWhenEntered = -1;

		int left;

		public void update() {
			stateInUpdate = state;
			frames.addElement(new int[] { GameCanvas2.keyPressAction, GameCanvas2.keyHoldAction,
					GameCanvas2.pointerPressedFlag ? 1 : 0, GameCanvas2.pointerReleasedFlag ? 1 : 0 });
			// Counts down the frames asked for; setting stopped at zero makes canvas.run return,
			// so frames(n) gets exactly n rows.
			if (--left == 0) {
				GameCanvas2.stopped = true;
			}
		}

		public void onEnter(int newState) {
			entered = newState;
			// Kept so the test can see that state still held the old value when onEnter was
			// called.
			stateWhenEntered = state;
		}

		public void render(Graphics g) {
		}
	}

	private final Probe probe = new Probe();

	@BeforeClass
	public static void start() {
		Emulator.start();
		// Stops the emulator's loop, so only frames(n) runs the canvas's loop and each recorded
		// frame comes from this thread.
		Emulator.stopFrames();
		canvas = Platform.canvas;
	}

	@Before
	public void probe() {
		GameCanvas2.setScreen(probe);
	}

	/**
	 * Runs n frames of the canvas's loop on this thread and gives what they recorded.
	 */
	private int[][] frames(int n) {
		probe.frames.removeAllElements();
		probe.left = n;
		GameCanvas2.stopped = false;
		canvas.run();
		return probe.frames.toArray(new int[n][]);
	}

	@Test
	public void aKeyPressGivesOneFrameOfActions() {
		canvas.keyPressed(GameCanvas2.softKeyLeft);
		int[][] frames = frames(2);
		// The left soft key shows as action 99 for both press and hold in the first frame, and
		// both read 0 in the next frame.
		assertEquals(99, frames[0][0]);
		assertEquals(99, frames[0][1]);
		assertEquals(0, frames[1][0]);
		assertEquals(0, frames[1][1]);

		canvas.keyPressed(GameCanvas2.softKeyRight);
		assertEquals(98, frames(1)[0][0]);
		canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
		assertEquals(Canvas.LEFT, frames(1)[0][0]);

		// Of two presses in one frame the last counts; only releasing that key drops it.
		canvas.keyPressed(GameCanvas2.softKeyLeft);
		canvas.keyPressed(GameCanvas2.softKeyRight);
		canvas.keyReleased(GameCanvas2.softKeyLeft);
		assertEquals(98, frames(1)[0][0]);
		canvas.keyPressed(GameCanvas2.softKeyLeft);
		canvas.keyReleased(GameCanvas2.softKeyLeft);
		assertEquals(0, frames(1)[0][0]);
	}

	@Test
	public void pointerFlagsLastOneFrameAndADragStartsPastTheNearRange() {
		canvas.pointerPressed(100, 200);
		assertEquals(100, GameCanvas2.lastPointerX);
		int[][] frames = frames(2);
		assertEquals(1, frames[0][2]);
		assertEquals(0, frames[1][2]);

		// A move of 3 and 2 pixels stays within Utils.NEAR (5), so no drag starts; the move to x
		// 130 is 30 away and starts one, keeping the press point as its start.
		canvas.pointerDragged(103, 202);
		assertFalse(GameCanvas2.dragging);
		canvas.pointerDragged(130, 200);
		assertTrue(GameCanvas2.dragging);
		assertEquals(100, GameCanvas2.dragStartX);
		assertEquals(200, GameCanvas2.dragStartY);
		canvas.pointerReleased(130, 200);
		assertFalse(GameCanvas2.dragging);
		assertEquals(0, frames(1)[0][3]);

		canvas.pointerPressed(50, 60);
		canvas.pointerReleased(50, 60);
		frames = frames(2);
		assertEquals(1, frames[0][3]);
		assertEquals(0, frames[1][3]);
		assertEquals(60, GameCanvas2.lastPointerY);
	}

	@Test
	public void aPendingStateIsEnteredAfterUpdate() {
		probe.tick();
		assertEquals(1, probe.idleCount);
		probe.pendingState = 4;
		probe.tick();
		// update ran while state was still 0; then 4 was entered and pendingState cleared to -1.
		// The earlier tick with nothing pending had raised idleCount to 1, and this one reset it.
		assertEquals(0, probe.stateInUpdate);
		assertEquals(4, probe.entered);
		assertEquals(0, probe.stateWhenEntered);
		assertEquals(4, probe.state);
		assertEquals(-1, probe.pendingState);
		assertEquals(0, probe.idleCount);
	}
}
