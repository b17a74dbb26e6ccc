/*
 * Runs DownloadTask for level 3 twice, once with the platform running and once with
 * Platform.instance cleared, and checks that both runs end with pendingAction 1, the unpaid
 * outcome.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class DownloadTaskTest {
	@Test
	public void aLevelPurchaseStartsThePlatformWhenNeededAndEndsUnpaid() throws Exception {
		Emulator.start();
		OlympicCanvas game = Emulator.game();
		Platform platform = Platform.instance;
		new DownloadTask(game, 3).run();
		assertEquals(1, game.pendingAction);

		Platform.instance = null;
		assertFalse(ServiceBridge.isReady());
		// Reset before the second run, so that the last assertion shows this run set 1 again.
		game.pendingAction = 0;
		new DownloadTask(game, 3).run();
		assertTrue(ServiceBridge.isReady());
		assertNotSame(platform, Platform.instance);
		assertEquals(1, game.pendingAction);
	}
}
