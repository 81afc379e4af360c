// Stand-in for the outside pull-to-refresh library com.lcodecore:tkrefreshlayout (not served by
// Maven Central), written from its callers (app/sytato/panel header providers): the view shown above
// the content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** The content is being pulled down; fraction = pulled distance / header height. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** The finger was lifted and the header springs back or to its refresh position. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing has ended; the header calls listener.onAnimEnd() when it may be closed. */
    void onFinish(OnAnimEndListener listener);

    void reset();
}
