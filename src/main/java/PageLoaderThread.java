/**
 * Loader thread that shows the loading indicator and starts itself when constructed, then builds
 * the page picked by pageType and installs it with Platform.setPage.
 */
final class PageLoaderThread extends Thread {
	private byte pageType;
	private Platform owner;

	public PageLoaderThread(Platform platform, byte pageType) {
		owner = platform;
		this.pageType = pageType;
		// pageType is assigned before start, so run sees it, and callers only need to construct
		// the thread.
		Platform.showLoading();
		start();
	}

	public final void run() {
		try {
			// Each listed type maps to one page class; 0 builds a MainPage and 7 a HomePage, and
			// an unlisted type sets no page at all.
			switch (pageType) {
			case 0:
				Platform.setPage(new MainPage());
				break;

			case 3:
				Platform.setPage(new Page3());
				break;

			case 53:
				Platform.setPage(new Page53());
				break;

			case 32:
				Platform.setPage(new Page32());
				break;

			case 1:
				Platform.setPage(new Page1());
				break;

			case 2:
				Platform.setPage(new Page2());
				break;

			case 5:
				Platform.setPage(new Page5());
				break;

			case 6:
				Platform.setPage(new Page6());
				break;

			case 7:
				Platform.setPage(new HomePage());
				break;

			case 8:
				Platform.setPage(new Page8());
				break;

			case 10:
				Platform.setPage(new Page10());
				break;

			case 11:
				Platform.setPage(new Page11());
				break;

			case 12:
				Platform.setPage(new Page12());
				break;

			case 111:
				Platform.setPage(new Page111());
				break;
			case 112:
				Platform.setPage(new Page112());
				break;
			}
		} catch (Exception e) {
			// A failing page constructor or setPage shows a retry message instead of a page.
			Platform.showMessage("页面加载失败,请重试");
			e.printStackTrace();
		}
		// Reached after success, after a caught exception or with an unlisted type, so the
		// indicator is hidden in each of those cases.
		Platform.hideLoading();
	}

}
