/*
 * Checks ImageSizeTable: findEntry returns a path's row of strings or null, and lookupPath maps
 * kind/number aliases to asset paths or null.
 */
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ResourceTablesTest {
	@Test
	public void pathsFindTheirRowAndAliasesTheirPath() {
		assertArrayEquals(new String[] { "/char/imgChGirl[001].png", "18", "47" },
				ImageSizeTable.findEntry("/char/imgChGirl[001].png"));
		// A path absent from the table has no row.
		assertNull(ImageSizeTable.findEntry("/char/imgCh[000].png"));
		assertEquals("/snd/BGM/01.mid", ImageSizeTable.lookupPath("sound/1"));
		assertEquals("/gameui/imgNum[000].png", ImageSizeTable.lookupPath("image/108"));
		assertEquals("/menu/imgStrMenu[036].png", ImageSizeTable.lookupPath("image/64"));
		assertNull(ImageSizeTable.lookupPath("image/0"));
	}
}
