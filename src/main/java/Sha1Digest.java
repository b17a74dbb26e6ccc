/**
 * Computes the SHA-1 digest of a whole byte array in one call. digest resets the five-word hash
 * state from the initial constants and builds a padded copy of the input: a 0x80 marker, zeros,
 * then the 64-bit bit length. It processes that copy in 64-byte blocks, expanding each block into
 * the 80-word schedule, running four groups of 20 rounds on a working copy and adding the result
 * back into the state. The state is then written out as 20 big-endian bytes. The state and
 * schedule are instance fields reused by every call, so one instance must not digest from two
 * threads at once.
 */
public final class Sha1Digest {

	private static final int init_A = 0x67452301;
	private static final int init_B = 0xefcdab89;
	private static final int init_C = 0x98badcfe;
	private static final int init_D = 0x10325476;
	private static final int init_E = 0xc3d2e1f0;

	private final int[] initialHash = new int[] { init_A, init_B, init_C, init_D, init_E, };

	private int[] hashState = new int[5];

	/**
	 * Example: rotateLeft(0x80000001, 1) moves the top bit around to give 0x00000003.
	 */
	private static final int rotateLeft(int v, int cnt) {
		return v << cnt | v >>> (32 - cnt);
	}

	private int[] schedule = new int[80];

	public final byte[] digest(byte[] input) {
		int i, e;
		System.arraycopy(initialHash, 0, hashState, 0, initialHash.length);
		byte[] padding;
		{
			int rem = input.length % 64;
			// Padding fills the message to 56 bytes mod 64, leaving 8 bytes for the length. A
			// 3-byte input gets 53 padding bytes, for 64 in total; a 56-byte input gets 64, for
			// 128 in total.
			int padSize = rem >= 56 ? 64 - rem + 56 : 56 - rem;
			padding = new byte[input.length + padSize + 8];
		}
		System.arraycopy(input, 0, padding, 0, input.length);

		i = input.length;
		padding[i++] = (byte) 0x80;
		// zero fill between the 0x80 marker and the 8-byte length field
		for (e = 0; e < padding.length - input.length - 9; e++)
			padding[i++] = 0;
		// Bit count written big-endian in the last 8 bytes; a 3-byte input stores 24.
		long bitLength = (long) input.length << 3;
		padding[i++] = (byte) (bitLength >> 56);
		padding[i++] = (byte) (bitLength >> 48);
		padding[i++] = (byte) (bitLength >> 40);
		padding[i++] = (byte) (bitLength >> 32);
		padding[i++] = (byte) (bitLength >> 24);
		padding[i++] = (byte) (bitLength >> 16);
		padding[i++] = (byte) (bitLength >> 8);
		padding[i] = (byte) bitLength;

		input = padding;

		for (e = 0; e < input.length / 64; e++) {
			// Loads the block's 16 big-endian 32-bit words; the loop below extends them to 80
			// words with a one-bit rotate of the XOR of four earlier words.
			for (i = 0; i < 16; i++) {
				int off = (e << 6) + (i << 2);
				schedule[i] = (input[off + 0] & 0xff) << 24 | (input[off + 1] & 0xff) << 16
						| (input[off + 2] & 0xff) << 8 | (input[off + 3] & 0xff) << 0;

			}
			for (i = 16; i <= 79; i++) {
				schedule[i] = rotateLeft(schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^ schedule[i - 16], 1);
			}
			// The rounds work on a copy, so the state from earlier blocks stays intact until the
			// sum below.
			int[] hashState_ = new int[5];
			for (i = 0; i < hashState_.length; i++)
				hashState_[i] = hashState[i];

			// Rounds 0 to 19 choose bits of the third or fourth word by the second; rounds 20 to
			// 39 and 60 to 79 use XOR parity, and rounds 40 to 59 use the majority of three. Each
			// group adds its standard SHA-1 constant.
			for (i = 0; i <= 19; i++) {
				int x = (rotateLeft(hashState_[0], 5) + ((hashState_[1] & hashState_[2]) | ((~hashState_[1]) & hashState_[3]))
						+ hashState_[4] + schedule[i] + 0x5a827999);

				hashState_[4] = hashState_[3];
				hashState_[3] = hashState_[2];
				hashState_[2] = rotateLeft(hashState_[1], 30);
				hashState_[1] = hashState_[0];
				hashState_[0] = x;

			}
			for (i = 20; i <= 39; i++) {
				int x = rotateLeft(hashState_[0], 5) + (hashState_[1] ^ hashState_[2] ^ (hashState_[3]))
						+ hashState_[4] + schedule[i] + 0x6ed9eba1;
				hashState_[4] = hashState_[3];
				hashState_[3] = hashState_[2];
				hashState_[2] = rotateLeft(hashState_[1], 30);
				hashState_[1] = hashState_[0];
				hashState_[0] = x;
			}
			for (i = 40; i <= 59; i++) {
				int x = rotateLeft(hashState_[0], 5)
						+ ((hashState_[1] & hashState_[2]) | (hashState_[1] & hashState_[3]) | (hashState_[2] & hashState_[3]))
						+ hashState_[4] + schedule[i] + 0x8f1bbcdc;
				hashState_[4] = hashState_[3];
				hashState_[3] = hashState_[2];
				hashState_[2] = rotateLeft(hashState_[1], 30);
				hashState_[1] = hashState_[0];
				hashState_[0] = x;
			}
			for (i = 60; i <= 79; i++) {
				int x = rotateLeft(hashState_[0], 5) + (hashState_[1] ^ hashState_[2] ^ hashState_[3])
						+ hashState_[4] + schedule[i] + 0xca62c1d6;
				hashState_[4] = hashState_[3];
				hashState_[3] = hashState_[2];
				hashState_[2] = rotateLeft(hashState_[1], 30);
				hashState_[1] = hashState_[0];
				hashState_[0] = x;
			}

			// Adding the working words back into the hash state chains this block into the next
			// one.
			for (i = 0; i < hashState_.length; i++)
				hashState[i] += hashState_[i];
			// The schedule is zeroed after each block so no words carry over to the next block or
			// the next call.
			for (i = 0; i < schedule.length; i++)
				schedule[i] = 0;

		}

		// 20 bytes in total, made of the five state words written high byte first.
		byte[] digest_ = new byte[(128 / 8) + (32 / 8)];
		for (e = 0; e < hashState.length; e++) {
			i = hashState[e];
			digest_[e << 2] = (byte) (i >> 24);
			digest_[(e << 2) + 1] = (byte) (i >>> 16);
			digest_[(e << 2) + 2] = (byte) (i >>> 8);
			digest_[(e << 2) + 3] = (byte) i;
		}
		return digest_;
	}
}
