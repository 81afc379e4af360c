/*
 * Supplies the panel's header loading view to the refresh layout and starts its animation when the
 * header animation begins. The pull, release and reset callbacks do nothing.
 */
package app.sytato.panel;

import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Despite its name, this implements IHeaderView and drives the panel's header loading view.
 */
public class PullFooterHandler implements IHeaderView {
    public final SytaToFriendsPanel owner;

    public PullFooterHandler(SytaToFriendsPanel owner) {
        this.owner = owner;
    }


    @Override
    public void reset() {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        SytaToFriendsPanel.getHeaderLoadingView(owner).start();
    }

    @Override
    public void onPullingDown(float fraction, float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public View getView() {
        return SytaToFriendsPanel.getHeaderLoadingView(owner);
    }

    @Override
    public void onFinish(OnAnimEndListener state) {
        // Ends the animation at once, so the layout finishes the refresh without a closing
        // animation.
        state.onAnimEnd();
    }
}
