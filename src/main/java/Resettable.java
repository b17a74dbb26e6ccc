/**
 * Contract for blocks whose state can be returned to its starting values through reset(). The
 * interface also runs loadNames() when it is initialized, through its one field.
 */
interface Resettable {
	boolean namesLoaded = loadNames();

	/**
	 * Builds a local array of record type names and always returns true, which becomes the value
	 * of namesLoaded.
	 */
	public static boolean loadNames() {
		// Record type names; the array is not used further.
		String[] names = new String[] { "POINT", "RECT", "RECORD_INFO", "INFO_COUNTRY", "INFO_MATCH", "CH", "RANK",
				"EFF", "HEAD_UMPIRE", "TRACK_OBJ", "UFO", "CAR", "MIB", "DOVE", "SMOKE", "FOUL_TRACK",
				"ANI_PRESS_ANY_KEY", "CH_GIRL", "TITLE", "OBJ_HURDLE", "JAVELIN", "HAMMER", "ANI_ROUND",
				"MATCH_ENDING", "ENDING_CEREMONY", "SPOTLIGHT", "TUTO_KEY", "ROUND_SET", "JUDGE", "ELEC_BANNER",
				"SKEET_TARGET", "TARGET_DUST", "ITEM_USE", "ptr", "ROOT", "MENU", "GAME", "SAVE_GAME_DATA",
				"SAVE_GAME_DATA2", "NEOImage", "NEOSound", "FPS", "CONFIG", "MC_GrpDisplayInfo", "TOUCH_POINT",
				"TOUCH_RECT", "TOUCH_INFO" };

		return true;
	}

	/**
	 * The implementations here set their primitive fields back to zero or false and call reset on
	 * any Point they hold.
	 */
	void reset();
}
