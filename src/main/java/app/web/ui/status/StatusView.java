/*
 * Page-state events shared by the error page, progress bar and title presenter; each ignores the
 * events it does not use.
 */
package app.web.ui.status;

import web.client.BaseWebClient;

public interface StatusView {
    void hide();
    void setLoading(boolean shown);
    void setTitle(String title);
    void showErrorDetail(String title, String detail, boolean showRetry);
    void showError(String detail);
    void reset();
    void onDestroy();
    void bindData(BaseWebClient webClient);
}
