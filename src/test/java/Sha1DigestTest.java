/*
 * Compares Sha1Digest with the JDK's SHA-1, reusing one digest object for every input.
 */
import java.security.MessageDigest;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class Sha1DigestTest {
	@Test
	public void digestsEqualTheStandardAcrossBlockBoundaries() throws Exception {
		Sha1Digest sha1 = new Sha1Digest();
		// 55 bytes leave room for padding in one 64-byte block, while 56 forces a second block;
		// 119 and 120 repeat that edge one block later.
		int[] lengths = { 0, 3, 55, 56, 63, 64, 65, 119, 120, 1000 };
		for (int n = 0; n < lengths.length; n++) {
			byte[] input = new byte[lengths[n]];
			for (int i = 0; i < input.length; i++) {
				input[i] = (byte) (i * 31 + 7);
			}
			assertArrayEquals("length " + input.length, MessageDigest.getInstance("SHA-1").digest(input),
					sha1.digest(input));
		}
	}
}
