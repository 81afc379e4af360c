/*
 * Runs the second half of EcommerceChatController's flip: when the edge-on rotation ends, it puts
 * the new message into the text view and starts the return rotation.
 */
package app.res.ids2;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import chat.message.ChatMessage;

public class FlipAnimatorListener implements Animator.AnimatorListener {
    public final EcommerceChatController owner;
    public final ChatMessage message;
    public final ObjectAnimator flipAnimator;
    public final long delay;

    public FlipAnimatorListener(EcommerceChatController owner,
                                ChatMessage message, ObjectAnimator flipAnimator, long delay) {
        this.owner = owner;
        this.message = message;
        this.flipAnimator = flipAnimator;
        this.delay = delay;
    }

    /**
     * Only the end of the first half needs handling, so start, cancel and repeat do nothing.
     */
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        EcommerceChatController.getAdapter(owner).getLogger().d(owner.tag, "onAnimationEnd");
        //显示新数据
        EcommerceChatController.showMessage(owner, message);
        // Uses the same duration as the first half, so a 2000 ms delay gives a 4000 ms flip in
        // all.
        flipAnimator.setDuration(delay).start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
