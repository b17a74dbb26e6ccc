/*
 * Screen menu panel that paints a frame chosen by state, draws two soft-key labels in the bottom
 * bar and routes key and touch input. Items live in the inherited items vector. addItem and
 * addTwoLabelRow append to it, and refreshFocus, handleSelect and updateSelection walk it to set
 * focus on Buttons, ItemRows and ButtonItems. Soft-key actions either put a new OptionScreen in
 * Platform.screens[1], return to the game, or call onBack, which subclasses override along with
 * onSelected.
 */
import javax.microedition.lcdui.Graphics;

/**
 * 屏幕菜单类
 */
public class MenuPanel extends BasePanel implements SelectionListener {

    /**
     * Selects the frame in paintByState. 2 draws the title in place of the logo, 3 omits the top
     * bar, and any other value, 0 included, draws the logo frame.
     */
    public byte state;
    public String title;
    
    /**
     * Bottom soft-key texts, with leftIndex and rightIndex picking the entries shown. An empty
     * labels[0] disables the left key in both onAction and handleSoftKeys.
     */
    public String[] labels;

    public MenuPanel() {
        super();
        labels = new String[]{"\u83dc\u5355", "\u4e0a\u4e00\u7ea7"};
        title = "";
        state = 0;
        Utils.log("..........father init");
        // The content area sits 4 pixels in from each side. contentY 28 is the 25-pixel top bar
        // plus 3. The height removes both 25-pixel bars and 3 pixels at each, so areaHeight 320
        // gives 320 - 56 = 264.
        contentX = 4;
        contentY = 28;
        contentWidth = areaWidth - 4 - 4;
        contentHeight = areaHeight - 25 - 25 - 3 - 3;
        leftIndex = 0;
        rightIndex = 1;
    }

    /** 绘制菜单条 */
    public void paintMenuBar(Graphics g) {
        // The frame is painted first so the soft-key texts land on top of its bottom bar.
        paintByState(g);
        paintLeftKey(g);
        paintRightKey(g);
        paintLeftKey(g);
        paintRightKey(g);
    }

    /** 绘制最左边的键 */
    private void paintLeftKey(Graphics g) {
        // Key texts are vertically centred in the 25-pixel strip at the bottom of the area. The
        // left text starts 9 pixels from the left edge, and the right text, anchored RIGHT, ends 9
        // pixels from the right edge.
        int y = areaHeight - 25;
        g.setColor(0xFFFFFF);
        g.drawString(labels[leftIndex], 5 + 4, y + ((25 - g.getFont().getHeight()) >> 1),
                Graphics.LEFT | Graphics.TOP);
    }

    /** 绘制最右边的键 */
    protected final void paintRightKey(Graphics g) {
        int y = areaHeight - 25;
        g.setColor(0xFFFFFF);
        g.drawString(labels[rightIndex], areaWidth - 5 - 4, y + ((25 - g.getFont().getHeight()) >> 1),
                Graphics.RIGHT | Graphics.TOP);
    }

