/*
 * Adapts StatusView events to a TitleBar. It passes the bound client and the title through, blanks
 * the title on either error call, and ignores loading, hide and reset. After onDestroy the bar
 * reference is null, so nothing reaches the bar any more.
 */
package app.web.ui.status;

import web.client.BaseWebClient;

public class TitleBarPresenter implements StatusView {
    public TitleBar titleBar;
    public BaseWebClient data;

    public TitleBarPresenter(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void bindData(BaseWebClient dataModel) {
        data = dataModel;
        if (titleBar != null) {
            titleBar.bindData(data);
        }
    }

    @Override
    public void hide() {
        // do nothing
    }

    @Override
    public void setLoading(boolean shown) {

    }

    @Override
    public void setTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void showErrorDetail(String message, String errorDetail, boolean showRetry) {
        if (titleBar != null) {
            // An empty title clears whatever title the page set before the error.
            titleBar.setTitle("");
        }
    }

    @Override
    public void showError(String errorDetail) {
        if (titleBar != null) {
            titleBar.setTitle("");
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void onDestroy() {
        data = null;
        titleBar = null;
    }
}
