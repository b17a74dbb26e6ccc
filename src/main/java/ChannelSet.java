/**
 * Holds three named Point buffers, five more in an array, nine counters and a byte code. reset()
 * zeroes every counter and the code and calls reset on all eight Points.
 */
final class ChannelSet implements Resettable {

	Point firstBuffer = new Point();

	Point secondBuffer = new Point();

	Point thirdBuffer = new Point();
	int firstCount;
	int secondCount;
	int thirdCount;
	int fourthCount;
	int fifthCount;
	int sixthCount;
	int seventhCount;
	int eighthCount;
	byte code;
	int ninthCount;

	Point[] buffers = new Point[5];

	/**
	 * Gives each of the five array entries its own Point, so the loop in reset() never meets a
	 * null entry.
	 */
	public ChannelSet() {
		for (int i = 0; i < 5; i++) {
			buffers[i] = new Point();
		}

	}

	@Override
	public final void reset() {
		thirdBuffer.reset();
		secondBuffer.reset();
		firstBuffer.reset();

		for (int i = 0; i < 5; i++) {
			buffers[i].reset();
		}

		seventhCount = 0;
		sixthCount = 0;
		fifthCount = 0;
		fourthCount = 0;
		thirdCount = 0;
		secondCount = 0;
		firstCount = 0;
		ninthCount = 0;
		eighthCount = 0;
		code = 0;
	}
}
