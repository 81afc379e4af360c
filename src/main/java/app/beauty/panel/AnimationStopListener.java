/*
 * Animator listener that acts only on repeat: each repeat stops the view returned by
 * EffectPanel.pagViewOf, while start, end and cancel do nothing.
 */
package app.beauty.panel;

import android.animation.Animator;

public class AnimationStopListener implements Animator.AnimatorListener {
    public final EffectPanel panel;

    public AnimationStopListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // The null check keeps a repeat from failing before the panel has such a view.
        if (EffectPanel.pagViewOf(panel) != null) {
            EffectPanel.pagViewOf(panel).stop();
        }
    }
}
