package app.share.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * One share icon's slide-in: the icon becomes opaque when its (delayed) slide starts, as it does
 * at once when the dialog opens without animation.
 */
public class IconAnimatorListener extends AnimatorListenerAdapter {
    public final ShareDialogPresenter presenter;
    public final View view;

    public IconAnimatorListener(ShareDialogPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setAlpha(1.0f);
    }
}
