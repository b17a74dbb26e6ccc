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
            byte[] bs = new byte[in.available()];
            in.read(bs);
            str = new String(bs, "UTF-8");// 这是转换为utf-8格式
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
