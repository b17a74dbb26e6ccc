/**
 * Background thread that loads Platform data if it is still null, runs Platform.initMainPage and
 * stores a new MainPage in owner.mainPage; if there is no data, it hides the loading indicator.
 */
final class MainPageLoader extends Thread {
	private Platform owner;

	MainPageLoader(Platform platform) {
		owner = platform;
	}

	public final void run() {
		if (Platform.data == null) {
			Platform.loadData();
		}
		if (Platform.data != null) {
			Platform.initMainPage();
			Utils.log("before new CM_Base_Main_Page");
			owner.mainPage = new MainPage();
			Utils.log("after new CM_Base_Main_Page");
		} else {
			Platform.hideLoading();
		}
	}

}
