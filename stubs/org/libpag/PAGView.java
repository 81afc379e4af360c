// Stand-in for the outside PAG animation SDK (org.libpag), written from its callers: files are found
// and timed, text layers are kept, but nothing is drawn.
package org.libpag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that plays an animation file; it runs the animation's clock and tells its listeners. */
public class PAGView extends View {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String path;
    private int repeatCount = 1;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(PAGFile.DEFAULT_DURATION_US / 1000);
    }

    /** Sets the file, a path or "assets://name"; returns whether one was given. */
    public boolean setPath(String path) {
        this.path = path;
        return path != null && !path.isEmpty();
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGFile file) {
        this.path = file == null ? null : file.path();
    }

    /** How often to play; 0 plays for ever. */
    public void setRepeatCount(int count) {
        repeatCount = count;
        animator.setRepeatCount(count <= 0 ? ValueAnimator.INFINITE : count - 1);
    }

    public void addListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public void play() {
        if (path != null) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    public boolean isPlaying() {
        return animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
