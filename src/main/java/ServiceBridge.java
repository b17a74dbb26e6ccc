/*
 * Static helpers that forward to Platform. sendMessage posts the number and text with a fixed code
 * and ignores type. sendCode ignores its arguments and sets the soft keys. isReady reports whether
 * Platform.instance exists.
 */
import javax.microedition.lcdui.Canvas;

public class ServiceBridge {

    public ServiceBridge(Canvas canvas) {
    }

    public ServiceBridge() {
    }

    public static void sendMessage(int type, String phoneNum, String text) {
        Platform.postMessage(11002, phoneNum, text);
    }

    public static void sendCode(int type, int id) {
        Platform.setSoftKeys(-6, -7);
    }

    public static boolean isReady() {
        if (Platform.instance != null)
            return true;
        return false;
    }
}
