/*
 * Drives the tail of the progress bar's fade-out: autoHide is switched off while the fade runs,
 * then restored when it ends, at which point the bar is set to GONE.
 */
package web.progress;

import android.animation.Animator;
import android.view.View;

public class ProgressAnimatorListener implements Animator.AnimatorListener {

    public final WebProgressBar progressBar;

    public ProgressAnimatorListener(WebProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Keeps finish() from hiding the bar in the middle of the fade.
        WebProgressBar.setAutoHide(progressBar, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WebProgressBar.setAutoHide(progressBar, true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
