/*
 * Holds a frame's position, size and a sprite Image that starts null.
 */
import javax.microedition.lcdui.Image;

final class Frame {
   int frameX;
   int frameY;
   int frameWidth;
   int frameHeight;
   Image sprite = null;
}
