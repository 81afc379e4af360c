/*
 * Animator callback that, when the animation ends, drops the dialog's mSlideAnimator reference and
 * then dismisses the dialog.
 */
package app.share.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tencent.videolite.android.share.impl.ShareDialog;

public class ShareDialogDismissAnimatorListener extends AnimatorListenerAdapter {
    public final ShareDialog dialog;

    public ShareDialogDismissAnimatorListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after cancel(), so a cancelled animator still clears
        // the reference and dismisses the dialog.
        this.dialog.mSlideAnimator = null;
        this.dialog.dismiss();
    }
}
