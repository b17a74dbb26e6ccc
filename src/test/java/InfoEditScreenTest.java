/*
 * Drives InfoEditScreen on the emulator's display: the form and field each mode sets up, the
 * confirm and cancel commands, and an item command that appends its label. A listener records each
 * mode it is told, so the tests can count confirmations.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class InfoEditScreenTest {
	private InfoEditScreen screen;

	private final Vector<Integer> told = new Vector<Integer>();

	@Before
	public void start() {
		Emulator.start();
		screen = new InfoEditScreen();
		screen.listener = (edit, mode) -> told.addElement(Integer.valueOf(mode));
	}

	/**
	 * Waits up to five seconds for a screen of that kind and then returns it.
	 */
	private static Displayable current(Class<?> kind) {
		Emulator.await(() -> kind.isInstance(Emulator.display().getCurrent()));
		return Emulator.display().getCurrent();
	}

	private void assertField(int mode, int maxSize, int constraints) {
		screen.setMode((byte) mode);
		Form form = (Form) current(Form.class);
		assertEquals(1, form.size());
		assertSame(screen.getTextField(), form.get(0));
		assertEquals(maxSize, screen.getTextField().getMaxSize());
		assertEquals(constraints, screen.getTextField().getConstraints());
	}

	@Test
	public void eachModeSetsUpItsField() {
		// Modes 1 and 3 give 16-character fields, for any text and for digits; mode 90 gives 100
		// characters of any text.
		assertField(1, 16, TextField.ANY);
		assertField(3, 16, TextField.NUMERIC);
		assertField(90, 100, TextField.ANY);
		// Any other mode shows the form as it was last set up.
		assertField(2, 100, TextField.ANY);

		InfoEditScreen.defaultText = "hello";
		// Mode 9 shows a 50-character TextBox that holds defaultText, in place of the form.
		screen.setMode((byte) 9);
		TextBox box = (TextBox) current(TextBox.class);
		assertEquals(50, box.getMaxSize());
		assertEquals("hello", box.getString());
	}

	@Test
	public void confirmReturnsToThePlatformAndTellsTheListenerButCancelDoesNot() throws Exception {
		screen.setMode((byte) 4);
		Displayable form = current(Form.class);
		// Confirm switches back to Platform.canvas and tells the listener once, with mode 4.
		screen.commandAction((Command) Emulator.field(screen, "confirmCommand"), form);
		assertSame(Platform.canvas, current(GameCanvas2.class));
		assertEquals(1, told.size());
		assertEquals(Integer.valueOf(4), told.elementAt(0));

		screen.setMode((byte) 4);
		// Cancel also returns to the canvas, but the count stays at 1, so the listener was not
		// told.
		screen.commandAction((Command) Emulator.field(screen, "cancelCommand"), current(Form.class));
		assertSame(Platform.canvas, current(GameCanvas2.class));
		assertEquals(1, told.size());
	}

	@Test
	public void anItemCommandAppendsTheItemsLabel() {
		screen.getTextBox().setString("ab");
		// A Command of type ITEM from a StringItem appends that item's label to the text box's
		// text.
		screen.commandAction(new Command("at", Command.ITEM, 0), new StringItem("@", null));
		assertEquals("ab@", screen.getTextBox().getString());
	}
}