    /** 根据状态绘制菜单 */
    protected final void paintByState(Graphics g) {
        switch (state) {
        case 1:
            paintDefault(g);
            break;
        case 2:
            g.setClip(areaX, areaY, areaWidth, areaHeight);
            g.setColor(0xFFFFFF);
            g.fillRect(areaX, areaY, areaWidth, areaHeight);

            // 上
            int lineY = areaY;
            // The top bar is two stripes, 12 then 11 pixels, filling the 23-pixel header.
            g.setColor(5876190);
            g.fillRect(areaX, lineY, areaWidth, 12);
            lineY += 12;
            g.setColor(3315412);
            g.fillRect(areaX, lineY, areaWidth, 11);
            // The title uses Utils.font. A null title is replaced by an empty string before
            // drawing.
            g.setFont(Utils.font);
            g.setColor(0xFFFFFF);
            if (title == null) {
                title = "";
            }
            // Minus binds tighter than shift, so this is (25 - fontHeight) / 2.
            g.drawString(title, areaWidth / 2, 25 - g.getFont().getHeight() >> 1, Graphics.TOP | Graphics.HCENTER);
            // 下
            lineY = areaY + areaHeight - 11;
            // The bottom bar mirrors the top one: an 11-pixel stripe at the very bottom with a
            // 12-pixel stripe above it.
            g.setColor(3315412);
            g.fillRect(areaX, lineY, areaWidth, 11);
            lineY -= 12;
            g.setColor(5876190);
            g.fillRect(areaX, lineY, areaWidth, 12);
            // 中间内容
            g.setColor(12703200);
            // The middle band starts at y 23, just under the header, and is areaHeight - 46 tall,
            // stopping where the bottom bar's 23 pixels begin.
            g.fillRect(areaX, 23, areaWidth, areaHeight - 46);
            // 空白区域
            g.setColor(0xFFFFFF);
            // The white content rectangle is painted last so it covers the middle band.
            g.fillRect(contentX, contentY, contentWidth, contentHeight);
            break;
        case 3:
            paintNoTopBar(g);
            break;
        default:
            paintDefault(g);
        }
    }

    /**
     * Same frame as state 2, except Platform.logo is drawn at x 2 in place of the title.
     */
    private void paintDefault(Graphics g) {
        g.setClip(areaX, areaY, areaWidth, areaHeight);
        g.setColor(0xFFFFFF);
        g.fillRect(areaX, areaY, areaWidth, areaHeight);

        // 上
        int lineY = areaY;
        g.setColor(5876190);
        g.fillRect(areaX, lineY, areaWidth, 12);
        lineY += 12;
        g.setColor(3315412);
        g.fillRect(areaX, lineY, areaWidth, 11);
        // The logo is centred in the 25-pixel top strip.
        g.drawImage(Platform.logo, 2, (25 - Platform.logo.getHeight()) >> 1, Graphics.TOP | Graphics.LEFT);
        // 下
        lineY = areaY + areaHeight - 11;
        g.setColor(3315412);
        g.fillRect(areaX, lineY, areaWidth, 11);
        lineY -= 12;
        g.setColor(5876190);
        g.fillRect(areaX, lineY, areaWidth, 12);
        // 中间内容
        g.setColor(12703200);
        g.fillRect(areaX, 23, areaWidth, areaHeight - 46);
        // 空白区域
        g.setColor(0xFFFFFF);
        g.fillRect(contentX, contentY, contentWidth, contentHeight);
    }

    /**
     * Frame without the top bar. The middle band is still painted from y 23, then white content
     * runs from areaY down to 28 pixels above the bottom (the 25-pixel bar plus 3).
     */
    private void paintNoTopBar(Graphics g) {
        g.setClip(areaX, areaY, areaWidth, areaHeight);
        g.setColor(0xFFFFFF);
        g.fillRect(areaX, areaY, areaWidth, areaHeight);

        // 下
        int lineY = areaY + areaHeight - 11;
        g.setColor(3315412);
        g.fillRect(areaX, lineY, areaWidth, 11);
        lineY -= 12;
        g.setColor(5876190);
        g.fillRect(areaX, lineY, areaWidth, 12);
        // 中间内容
        g.setColor(12703200);
        g.fillRect(areaX, 23, areaWidth, areaHeight - 46);
        // 空白区域
        g.setColor(0xFFFFFF);
        g.fillRect(contentX, areaY, contentWidth, areaHeight - 25 - 3);
    }

    public void onSelected(Object arg, int type) {
    }

