/*
 * Shows native MIDP input screens for text entry over the game canvas and reports confirmed input
 * back through an InputListener. setMode chooses by mode number between a Form holding one
 * TextField (16 or 100 characters, any text or numeric) and a TextBox of up to 50 characters, then
 * shows it if Platform is active. Confirm returns to the full-screen canvas and calls the listener
 * with the mode; cancel returns without calling it. The form, box, field and alert are created on
 * first use and reused afterwards.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class InfoEditScreen implements CommandListener, ItemCommandListener {

	private Form contentForm;

	/**
	 * Last mode given to setMode; it is passed to the listener so the listener can tell which
	 * input was confirmed.
	 */
	private byte mode;
	private TextBox textBox;
	private TextField textField;
	private Alert alert;

	private Command backCommand = new Command("返回", Command.BACK, 0);
	private Command confirmCommand = new Command("确定", Command.OK, 0);
	private Command cancelCommand = new Command("取消", Command.CANCEL, 0);

	/**
	 * Static and never cleared here, so once set it prefills the text box for every later text-box
	 * mode until it is changed.
	 */
	public static String defaultText = null;

	public InputListener listener;

	/**
	 * Built once and reused, so commands and contents carry over between calls unless setMode
	 * resets them.
	 */
	private Form getForm() {
		if (contentForm == null) {
			contentForm = new Form(null);
			contentForm.setCommandListener(this);
		}
		return contentForm;
	}

	public final TextBox getTextBox() {
		if (textBox == null) {
			textBox = new TextBox(null, null, 100, TextField.ANY);
			textBox.setCommandListener(this);
		}
		return textBox;
	}

	public final TextField getTextField() {
		if (textField == null) {
			textField = new TextField(null, null, 16, TextField.ANY);
		}
		return textField;
	}

	private Alert getAlert() {
		if (alert == null) {
			alert = new Alert(null);
		}
		return alert;
	}

	public final void setMode(byte mode) {
		this.mode = mode;

		switch (mode) {
		case 1:
		case 4:
		case 5:
		case 6:
			setupTextField(16, TextField.ANY);
			break;

		case 3:
		case 10:
		case 12:
			setupTextField(16, TextField.NUMERIC);
			break;

		case 9:
		case 11:
		case 13:
		case 14:
		{
			TextBox box = getTextBox();
			box.setString("");
			box.removeCommand(backCommand);
			box.removeCommand(confirmCommand);

			box.setString("");
			box.setTitle("信息编辑");

			box.setMaxSize(50);
			if (defaultText != null) {
				box.setString(defaultText);
			}

			box.addCommand(confirmCommand);
			box.addCommand(cancelCommand);
		}
			break;
		case 90:
		case 91:
		case 92:
		case 93:
			setupTextField(100, TextField.ANY);

		}
		// Modes 9, 11, 13 and 14 show the text box. Every other mode, including numbers the first
		// switch does not list, shows the form as it currently stands.
		switch (mode) {
		default:
			if (Platform.active) {
				Display.getDisplay(Platform.midlet).setCurrent(getForm());
			}
			break;
		case 9:
		case 11:
		case 13:
		case 14:
			if (Platform.active) {
				Display.getDisplay(Platform.midlet).setCurrent(getTextBox());
			}
			break;
		}
	}

	private void setupTextField(int maxChar, int inputConstraint) {
		// getForm runs first so that contentForm exists before it is used directly below. The
		// field is emptied before its constraints change, so old text never has to fit a numeric
		// constraint.
		getForm().deleteAll();

		contentForm.removeCommand(confirmCommand);
		contentForm.removeCommand(backCommand);

		getTextField().setMaxSize(maxChar);
		getTextField().setString("");

		// Any exception from changing the constraints is ignored.
		try {
			getTextField().setConstraints(inputConstraint);
		} catch (Exception e) {
		}

		contentForm.addCommand(confirmCommand);
		contentForm.addCommand(cancelCommand);

		contentForm.append(textField);
	}

	public final void commandAction(Command command, Displayable display) {
		if (command == confirmCommand) {
			String text = null;
			// The text comes from the screen that was confirmed: the text box, or else the form's
			// field.
			if (display != textBox) {
				text = textField.getString();
			} else {
				text = textBox.getString();
			}
			if (text != null) {
				boolean valid = true;
				if (text.length() < 0) {
					valid = false;
					getAlert().setTitle("错误");
					getAlert().setString("长度输入过短，正确输入为5-12位之间!");
					getAlert().setTimeout(2000);
					getAlert().setType(AlertType.INFO);

					if (Platform.active) {
						Display.getDisplay(Platform.midlet).setCurrent(alert, contentForm);
					}
				}

				if (valid) {
					// The canvas is put back in full-screen mode before the listener is called.
					if (Platform.active) {
						Display.getDisplay(Platform.midlet).setCurrent(Platform.canvas);
						Platform.canvas.setFullScreenMode(true);
					}

					if (listener != null) {
						listener.onInput(this, mode);
					}
				}
			}
		} else if (command == cancelCommand) {
			if (Platform.active) {
				Display.getDisplay(Platform.midlet).setCurrent(Platform.canvas);
				Platform.canvas.setFullScreenMode(true);
			}
		}
	}

	/**
	 * An item command appends the item's label to the end of the text box.
	 */
	public final void commandAction(Command command, Item item) {
		getTextBox().insert(item.getLabel(), getTextBox().size());
	}
}
