/**
 * Background thread that loads Platform data if it is still null, then builds a HomePage into
 * owner.homePage; if there is no data, it hides the loading indicator.
 */
final class HomePageLoader extends Thread {
	private Platform owner;

	HomePageLoader(Platform platform) {
		owner = platform;
	}

	public final void run() {
		if (Platform.data == null) {
			Platform.loadData();
		}
		if (Platform.data != null) {
			owner.homePage = new HomePage();
		} else {
			Platform.hideLoading();
		}
	}

}