    /**
     * Runs after the base handling. Action 99 opens an OptionScreen unless the left label is
     * empty. Action 98 returns to the game when labels[1] equals the compared string, and
     * otherwise calls onBack. handleSoftKeys applies the same rules to touches.
     */
    public void onAction() {
        super.onAction();
        if (GameCanvas2.keyPressAction == 99) {
            if (labels[0].equals(""))
                return;
            Platform.screens[1] = new OptionScreen();
        } else if (GameCanvas2.keyPressAction == 98) {
            if ("\u8fd4\u56de\u6e38\u620f".equals(labels[1])) {
                Platform.returnToGame();
                return;
            }
            onBack();
        }
    }

    /**
     * The parent is set before adding so the item can call back into this panel, as NumberPicker
     * does through parent.onSelected.
     */
    public final void addItem(MenuItem item) {
        item.parent = this;
        items.addElement(item);
    }

    /**
     * 添加一行左右两个标签的设置项，rowHeight 为每行的高度
     */
    public final ItemRow addTwoLabelRow(String txt1, String txt2, int id, int top, int topBorder, int rowHeight, int topPadding) {
        // A NumberPicker row of type 1. updateSelection only focuses rows of this type and does
        // not refresh them.
        ItemRow row = new NumberPicker();
        row.type = 1;
        row.font = Utils.itemFont;
        row.setup(id, top, topBorder, rowHeight);
        row.highlightBackground = false;

        // Each label cell is areaWidth/2 - areaWidth/50 - 2 wide, so the pair shares the panel
        // width. For example, areaWidth 240 gives 120 - 4 - 2 = 114 per cell.
        RowCell item = new LabelItem(this, txt1, font);
        item.width = areaWidth / 2 - areaWidth / 50 - 2;
        item.height = rowHeight;
        item.top = top;
        row.setLeftCell(item);
        item.paddingTop = topPadding;

        item = new ItemLabel(this, txt2, font);
        item.width = areaWidth / 2 - areaWidth / 50 - 2;
        item.height = rowHeight;
        item.top = top;
        row.setRightCell(item);
        item.paddingTop += 4;

        // The new row starts focused with cell 0 selected, so its current LabelItem paints with
        // the highlight.
        row.focused = true;
        row.select(0);
        addItem(row);
        return row;
    }

    /** 重新计算焦点，用于刷新界面后重新定位焦点 */
    public void refreshFocus() {
        // 取消焦点
        int count = items.size();
        MenuItem item;
        // The first pass clears focus on every Button, every ItemRow and every ButtonItem's
        // button. This includes a ButtonCell or ButtonItem that is an ItemRow's current cell.
        for (int i = 0; i < count; i++) {
            item = ((MenuItem) items.elementAt(i));
            if (item instanceof Button) {
                ((Button) item).focused = false;
            } else if (item instanceof ItemRow) {
                ((ItemRow) item).focused = false;
                RowCell subItem = ((ItemRow) item)
                        .getCurrentCell();
                if (subItem != null) {
                    if (subItem instanceof ButtonCell) {
                        ((ButtonCell) subItem).button.focused = false;
                    } else if (subItem instanceof ButtonItem) {
                        ((ButtonItem) subItem).button.focused = false;
                    }
                }
            } else if (item instanceof ButtonItem) {
                ((ButtonItem) item).button.focused = false;
            }
        }
        // 重新设置焦点
        for (int i = 0; i < count; i++) {
            // The second pass focuses only the first item whose isHit() is true, then calls its
            // update(). If no item hits, nothing is left focused.
            item = (MenuItem) (items.elementAt(i));
            if (item.isHit()) {
                if (item instanceof Button) {
                    ((Button) item).focused = true;
                }

                if (item instanceof ItemRow) {
                    ((ItemRow) item).focused = true;
                }

                if (item instanceof ButtonItem) {
                    ((ButtonItem) item).button.focused = true;
                }
                item.update();
                break;
            }
        }
    }

