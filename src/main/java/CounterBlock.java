/**
 * Pairs one counter with a Point; reset() zeroes the counter and resets the Point.
 */
final class CounterBlock implements Resettable {
	int count;

	Point buffer = new Point();

	@Override
	public final void reset() {
		count = 0;
		buffer.reset();
	}
}
