/*
 * Reads the resource /stringch.txt fully as UTF-8 and splits it on "@@" markers into
 * OlympicCanvas.texts, starting at index 1.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StringLoader {
    public static boolean loaded = false;

    public StringLoader(OlympicCanvas olympicCanvas) {
        super();
    }

    public final void loadStrings() {
        String str = null;
        int at = 1;
        int count = 0;
        int start = 0;
        // Any exception, including a missing resource that makes the stream null, ends loading and
        // keeps the entries stored so far.
        try {
            InputStream in = getClass().getResourceAsStream("/stringch.txt");
            // The file is read to its end: available() and a single read may give only a part.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] bs = new byte[1024];
            int n;
            while ((n = in.read(bs)) != -1) {
                out.write(bs, 0, n);
            }
            str = new String(out.toByteArray(), "UTF-8");// 这是转换为utf-8格式
            in.close();
            at = -1;
            while ((at = str.indexOf("@@", at + 1)) != -1) {
                // Each piece runs from the previous marker's end to two characters before the next
                // marker. Text after the last marker is not stored.
                String text = str.substring(start, at - 2);
                OlympicCanvas.texts[count+1] = text;
                start = at + 2;
                count++;
            }
        } catch (Exception e) {}// 不做处理
        System.gc();// 垃圾回收
    }
}