    /** 触屏模式选择项目 */
    public void handleSelect() {
        // 判断是否点到底部菜单条
        if (GameCanvas2.lastPointerY > GameCanvas2.screenHeight - 25) {
            // Touches within 25 pixels of the screen bottom go to the soft keys instead of the
            // items.
            handleSoftKeys();
            return;
        }
        int count = items.size();
        MenuItem item;
        for (int i = 0; i < count; i++) {
            item = ((MenuItem) items.elementAt(i));
            // Each Button up to the hit item loses focus. The loop stops at the first hit, so
            // Buttons after it keep their focus state and ItemRows are never unfocused here.
            if (item instanceof Button) {
                ((Button) item).focused = false;
            }
            if (item.isHit()) {
                // 设置单按钮的选中状态
                if (item instanceof Button) {
                    ((Button) item).focused = true;
                }
                // 设置双按钮(设置项)的选中状态
                if (item instanceof ItemRow) {
                    ((ItemRow) item).focused = true;
                }
                Utils.log("-------------------------is in " + item);
                item.handleTap();
                break;
            }
        }
    }

    /** 触屏模式点击功能 */
    public void handleSoftKeys() {
        // The left hit box starts at x 0 and is as wide as the default left label's text plus 20.
        // It is 30 pixels tall from 25 above the screen bottom. The right box starts at
        // screenWidth - textWidth - 9 and is textWidth + 10 wide, so it reaches screenWidth + 1.
        if (Utils.inRect(GameCanvas2.lastPointerX, GameCanvas2.lastPointerY, 0, GameCanvas2.screenHeight - 25,
                Utils.font.stringWidth("\u83dc\u5355") + 20, 30)) {
            if (labels[0].equals(""))
                return;
            Platform.screens[1] = new OptionScreen();
        } else if (Utils.inRect(GameCanvas2.lastPointerX, GameCanvas2.lastPointerY, GameCanvas2.screenWidth
                - Utils.font.stringWidth("\u8fd4\u56de\u6e38\u620f") - 9, GameCanvas2.screenHeight - 25,
                Utils.font.stringWidth("\u8fd4\u56de\u6e38\u620f") + 10, 30)) {
            if ("\u8fd4\u56de\u6e38\u620f".equals(labels[1])) {
                Platform.returnToGame();
                return;
            }
            onBack();
        }
    }

    /**
     * Empty here; subclasses override it to act on the back key.
     */
    public void onBack() {
    }

    /** 检查菜单中是否有一项为选中状态，没有则将第一项设为默认选中 */
    public final void updateSelection() {
        // The first pass stops as soon as it finds a focused Button, ButtonItem button or ItemRow.
        int count = items.size();
        MenuItem item;
        boolean isSelected = false;
        for (int i = 0; i < count; i++) {
            item = ((MenuItem) items.elementAt(i));
            if (item instanceof Button) {
                if (((Button) item).focused) {
                    isSelected = true;
                    break;
                }
            } else if (item instanceof ButtonItem) {
                // A ButtonItem with no button counts as unfocused.
                if (((ButtonItem) item).button != null) {
                    if (((ButtonItem) item).button.focused) {
                        isSelected = true;
                        break;
                    }
                }
            } else if (item instanceof ItemRow) {
                if (((ItemRow) item).focused) {
                    isSelected = true;
                    break;
                }
            }
        }
        if (!isSelected) {
            // When nothing is focused, focus goes to the first Button or ItemRow in order;
            // ButtonItems are skipped.
            for (int i = 0; i < count; i++) {
                item = ((MenuItem) items.elementAt(i));
                if (item instanceof Button) {
                    ((Button) item).focused = true;
                    return;
                }
                if (item instanceof ItemRow) {
                    ItemRow c = (ItemRow) item;
                    // Type 0 rows are focused and refreshed, and type 1 rows are only focused.
                    // Rows of any other type stay unfocused, yet the method still returns after
                    // the first ItemRow.
                    switch (c.type) {
                    case 0:
                        c.focused = true;
                        c.refresh();
                        return;
                    case 1:
                        c.focused = true;
                    }
                    return;
                }
            }
        }
    }
}
