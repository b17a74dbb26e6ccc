/**
 * Pairs one int value with a Point; reset() zeroes the value and resets the Point.
 */
final class ValueBlock implements Resettable {
	int value;

	Point buffer = new Point();

	@Override
	public final void reset() {
		value = 0;
		buffer.reset();
	}
}
