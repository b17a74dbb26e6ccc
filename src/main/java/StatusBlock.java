/**
 * A flag, an index and a private Point; reset() clears the flag and index and resets the Point.
 */
final class StatusBlock implements Resettable {
	boolean flag;
	int index;

	private Point pool = new Point();

	@Override
	public final void reset() {
		flag = false;
		index = 0;
		pool.reset();
	}
}
