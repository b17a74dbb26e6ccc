/*
 * Static screen size with two derived offsets. offsetY is half of (height - 306) and bottomY the
 * whole remainder, so height 640 gives 167 and 334. setSize clamps both at 0.
 */
import javax.microedition.lcdui.Graphics;

public final class ScreenMetrics {
    static short width;
    static short height;
    static short offsetY;
    static short bottomY;

    static {
        width = 360;
        height = 640;
        offsetY = (short) (height - 306 >> 1);
        bottomY = (short) (height - 306);
    }

    public ScreenMetrics(Graphics g) {
    }

    public static void setSize(int w, int h) {
        width = (short) w;
        height = (short) h;
        offsetY = (short) ((h - 306) >> 1);
        bottomY = (short) (h - 306);
        if (offsetY < 0) offsetY = 0;
        if (bottomY < 0) bottomY = 0;
    }
}
