// Stand-in for the outside pull-to-refresh library com.lcodecore:tkrefreshlayout (not served by
// Maven Central), written from its callers (app/sytato/panel footer providers): the view shown under
// the content while it is pulled up and while more is loaded.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** The content is being pulled up; fraction = pulled distance / footer height. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** The finger was lifted and the footer springs back or to its loading position. */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has ended. */
    void onFinish();

    void reset();
}
