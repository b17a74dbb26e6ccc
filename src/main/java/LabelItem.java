/*
 * Draws the left text cell of a two-label settings row built by MenuPanel.addTwoLabelRow. The text
 * is centred in the left half of the owner panel's width, and its look depends on whether the row
 * is focused.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class LabelItem extends RowCell {
    private MenuPanel owner;

    LabelItem(MenuPanel panel, String label, Font font) {
        super(0, label, font);
        this.owner = panel;
    }

    public final void paintLabel(Graphics g) {
        // There are three looks. The current cell of a focused row gets a filled highlight with
        // white text. The current cell of an unfocused row gets a white background with black
        // text. Any other cell draws only black text.
        if (row.getCurrentCell() == this) {
            if (row.focused) {
                // 非圆角
             // 焦点选择的项目
                g.setColor(0x3296d4);
                g.fillRect(owner.areaWidth / 50 + 2, top + 1, width, height - 1);
             // 文字
                g.setColor(0xFFFFFF);
                // x is the cell's left edge, areaWidth/50 + 2, plus half the cell width. For
                // example, areaWidth 240 gives 6 + (120 - 4 - 2)/2 = 63. y centres the font's
                // height within the cell height.
                g.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                        - owner.areaWidth / 50 - 2) / 2, top
                        + (height - g.getFont().getHeight() >> 1),
                        Graphics.TOP | Graphics.HCENTER);
            } else {
                g.setColor(0xFFFFFF);
                g.fillRect(owner.areaWidth / 50 + 2, top + 1, width, height - 1);
                g.setColor(0);
                g.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                        - owner.areaWidth / 50 - 2) / 2, top
                        + (height - g.getFont().getHeight() >> 1),
                        Graphics.TOP | Graphics.HCENTER);
            }
        } else {
            g.setColor(0);
            g.drawString(text, owner.areaWidth / 50 + 2 + (owner.areaWidth / 2
                    - owner.areaWidth / 50 - 2) / 2, top
                    + (height - g.getFont().getHeight() >> 1),
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    public final void paintExtra(Graphics g, int index) {
    }
}
