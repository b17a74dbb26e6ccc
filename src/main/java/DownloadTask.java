/**
 * Runnable that makes a platform request for one level index and reports progress to the owning
 * canvas through setPendingAction: 2 while working, then 0 if the first response entry, trimmed,
 * ends in "0", else 1. It initializes the platform first when the bridge is not ready, and
 * confirms and finishes when something is pending.
 */
final class DownloadTask implements Runnable {
   private OlympicCanvas owner;
   private final int levelIndex;

   DownloadTask(OlympicCanvas owner, int levelIndex) {
      this.owner = owner;
      this.levelIndex = levelIndex;
   }

   public final void run() {
      OlympicCanvas.setPendingAction(this.owner, (byte)2);
      if(!ServiceBridge.isReady()) {
         Platform.init();
      }

      String[] response = Platform.request(this.levelIndex, "0");
      if(Platform.hasPending()) {
         Platform.confirm(this.levelIndex);
         Platform.finish();
      }

      if(response[0].trim().endsWith("0")) {
         OlympicCanvas.setPendingAction(this.owner, (byte)0);
      } else {
         OlympicCanvas.setPendingAction(this.owner, (byte)1);
      }

   }
}
