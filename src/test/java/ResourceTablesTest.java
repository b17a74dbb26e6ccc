import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ResourceTablesTest {
	@Test
	public void pathsFindTheirRowAndAliasesTheirPath() {
		assertArrayEquals(new String[] { "/char/imgChGirl[001].png", "18", "47" },
				ImageSizeTable.findEntry("/char/imgChGirl[001].png"));
		assertNull(ImageSizeTable.findEntry("/char/imgCh[000].png"));
		assertEquals("/snd/BGM/01.mid", ImageSizeTable.lookupWidth("sound/1"));
		assertEquals("/gameui/imgNum[000].png", ImageSizeTable.lookupWidth("image/108"));
		assertEquals("/menu/imgStrMenu[036].png", ImageSizeTable.lookupWidth("image/64"));
		assertNull(ImageSizeTable.lookupWidth("image/0"));
	}
}
