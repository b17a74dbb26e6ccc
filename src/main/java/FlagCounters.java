/**
 * Four int counters and an enabled flag, which reset() returns to zero and false.
 */
final class FlagCounters implements Resettable {
	int first;
	int second;
	int third;
	int fourth;
	boolean enabled;

	@Override
	public final void reset() {
		enabled = false;
		fourth = 0;
		third = 0;
		second = 0;
		first = 0;
	}
}
