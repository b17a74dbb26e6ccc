/*
 * Checks HitBoxList's lookup order and offsets, and when adding a box is refused.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class HitBoxListTest {
	private final HitBoxList list = new HitBoxList(null);

	@Test
	public void findTakesTheFirstBoxThatHoldsThePointWithItsOffsets() {
		list.add(10, 10, 20, 20, 1);
		list.addWithKind(0, 0, 100, 100, 2, 7);
		// 30,30 still finds the first box and 31,30 only the wide one, so the first box added that
		// holds the point wins.
		assertEquals(1, list.find(new Point(30, 30)).damage);
		HitBox wide = list.find(new Point(31, 30));
		assertEquals(2, wide.damage);
		assertEquals(7, wide.kind);
		assertNull(list.find(new Point(101, 0)));

		list.offsetX = 3;
		// With offsetX 3 the first box answers from x 7 to 33 and the wide box down to -3 but not
		// -4, so the offset widens each box by 3 on both sides.
		assertEquals(1, list.find(new Point(7, 10)).damage);
		assertEquals(1, list.find(new Point(33, 10)).damage);
		assertSame(wide, list.find(new Point(-3, 0)));
		assertNull(list.find(new Point(-4, 0)));
	}

	@Test
	public void nothingIsAddedWhileLoopingOrLockedNorPastTwoHundred() {
		list.start(true, 0);
		list.add(0, 0, 10, 10, 1);
		assertEquals(0, list.count);
		// While started with true, add stores nothing, but addBox with its last argument true
		// still adds unless locked is set.
		list.addBox(0, 0, 10, 10, 1, 0, 0, true);
		assertEquals(1, list.count);
		list.locked = true;
		list.addBox(0, 0, 10, 10, 1, 0, 0, true);
		assertEquals(1, list.count);

		list.stop();
		for (int i = 0; i < 205; i++) {
			list.addWithTtl(i, 0, 0, 0, i, 0, 0);
		}
		// Of 205 adds only the first 200 are kept: x 199 is found and x 200 is not.
		assertEquals(200, list.count);
		assertEquals(199, list.find(new Point(199, 0)).damage);
		assertNull(list.find(new Point(200, 0)));
	}
}
