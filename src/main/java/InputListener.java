/**
 * Told by InfoEditScreen when its text is confirmed, with the mode the screen was set to.
 */
public interface InputListener {
	public void onInput(InfoEditScreen screen, int mode);
}
