/**
 * Plain holder of session fields: flags, counters, timestamps, three Rect buckets, several Point
 * pools, a boolean array, four int triples and three NullState slots. Unlike the other blocks it
 * does not implement Resettable and has no reset(). Its fields keep their values until other code
 * writes them. Every object field is created either in its initializer or in the constructor, so
 * none starts out null. Primitive fields start at zero or false.
 */
final class SessionState {
	boolean active;
	int mode;
	int phase;
	int level;
	int index;
	long startTime;
	boolean paused;
	boolean finished;
	boolean visible;
	boolean dirty;

	Rect firstBucket = new Rect();

	Rect secondBucket = new Rect();

	Rect thirdBucket = new Rect();

	Point firstPool = new Point();

	int countOne;
	int countTwo;
	int countThree;
	int offsetX;
	int offsetY;
	int width;
	int height;
	int speed;
	int angle;
	int posX;
	int posY;
	int posZ;
	int firstExtent;
	int secondExtent;
	int thirdExtent;
	int fourthExtent;
	long deadline;
	long lastTick;
	long nextTick;
	int firstSlot;
	int secondSlot;
	long budget;
	boolean firstEnabled;
	int firstLimit;
	boolean secondEnabled;
	int secondLimit;
	boolean thirdEnabled;
	int thirdLimit;
	boolean firstFlag;
	boolean secondFlag;
	boolean thirdFlag;
	boolean fourthFlag;
	boolean fifthFlag;
	int firstValue;
	int secondValue;
	int thirdValue;
	int fourthValue;
	int fifthValue;
	int sixthValue;
	int seventhValue;
	int eighthValue;
	int ninthValue;
	boolean sixthFlag;
	boolean seventhFlag;
	int tenthValue;
	long firstStamp;
	int eleventhValue;
	boolean eighthFlag;
	boolean ninthFlag;
	int twelfthValue;
	int thirteenthValue;
	int fourteenthValue;
	int fifteenthValue;

	Point pool = new Point();

	/**
	 * Twenty entries, all false at construction; valid indices run from 0 to 19.
	 */
	boolean[] flags = new boolean[20];
	int firstCount;
	int secondCount;

	/**
	 * Assigned in the constructor, not in the declaration, and holds exactly three entries.
	 */
	NullState[] slots;
	int sixteenthValue;
	boolean tenthFlag;
	int seventeenthValue;
	/**
	 * Each triple has three ints, indices 0 to 2, all zero until written.
	 */
	int[] firstTriple = new int[3];
	int[] secondTriple = new int[3];
	int eighteenthValue;
	int nineteenthValue;
	int[] thirdTriple = new int[3];
	int[] fourthTriple = new int[3];
	boolean eleventhFlag;
	int twentiethValue;
	int twentyFirstValue;
	int twentySecondValue;
	int twentyThirdValue;
	int twentyFourthValue;
	int twentyFifthValue;

	Point pool2 = new Point();

	int twentySixthValue;
	int twentySeventhValue;
	int twentyEighthValue;
	int twentyNinthValue;
	int thirtiethValue;
	int thirtyFirstValue;
	boolean twelfthFlag;
	int thirtySecondValue;
	int thirtyThirdValue;
	boolean thirteenthFlag;
	int thirtyFourthValue;
	int thirtyFifthValue;
	boolean fourteenthFlag;

	Point pool3 = new Point();

	int thirtySixthValue;
	boolean fifteenthFlag;
	int thirtySeventhValue;

	Point pool4 = new Point();

	int thirtyEighthValue;
	int thirtyNinthValue;
	int fortiethValue;
	int fortyFirstValue;
	int fortySecondValue;

	Point pool5 = new Point();
	Point pool6 = new Point();
	Point pool7 = new Point();
	Point pool8 = new Point();
	boolean sixteenthFlag;
	int fortyThirdValue;
	int fortyFourthValue;
	int fortyFifthValue;
	int fortySixthValue;
	int fortySeventhValue;
	/**
	 * A byte, so only values from -128 to 127 fit; it starts at 0.
	 */
	byte code;
	int fortyEighthValue;
	int fortyNinthValue;

	Point pool9 = new Point();

	boolean seventeenthFlag;
	boolean eighteenthFlag;
	long secondStamp;
	int fiftiethValue;
	long thirdStamp;
	int fiftyFirstValue;
	int fiftySecondValue;
	int fiftyThirdValue;
	int fiftyFourthValue;
	int fiftyFifthValue;

	Point pool10 = new Point();

	boolean nineteenthFlag;
	int fiftySixthValue;
	int fiftySeventhValue;
	boolean twentiethFlag;
	int fiftyEighthValue;
	int fiftyNinthValue;
	int sixtiethValue;
	int sixtyFirstValue;
	int sixtySecondValue;

	/**
	 * Creates the slot array and one new NullState per entry, so each of the three slots refers to
	 * a distinct object rather than a shared one.
	 */
	public SessionState() {
		slots = new NullState[3];

		for (int i = 0; i < 3; i++) {
			slots[i] = new NullState();
		}

	}
}
