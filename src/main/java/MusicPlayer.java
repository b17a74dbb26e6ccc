/*
 * Wraps one MIDP media Player built from a bundled MIDI resource. play only creates and prefetches
 * the player and records its location, without starting it; stopAndRelease stops, closes and drops
 * it.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class MusicPlayer {
   public Player player;
   private String currentUrl = "";
   public boolean enabled = true;

   public MusicPlayer() {
      this.player = null;
   }

   /**
    * Any exception while building the player is swallowed, leaving the player field and location
    * as they were.
    */
   public final synchronized void play(String location) {
      try {
         this.player = this.createPlayer(location, "audio/midi");
         this.currentUrl = location;
      } catch (Exception e) {
      }
   }

   private Player createPlayer(String location, String contentType) {
      Player player = null;

      try {
         // A null location yields a null player without any exception.
         if(location != null) {
            InputStream stream = this.getClass().getResourceAsStream(location);
            player = Manager.createPlayer(stream, contentType);
            player.prefetch();
         }
      } catch (IOException e) {
         e.printStackTrace();
      } catch (MediaException e) {
         e.printStackTrace();
      }

      return player;
   }

   /**
    * Returns true when there is no player or it was released, and false only if stop throws a
    * MediaException, in which case the player is kept.
    */
   final boolean stopAndRelease() {
      try {
         if(this.player == null) {
            return true;
         } else {
            this.player.stop();
            this.player.close();
            this.player = null;
            this.currentUrl = "";
            return true;
         }
      } catch (MediaException e) {
         return false;
      }
   }
}
