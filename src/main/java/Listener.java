/**
 * Marker type of the game's listeners; it has no members.
 */
interface Listener {
}
