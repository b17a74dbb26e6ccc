/**
 * Public record of a lock flag, a level and three text fields initialized to empty rather than
 * null.
 */
public final class SettingsRecord {
   public boolean locked;
   public String name = "";
   public String description = "";
   public int level;
   public String notes = "";
}
