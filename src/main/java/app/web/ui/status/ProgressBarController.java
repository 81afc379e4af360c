/*
 * Drives a thin, simulated progress bar on a 0–500 scale while a page loads. setLoading shows the
 * bar and posts ProgressTicker. The ticker advances quickly to 333, then slowly to 470, and then
 * stalls. hide and both error calls go through dismiss, which stops the ticker. dismiss then
 * either hides the bar or, with autoHide, animates it toward 500 and finishes it. The constructor
 * creates the bar and adds it to the container.
 */
package app.web.ui.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import soltavex.thread.TaskRunner;
import web.client.BaseWebClient;
import web.progress.WebProgressBar;
import soltavex.util.DensityUtils;
import soltavex.util.OkLog;

public class ProgressBarController implements StatusView {
    public ViewGroup container;
    public WebProgressBar progressBar;
    public boolean loadingShown = false;
    public boolean autoHide = true;
    public int topMargin;
    public Runnable ticker = new ProgressTicker(this);

    public static WebProgressBar getProgressBar(ProgressBarController controller) {
        return controller.progressBar;
    }

    public static int computeIncrement(ProgressBarController controller, int currentProgress) {
        return controller.incrementFor(currentProgress);
    }

    /**
     * Returns early when the bar is already GONE, so repeated hide or error calls add nothing.
     * Needs a non-null progressBar: a non-null container at construction and no earlier onDestroy.
     */
    public final void dismiss() {
        TaskRunner.removeTask(ticker);
        if (progressBar.getVisibility() == View.GONE) {
            return;
        }
        if (!autoHide) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        finishProgress();
    }

    /**
     * Two-step finish: below 500 it only animates to 500 with a duration argument of 100 and
     * returns. finish() runs only on a later call that finds progress at 500 and the bar visible.
     */
    public final void finishProgress() {
        int currentProgress = progressBar.getProgress();
        if (currentProgress < 500) {
            OkLog.logInfo("ProgressBarController", "progressBarEnd: currentProgress is " + currentProgress);
            progressBar.setProgressAnimated(500, 100);
            return;
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.finish();
        }
    }

    /**
     * Step per tick: e.g. 200 gives 6 and 400 gives 1, while 470 and above give 0, which stops the
     * ticker.
     */
    public final int incrementFor(int currentProgress) {
        if (currentProgress < 333) {
            return 6;
        } else if (((double) currentProgress) < 470.0) {
            return 1;
        } else if (((double) currentProgress) >= 470.0) {
            return 0;
        }
        return 6;
    }

    public ProgressBarController(ViewGroup container) {
        ensureProgressBar(container);
    }

    @Override
    public void bindData(BaseWebClient dataModel) {

    }

    public final void ensureProgressBar(ViewGroup container) {
        if (container == null) {
            return;
        }
        this.container = container;
        if (progressBar == null) {
            Context context = this.container.getContext();
            progressBar = new WebProgressBar(context);
            progressBar.setMax(500);
            progressBar.setProgress(0);
            // The bar is 2 dp tall; a topMargin of 0 means the default of 45 dp below the
            // container top. topMargin is read only when the bar is first created.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 2.0F));
            layoutParams.topMargin = topMargin == 0 ? DensityUtils.dpToPx(context, 45.0F) : topMargin;
            progressBar.setLayoutParams(layoutParams);
            this.container.addView(progressBar);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean shown) {
        // Only a true call with autoHide on starts the bar, and loadingShown limits this to the
        // first such call until onDestroy. The ticker is removed before posting so two tickers
        // never run together.
        if (!autoHide || !shown) return;
        if (!loadingShown) {
            loadingShown = true;
            TaskRunner.removeTask(ticker);
            progressBar.setVisibility(View.VISIBLE);
            TaskRunner.postBackground(ticker);
        }
    }

    @Override
    public void setTitle(String title) {
        // do nothing
    }

    @Override
    public void hide() {
        dismiss();
    }

    @Override
    public void showErrorDetail(String errorMessage, String errorDetail, boolean showRetry) {
        dismiss();
    }

    @Override
    public void showError(String errorDetail) {
        dismiss();
    }

    @Override
    public void reset() {

    }

    /**
     * Stops the ticker before dropping the bar; a ticker that still runs returns on the null bar.
     */
    @Override
    public void onDestroy() {
        TaskRunner.removeTask(ticker);
        if (container != null && progressBar != null) {
            container.removeView(progressBar);
        }
        progressBar = null;
        loadingShown = false;
    }

}
