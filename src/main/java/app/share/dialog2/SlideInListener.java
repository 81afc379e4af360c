package app.share.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ui.resources2.ResourceIds;

/**
 * The cancel button's slide-in, like each share icon's (IconAnimatorListener): the button becomes
 * opaque when its slide starts. Nothing happens once the dialog's content view is gone.
 */
public class SlideInListener extends AnimatorListenerAdapter {
    public final ShareDialogFragment fragment;

    public SlideInListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        View contentView = ShareDialogFragment.getContentView(fragment);
        if (contentView == null) {
            return;
        }
        View cancelButton = contentView.findViewById(ResourceIds.share_cancel);
        if (cancelButton != null) {
            cancelButton.setAlpha(1.0f);
        }
    }
}
