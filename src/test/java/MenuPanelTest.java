/*
 * Tests MenuPanel through a MainPage set as Platform.screens[0], with the platform's frames
 * stopped so that Emulator.press and tap each run a single tick. It reads pixels off an off-screen
 * 360x640 image to check the frame each state draws. It also checks the soft keys and bottom-bar
 * taps that open or close the option screen or return to the game, and how rows take focus and
 * cells from taps and keys.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MenuPanelTest {
	/**
	 * The fill colour of a focused row's bar, and of the top band in state 2.
	 */
	private static final int BAND = 0x59a9de;

	private static final int WHITE = 0xffffff;

	private MenuPanel page;

	@BeforeClass
	public static void start() {
		Emulator.start();
		Emulator.stopFrames();
	}

	@Before
	public void mainPage() {
		page = new MainPage();
		Platform.screens[0] = page;
		Platform.screens[1] = null;
	}

	/**
	 * Renders the panel into a fresh image and reads one pixel, dropping the alpha so it compares
	 * with plain RGB values.
	 */
	private static int pixel(MenuPanel panel, int x, int y) {
		Image image = Image.createImage(360, 640);
		panel.render(image.getGraphics());
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	/**
	 * A plain row of two cells, 30 high from top.
	 */
	private ItemRow row(int top) {
		ItemRow row = new ItemRow();
		// setup(1, top, 2, 30) gives a bar from top - 2 to top + 30, so the rows at 100 and 140
		// span 98 to 130 and 138 to 170.
		row.setup(1, top, 2, 30);
		row.setLeftCell(new LabelItem(page, "a", page.font));
		row.setRightCell(new ItemLabel(page, "b", page.font));
		page.addItem(row);
		return row;
	}

	@Test
	public void theFrameIsDrawnByState() {
		// The logo stands at 2, 4 in the top band of the logo frame (states 0 and 1).
		assertEquals(WHITE, pixel(page, 5, 6));
		page.state = 1;
		assertEquals(WHITE, pixel(page, 5, 6));
		page.state = 2;
		assertEquals(BAND, pixel(page, 5, 6));
		assertEquals(BAND, pixel(page, 359, 0));
		page.state = 3;
		assertEquals(WHITE, pixel(page, 359, 0));
	}

	@Test
	public void theLeftSoftKeyOpensTheOptionScreenUnlessItsCaptionIsEmpty() {
		// Action 99 is the left soft key; pressing it again while the option screen is open leaves
		// that screen, because its own caption is empty.
		Emulator.press(99);
		MenuPanel option = Platform.screens[1];
		assertTrue(option instanceof OptionScreen);
		Emulator.press(99);
		assertSame(option, Platform.screens[1]);

		Platform.screens[1] = null;
		page.labels[0] = "";
		Emulator.press(99);
		assertNull(Platform.screens[1]);
	}

	@Test
	public void theRightSoftKeyReturnsToTheGameWithTheMainPageCaptionElseGoesBack() {
		Emulator.press(99);
		Emulator.press(98);
		assertNull(Platform.screens[1]);

		Platform.screens[0] = new Page1();
		// On a page other than MainPage the right soft key goes back, and the platform canvas
		// stays shown.
		Emulator.press(98);
		assertSame(Platform.canvas, Emulator.display().getCurrent());

		Platform.screens[0] = page;
		Emulator.press(98);
		Emulator.await(() -> Emulator.display().getCurrent() instanceof OlympicCanvas);
		Platform.setPage(page);
	}

	@Test
	public void tapsOnTheBottomBarActAsTheSoftKeys() {
		// x 180 is the bar's middle, which neither soft key takes; 10 and 350 act as the left and
		// right keys.
		Emulator.tap(180, 630);
		assertNull(Platform.screens[1]);
		Emulator.tap(10, 630);
		assertTrue(Platform.screens[1] instanceof OptionScreen);
		Emulator.tap(350, 630);
		assertNull(Platform.screens[1]);
		Emulator.tap(350, 630);
		Emulator.await(() -> Emulator.display().getCurrent() instanceof OlympicCanvas);
		Platform.setPage(page);
	}

	@Test
	public void aTapOnARowFocusesItAndSelectsTheCellUnderIt() {
		ItemRow first = row(100);
		ItemRow second = row(140);
		// y 150 lies only in the second row (138 to 170). The bar runs from 9 with width 342, so
		// its middle is 180 and x 300 picks the right cell, while the first row keeps cell 0.
		Emulator.tap(300, 150);
		assertFalse(first.focused);
		assertTrue(second.focused);
		assertSame(ItemLabel.class, second.getCurrentCell().getClass());
		assertSame(LabelItem.class, first.getCurrentCell().getClass());

		Emulator.tap(300, 300);
		assertSame(LabelItem.class, first.getCurrentCell().getClass());
	}

	@Test
	public void refreshFocusAndUpdateSelectionKeepOneFocusedRow() {
		ItemRow first = row(100);
		ItemRow second = row(140);
		first.focused = true;
		second.focused = true;
		GameCanvas2.lastPointerX = 300;
		GameCanvas2.lastPointerY = 150;
		// refreshFocus leaves only the row under the pointer focused, here the second, and selects
		// its cell under x 300.
		page.refreshFocus();
		assertFalse(first.focused);
		assertTrue(second.focused);
		assertSame(ItemLabel.class, second.getCurrentCell().getClass());

		// With a row focused, nothing changes; with none, the first is focused, and a type 0 row
		// goes back to its first cell.
		first.select(1);
		page.updateSelection();
		assertFalse(first.focused);
		second.focused = false;
		page.updateSelection();
		assertTrue(first.focused);
		assertSame(LabelItem.class, first.getCurrentCell().getClass());

		first.focused = false;
		first.type = 1;
		first.select(1);
		page.updateSelection();
		assertTrue(first.focused);
		assertSame(ItemLabel.class, first.getCurrentCell().getClass());
	}

	@Test
	public void upAndDownMoveTheFocusAndLeftAndRightTheCell() {
		ItemRow first = row(100);
		ItemRow second = row(140);
		first.focused = true;
		// Up from the first row and down from the last find no row, so the focus stays where it
		// is.
		Emulator.press(Canvas.UP);
		assertTrue(first.focused);
		Emulator.press(Canvas.DOWN);
		assertFalse(first.focused);
		assertTrue(second.focused);
		Emulator.press(Canvas.DOWN);
		assertTrue(second.focused);

		Emulator.press(Canvas.RIGHT);
		assertSame(ItemLabel.class, second.getCurrentCell().getClass());
		Emulator.press(Canvas.LEFT);
		assertSame(LabelItem.class, second.getCurrentCell().getClass());
		GameCanvas2.lastPointerX = 300;
		// Fire hands the focused row a tap, which picks the cell from lastPointerX: 300 is right
		// of 180, so cell 1.
		Emulator.press(Canvas.FIRE);
		assertSame(ItemLabel.class, second.getCurrentCell().getClass());
	}

	@Test
	public void aNumberPickerRowChangesItsValueAndTellsThePanel() {
		final Vector<Object> told = new Vector<Object>();
		page = new MenuPanel() {
			public void onSelected(Object item, int type) {
				told.addElement(item);
				told.addElement(Integer.valueOf(type));
			}
		};
		Platform.screens[0] = page;
		ItemRow row = page.addTwoLabelRow("music", "0", 3, 100, 4, 30, 2);
		assertTrue(row.focused);
		assertSame(LabelItem.class, row.getCurrentCell().getClass());
		// The focused first cell is highlighted on the row's bar.
		assertEquals(0x3296d4, pixel(page, row.barX + 5, 110));
		// At y 97, above the cell, the pixel still reads the band colour, not the cell's
		// highlight.
		assertEquals(BAND, pixel(page, row.barX + 5, 97));

		// Right raises the value to 1 and tells the panel once, with the row and type 1.
		Emulator.press(Canvas.RIGHT);
		assertEquals(1, row.value);
		assertSame(row, told.elementAt(0));
		assertEquals(Integer.valueOf(1), told.elementAt(1));
		Emulator.press(Canvas.LEFT);
		Emulator.press(Canvas.LEFT);
		Emulator.press(Canvas.UP);
		// Two lefts take the value from 1 to -1; three changes make three calls of two entries
		// each, so the up press told the panel nothing.
		assertEquals(-1, row.value);
		assertEquals(6, told.size());
		assertSame(LabelItem.class, row.getCurrentCell().getClass());
		row.select(1);
		// The right cell shows the value as text.
		assertEquals("-1", row.getCurrentCell().text);
	}
}
