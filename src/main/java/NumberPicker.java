/*
 * Settings row whose value moves down with the left key and up with the right key. Each change is
 * applied through applyValue and reported to the parent panel's onSelected. Its bar gets a blue
 * fill before the base bar drawing.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** 用左右键调整数值的设置行 */
final class NumberPicker extends ItemRow {

    public final void update() {
    }
    
    protected final void handleKeys() {
        if (animation != null) {
            animation.step();
        }
        int action = GameCanvas2.keyPressAction;
        // While a key is held, the repeat action replaces the press action.
        if (keyHeld) action = GameCanvas2.keyHoldAction;
        if (action == Canvas.LEFT || action == Canvas.RIGHT) {
            if (action == Canvas.LEFT) value--;
            else value++;
            applyValue();
            this.parent.onSelected(this, value);
        }
    }
    
    public final void paintBar(Graphics g) {
        g.setColor(0x59a9de);
        g.fillRect(barX, barY, barWidth, barHeight);
        super.paintBar(g);
    }
}
