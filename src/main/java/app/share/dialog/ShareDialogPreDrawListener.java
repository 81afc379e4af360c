/*
 * One-shot pre-draw callback. On the first frame after registration it unhooks itself, builds a
 * vertical translation animation on dialog_layout through AnimationUtil, stores it in the dialog's
 * mSlideAnimator and starts it.
 */
package app.share.dialog;

import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;

import com.tencent.videolite.android.share.impl.ShareDialog;

import app.device.util.AnimationUtil;

public class ShareDialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ShareDialog dialog;

    public ShareDialogPreDrawListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps this one-shot. Left registered, every later frame would
        // build and start another animator.
        this.dialog.dialog_layout.getViewTreeObserver().removeOnPreDrawListener(this);
        ShareDialog shareDialog = this.dialog;
        // Pre-draw runs after layout, so getHeight() is the measured height; it and 0 are the
        // translation arguments, with a duration argument of 100. The cast requires AnimationUtil
        // to return an ObjectAnimator.
        shareDialog.mSlideAnimator = (ObjectAnimator) AnimationUtil.animateTranslationY(shareDialog.dialog_layout, this.dialog.dialog_layout.getHeight(), 0, 100L);
        this.dialog.mSlideAnimator.start();
        // Returning true lets this frame draw instead of cancelling it.
        return true;
    }
}
