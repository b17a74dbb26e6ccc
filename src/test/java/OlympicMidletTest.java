/*
 * Covers the midlet's life cycle on the emulator, the string table loader, and MusicPlayer's play
 * and release.
 */
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class OlympicMidletTest {
	@Test
	public void theGameStartsPausesResumesAndEnds() throws Exception {
		OlympicMidlet midlet = Emulator.start();
		OlympicCanvas game = Emulator.game();
		assertTrue(ServiceBridge.isReady());
		assertNotNull(OlympicCanvas.texts[1]);
		// The platform's page went over the game's canvas, which the first start showed.
		Platform.returnToGame();
		Emulator.await(() -> Emulator.display().getCurrent() == game);
		// Returning to the game shows the game canvas with its music started.
		assertEquals(Player.STARTED, game.music.player.getState());

		midlet.pauseApp();
		// pauseApp releases the player; startApp keeps the same canvas and starts the music again.
		assertNull(game.music.player);
		midlet.startApp();
		assertSame(game, Emulator.game());
		assertEquals(Player.STARTED, game.music.player.getState());
		midlet.vibrate(100);

		midlet.destroyApp(true);
		// destroyApp releases the music as well, and the emulator no longer has this midlet as
		// current.
		assertNull(game.music.player);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void theStringTableFillsTheTextsFromIndexOne() {
		OlympicCanvas.texts = new String[16];
		// Loads into a fresh 16-slot table: slot 0 stays empty, texts fill 1 to 7 and slot 8 stays
		// null.
		new StringLoader(null).loadStrings();
		assertNull(OlympicCanvas.texts[0]);
		assertEquals("开始游戏", OlympicCanvas.texts[1]);
		assertEquals("退出游戏", OlympicCanvas.texts[7]);
		assertNull(OlympicCanvas.texts[8]);

		// A table too small for the file keeps the texts stored before it ran out.
		OlympicCanvas.texts = new String[3];
		new StringLoader(null).loadStrings();
		assertEquals("继续游戏", OlympicCanvas.texts[2]);
	}

	@Test
	public void musicPlaysAResourceUntilItIsReleased() throws Exception {
		Emulator.start();
		MusicPlayer music = new MusicPlayer();
		music.play("/snd/BGM/01.mid");
		// play only prefetches; starting is left to the caller, as OlympicCanvas.startGame does.
		assertEquals(Player.PREFETCHED, music.player.getState());
		assertTrue(music.stopAndRelease());
		assertNull(music.player);

		// A null path makes no player, and releasing when there is nothing still reports true.
		music.play(null);
		assertNull(music.player);
		assertTrue(music.stopAndRelease());
	}
}
