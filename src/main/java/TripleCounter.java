/**
 * Three int counters that reset() sets back to zero.
 */
final class TripleCounter implements Resettable {
	int first;
	int second;
	int third;

	@Override
	public final void reset() {
		third = 0;
		second = 0;
		first = 0;
	}
}
