import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StringLoader {
    public static boolean loaded = false;

    public StringLoader(OlympicCanvas olympicCanvas) {
        super();
    }

    public final void loadStrings() {
        String str = null;
        int a = 1;
        int b = 0;
        int c = 0;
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
            a = -1;
            // Each text ends two characters before an "@@"; the next starts right after it.
            while ((a = str.indexOf("@@", a + 1)) != -1) {
                String text = str.substring(c, a - 2);
                // Entries are stored from index 1; an exception keeps those already stored.
                OlympicCanvas.texts[b+1] = text;
                c = a + 2;
                b++;
            }
        } catch (Exception e) {}// 不做处理
        System.gc();// 垃圾回收
    }
}
