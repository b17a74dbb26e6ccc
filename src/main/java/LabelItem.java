import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class LabelItem extends RowCell {
    private MenuPanel owner;

    LabelItem(MenuPanel panel, String label, Font font) {
        super(0, label, font);
        this.owner = panel;
    }

    public final void paintLabel(Graphics io) {
        // Only the current cell gets a background: highlighted when the row is focused, white
        // otherwise.
        if (row.getCurrentCell() == this) {
            if (row.focused) {
                // 非圆角
             // 焦点选择的项目
                io.setColor(0x3296d4);
                // Starts one pixel below top, leaving a one-pixel gap between rows.
                io.fillRect(owner.areaWidth / 50 + 2, top + 1, width, height - 1);
             // 文字
                io.setColor(0xFFFFFF);
                // Centre x is margin plus half the cell width; for areaWidth 360: 9 + 171/2 = 94.
                // Minus binds tighter than shift in the y offset.
                io.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                        - owner.areaWidth / 50 - 2) / 2, top
                        + (height - io.getFont().getHeight() >> 1),
                        Graphics.TOP | Graphics.HCENTER);
            } else {
                io.setColor(0xFFFFFF);
                io.fillRect(owner.areaWidth / 50 + 2, top + 1, width, height - 1);
                io.setColor(0);
                io.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                        - owner.areaWidth / 50 - 2) / 2, top
                        + (height - io.getFont().getHeight() >> 1),
                        Graphics.TOP | Graphics.HCENTER);
            }
        } else {
            io.setColor(0);
            io.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                    - owner.areaWidth / 50 - 2) / 2, top
                    + (height - io.getFont().getHeight() >> 1),
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    public final void paintExtra(Graphics io, int x) {
    }
}
