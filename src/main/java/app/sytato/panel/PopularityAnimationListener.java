/*
 * Drives PopularityView's width and color around each in-animation of the flipper. At start, the
 * first show clears the first-show flag, cancels any width animator and posts a refresh, while
 * later flips animate the width from the stored item width to the incoming child's width. Both
 * paths then store the new width and lock flipping until the end callback, which recolors the
 * background from the current rank, flips to the other child and unlocks.
 */
package app.sytato.panel;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.Animation;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;

import app.log.api.Logger2;
import app.res4.R;

public class PopularityAnimationListener implements Animation.AnimationListener {

    public final PopularityView owner;

    public PopularityAnimationListener(PopularityView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Every child must hold scroll_layout, because its width is read below on both paths.
        int displayedChild = PopularityView.getFlipper(owner).getDisplayedChild();
        View currentView = PopularityView.getFlipper(owner).getChildAt(displayedChild).findViewById(R.id.scroll_layout);
        if (PopularityView.isFirstShow(owner)) {
            PopularityView.setFirstShow(owner, false);
            if (PopularityView.getFlipAnimator(owner) != null) {
                PopularityView.getFlipAnimator(owner).cancel();
            }
            PopularityView.postRefreshOf(owner);
        } else {
            // animate the width from the previous item to the current one
            PopularityView.setFlipAnimator(owner, ObjectAnimator.ofInt(owner, "width", PopularityView.getItemWidth(owner), currentView.getWidth()));
            PopularityView.getFlipAnimator(owner).setDuration(800L).start();
        }

        PopularityView.setItemWidth(owner, currentView.getWidth());
        // Stays locked until onAnimationEnd releases it.
        PopularityView.setFlipLocked(owner, true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // a zero duration was set for the first show; restore the normal one
        if(animation.getDuration() == 0){
            animation.setDuration(800L);
            PopularityView.postRefreshOf(owner);
        }

        GradientDrawable background = (GradientDrawable) PopularityView.getBackgroundView(owner).getBackground();
        try {
            // A rank of zero or below uses item 0; a rank past the list end or a bad color string
            // throws, is only logged, and leaves the old color.
            int index = 0;
            if (PopularityView.getCurrentRank(owner) > 0){
                index = PopularityView.getCurrentRank(owner);
            }
            background.setColor(Color.parseColor(PopularityView.getRankList(owner).get(index).background_color));
        } catch (Exception e) {
            Logger2.logInfo("PopularityView", "setColor exception " + e);
        }
        PopularityView.flipToOtherChildOf(owner);
        PopularityView.setFlipLocked(owner, false);
        // a single item does not need to flip
        if (PopularityView.getRankList(owner).size() == 1) {
            PopularityView.refreshDisplayedOf(owner);
            PopularityView.getFlipper(owner).stopFlipping();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
