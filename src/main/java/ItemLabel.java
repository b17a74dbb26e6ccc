import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ItemLabel extends RowCell {
   private MenuPanel owner;

   ItemLabel(MenuPanel owner, String text, Font font) {
      super(0, text, font);
      this.owner = owner;
   }

   public final void paintLabel(Graphics g) {
      // Only the selected item gets a background. Unselected items fall through to plain text.
      if(this.row.getCurrentCell() == this) {
         // Selected item: highlighted background while the list has focus
         if(this.row.focused) {
            g.setColor(3315412);
            g.fillRect(this.owner.areaWidth / 2, this.top + 1, this.width, this.height - 1);
            g.setColor(16777215);
            // x is the centre. For example, height 30 with a 16-pixel font gives a y offset of 7.
            g.drawString(this.text, this.owner.areaWidth / 2 + this.width / 2, this.top + (this.height - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.HCENTER);
            // The early return stops the plain text below from drawing over the highlight.
            return;
         }

         g.setColor(16777215);
         g.fillRect(this.owner.areaWidth / 2, this.top + 1, this.width, this.height - 1);
      }

      g.setColor(0);
      g.drawString(this.text, this.owner.areaWidth / 2 + this.width / 2, this.top + (this.height - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.HCENTER);
   }

   /**
    * Draws nothing.
    */
   public final void paintExtra(Graphics g, int index) {
   }
}
