/**
 * Frame-driven state holder: each tick calls update, then applies any state requested in
 * pendingState through enterState before storing it; with no request, it counts idle ticks
 * instead.
 */
public abstract class StateMachine {
	
	public int state = 0;
	
	public int pendingState = -1;
	
	public int idleCount;
	
	public void tick () {
		update();
		
		int nextState = pendingState;
		if (nextState == -1) {
			idleCount++;   
			return;
		}
		pendingState = -1;
		enterState(nextState);
		state = nextState;
		idleCount = 0;
	}
	
	public abstract void update ();
	
	public abstract void enterState (int newState);
}
