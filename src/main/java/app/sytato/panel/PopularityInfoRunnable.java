/*
 * Applies a new rank list to PopularityView. On the first show it also makes the view visible,
 * reports one exposure, zeroes the in-animation duration, and starts loading the first item's
 * corner icon, whose result comes back through CornerIconLoadListener.
 */
package app.sytato.panel;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;

import app.report.api.ReportApi;

import java.util.List;

/**
 * Shows new rank data in PopularityView. While isFirstShow is true, list must hold at least one
 * LiveWelnoTroEntranceInfo, because item 0 is read.
 */
public class PopularityInfoRunnable implements Runnable {

    public final PopularityView owner;
    /**
     * Raw list of LiveWelnoTroEntranceInfo items, handed to refreshData unchanged.
     */
    public final List list;

    public PopularityInfoRunnable(PopularityView owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        if (PopularityView.isFirstShow(owner)) {
            owner.setVisibility(View.VISIBLE);
            ReportApi.reportExposure("imp", owner, PopularityView.getExtraParams(owner));

            // first item appears without animation
            Animation inAnim = PopularityView.getFlipper(owner).getInAnimation();
            // PopularityAnimationListener.onAnimationEnd sees this zero and puts back 800 ms.
            inAnim.setDuration(0);
        }

        PopularityView.refreshData(owner, list);

        // The flag is read again after refreshData, so the icon request follows the data update
        // and needs a non-empty corner_icon and an image loader.
        if (PopularityView.isFirstShow(owner) && !TextUtils.isEmpty(((LiveWelnoTroEntranceInfo) list.get(0)).corner_icon) && PopularityView.getImageLoaderOf(owner) != null) {
            PopularityView.getImageLoaderOf(owner).loadImage(((LiveWelnoTroEntranceInfo) list.get(0)).corner_icon, new CornerIconLoadListener(this));
        }
    }
}
