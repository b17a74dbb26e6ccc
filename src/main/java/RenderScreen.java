/*
 * Base for canvas screens: a StateMachine whose state changes are passed to onEnter and whose
 * render is skipped, with a log line, while state is -1. GameCanvas2 calls tick once per frame and
 * paintIfReady on repaint. The view size is copied from GameCanvas2 when the screen is
 * constructed.
 */
import javax.microedition.lcdui.Graphics;

public abstract class RenderScreen extends StateMachine {
	
	public int viewWidth = GameCanvas2.screenWidth;

	public int viewHeight = GameCanvas2.screenHeight;

	
	
	public static int sharedValue;
	
	public static int defaultDelay = 10;
	
	public abstract void onEnter (int stateFrom);
	
	public abstract void render (Graphics g);

	public final void tick () {
		super.tick();
	}
	
	
	public final void enterState (int newState) {
		onEnter(newState);
    }
	
	public final void paintIfReady (Graphics g) {
		if (state == -1) {
			Utils.log("  myscreen"  + "  尚未初始化  !!!!");
			return;
		} else {
			render(g);
		}
	}

	
}
