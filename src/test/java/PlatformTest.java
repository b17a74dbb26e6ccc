/*
 * Tests the platform layer on the running emulator, with each test starting from a fresh MainPage
 * and no option screen. It covers start-up happening once, the soft keys as real key events
 * through the frame loop, loading pages by code and the failure screen, the page loaders, and the
 * service bridge's key codes and message log.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PlatformTest {
	@Before
	public void mainPage() {
		Emulator.start();
		Platform.screens[1] = null;
		Platform.setPage(new MainPage());
	}

	@Test
	public void initOpensTheMainPageOnce() {
		Platform platform = Platform.instance;
		GameCanvas2 canvas = Platform.canvas;
		int frames = GameCanvas2.frameCount;
		// Waits for two more frames, so the loop is known to be running before a runner is started
		// again.
		Emulator.await(() -> GameCanvas2.frameCount > frames + 1);
		assertTrue(ServiceBridge.isReady());

		// A second PlatformRunner keeps the existing platform, canvas and main page.
		new PlatformRunner(null).run();
		assertSame(platform, Platform.instance);
		assertSame(canvas, Platform.canvas);
		assertSame(canvas, Emulator.display().getCurrent());
		assertTrue(Platform.screens[0] instanceof MainPage);
	}

	@Test
	public void softKeysOpenTheOptionScreenCloseItAndReturnToTheGame() {
		// The frames run here, so the loop reads each key event and the test waits for its result.
		Platform.canvas.keyPressed(GameCanvas2.softKeyLeft);
		Emulator.await(() -> Platform.screens[1] instanceof OptionScreen);
		Platform.canvas.keyPressed(GameCanvas2.softKeyRight);
		Emulator.await(() -> Platform.screens[1] == null);
		Platform.canvas.keyPressed(GameCanvas2.softKeyRight);
		Emulator.await(() -> Emulator.display().getCurrent() instanceof OlympicCanvas);
	}

	@Test
	public void aFailedPageLoadShowsAMessageThatTheRightSoftKeyCloses() throws Exception {
		MIDlet midlet = Platform.midlet;
		// With no midlet the load of page 3 fails: loading ends and a PaintablePage with the
		// failure title opens over the page.
		Platform.midlet = null;
		try {
			new PageLoaderThread(Platform.instance, (byte) 3).join();
		} finally {
			Platform.midlet = midlet;
		}
		assertFalse(Platform.loading);
		assertTrue(Platform.screens[1] instanceof PaintablePage);
		assertEquals("页面加载失败,请重试", Platform.screens[1].title);

		Platform.canvas.keyPressed(GameCanvas2.softKeyRight);
		Emulator.await(() -> Platform.screens[1] == null);
	}

	@Test
	public void thePageLoaderSetsThePageOfEachKnownCode() throws Exception {
		int[] codes = { 0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 32, 53, 111, 112 };
		Class<?>[] pages = { MainPage.class, Page1.class, Page2.class, Page3.class, Page5.class, Page6.class,
				HomePage.class, Page8.class, Page10.class, Page11.class, Page12.class, Page32.class, Page53.class,
				Page111.class, Page112.class };
		for (int i = 0; i < codes.length; i++) {
			new PageLoaderThread(Platform.instance, (byte) codes[i]).join();
			assertSame(pages[i], Platform.screens[0].getClass());
		}
		MenuPanel page = Platform.screens[0];
		// Code 4 has no page, so the current page stays and loading still ends.
		new PageLoaderThread(Platform.instance, (byte) 4).join();
		assertSame(page, Platform.screens[0]);
		assertFalse(Platform.loading);
	}

	@Test
	public void theLoadersBuildTheMainAndHomePagesOnceDataIsThere() {
		// Cleared, and the loader's run fills it again before the main page is built.
		Platform.data = null;
		new MainPageLoader(Platform.instance).run();
		assertTrue(Platform.data != null);
		assertTrue(Platform.instance.mainPage instanceof MainPage);
		new HomePageLoader(Platform.instance).run();
		assertTrue(Platform.instance.homePage instanceof HomePage);
	}

	@Test
	public void theServiceBridgeSetsTheSoftKeysAndPostsItsMessage() {
		// The soft key codes start at 1 and 2, so the test can see sendCode replace them with -6
		// and -7.
		GameCanvas2.softKeyLeft = 1;
		GameCanvas2.softKeyRight = 2;
		ServiceBridge.sendCode(0, 0);
		assertEquals(-6, GameCanvas2.softKeyLeft);
		assertEquals(-7, GameCanvas2.softKeyRight);

		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.out is swapped for a buffer, and restored in finally, so the test can read what
		// sendMessage logs.
		System.setOut(new PrintStream(log));
		try {
			ServiceBridge.sendMessage(0, "10000", "hello");
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("message 11002 to 10000"));
	}
}
