/*
 * Shows a full-size error page inside a host container; the page is inflated on the first error
 * and reused afterwards. When asked, the page's message view becomes a retry button, and
 * RetryClickListener reads the bound BaseWebClient through getDataModel to restart loading.
 * Loading and hide calls only set the page to GONE. onDestroy detaches the listeners and removes
 * the page from the container.
 */
package app.web.ui.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.web.DrawableResources;
import app.web.LayoutResources;
import app.web.ResourceIds;
import web.client.BaseWebClient;
import app.web.ui.progress.WebContainerView;

public class ErrorViewController implements StatusView {

    public View.OnClickListener retryListener = new RetryClickListener(this);
    public ViewGroup container;
    public Context context;
    public BaseWebClient dataModel;
    public TextView messageView;

    public View errorView;

    public ErrorViewController(ViewGroup container) {
        this.container = container;
        if (container != null) {
            this.context = container.getContext();
            // Given a WebContainerView, the error page goes into that view's parent, so it covers
            // the web container instead of sitting inside it. The context still comes from the
            // original view.
            if (container instanceof WebContainerView) {
                this.container = (ViewGroup) container.getParent();
            }
        }
    }

    public static BaseWebClient getDataModel(ErrorViewController controller) {
        return controller.dataModel;
    }

    @Override
    public void bindData(BaseWebClient dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public void setLoading(boolean shown) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(String title) {
        // do nothing
    }

    @Override
    public void hide() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorDetail(String title, String detail, boolean showRetry) {
        // The page is built once; later calls only update the text and the retry listener. By this
        // point container must be non-null for addView.
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(LayoutResources.error_view_layout, null);
            errorView.setBackgroundColor(0xFFF2F2F2);
            errorView.setOnClickListener(new EmptyClickListener(this));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorView.setLayoutParams(layoutParams);
            container.addView(errorView);
            messageView = (TextView) errorView.findViewById(ResourceIds.tips);
            messageView.setCompoundDrawablesWithIntrinsicBounds(0, DrawableResources.prompt_error, 0, 0);
        }
        messageView.setText(detail);
        // Without retry the listener is cleared, so a page reused after a retryable error stops
        // reacting to taps on the message.
        if (showRetry) {
            messageView.setOnClickListener(retryListener);
        } else {
            messageView.setOnClickListener(null);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String detail) {
        showErrorDetail("", detail, true);
    }

    @Override
    public void reset() {

    }

    /**
     * Drops the listeners and the bound client and removes the page; a later error inflates a
     * fresh page.
     */
    @Override
    public void onDestroy() {
        dataModel = null;
        if (messageView != null) {
            messageView.setOnClickListener(null);
            messageView.setOnLongClickListener(null);
        }

        if (container != null && errorView != null) {
            container.removeView(errorView);
        }
        errorView = null;
    }

}
