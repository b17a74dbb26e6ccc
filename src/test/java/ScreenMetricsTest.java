/*
 * Checks that ScreenMetrics.setSize keeps the given size and derives both offsets from the height.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ScreenMetricsTest {
	@Test
	public void offsetsFollowTheHeightAndStopAtZeroBelow306() {
		ScreenMetrics.setSize(360, 640);
		assertEquals(360, ScreenMetrics.width);
		// At 640, bottomY is 640 − 306 = 334 and offsetY is half of it.
		assertEquals(167, ScreenMetrics.offsetY);
		assertEquals(334, ScreenMetrics.bottomY);
		ScreenMetrics.setSize(176, 220);
		assertEquals(220, ScreenMetrics.height);
		assertEquals(0, ScreenMetrics.offsetY);
		assertEquals(0, ScreenMetrics.bottomY);
	}
}
