package app.web.ui.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import web.progress.WebProgressBar;
import web.progress.ProgressController;

/**
 * Container of a web page: the attached web view fills it and a thin progress bar runs along its
 * top. ErrorViewController puts its error page beside this container (in its parent).
 */
public class WebContainerView extends FrameLayout implements ProgressController {

    public WebProgressBar progressBar;
    public View contentView;
    public ProgressListener viewProvider;
    public boolean animated = true;
    public boolean indeterminate = false;

    public WebContainerView(Context context) {
        this(context, null);
    }

    public WebContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new WebProgressBar(context);
        progressBar.setMax(100);
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1)));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setViewProvider(ProgressListener viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Replaces the previous content; the content goes below the progress bar so the bar stays on
     * top.
     */
    @Override
    public void attachView(View conentView) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = conentView;
        if (conentView != null) {
            addView(conentView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Indeterminate progress runs the bar up to the end at once; otherwise it starts from 0.
     */
    @Override
    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        if (indeterminate) {
            if (animated) {
                progressBar.setProgressAnimated(progressBar.getMax(), 300);
            } else {
                progressBar.setProgress(progressBar.getMax());
            }
        } else {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void hide() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    @Override
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }
}
