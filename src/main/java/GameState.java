/**
 * Per-session game state made of an active flag, three Point objects and phase, index and count
 * counters. reset() clears the flag and counters to zero and calls reset on each Point, so the
 * same objects are reused.
 */
final class GameState implements Resettable {
    boolean active; 
    Point queue;
    Point history;
    private Point buffer;
    
    int phase = 0;
    int index = 0;
    int count = 0;
    
    GameState() {
        active = false;
        queue = new Point();
        history = new Point();
        buffer = new Point();
    }

    public final void reset() {
        active = false;
        buffer.reset();
        history.reset();
        queue.reset();
        count = 0;
        index = 0;
        phase = 0;
    }
}
