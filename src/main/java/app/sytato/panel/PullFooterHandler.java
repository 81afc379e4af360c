package app.sytato.panel;

import android.view.View;

import app.refresh.AnimEndListener;
import app.refresh.HeaderView;

/**
 * Despite its name, this implements HeaderView and drives the panel's header loading view.
 */
public class PullFooterHandler implements HeaderView {
    public final SytaToFriendsPanel owner;

    public PullFooterHandler(SytaToFriendsPanel owner) {
        this.owner = owner;
    }


    @Override
    public void reset() {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        SytaToFriendsPanel.getHeaderLoadingView(owner).startLoading();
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
    public void onFinish(AnimEndListener state) {
        // Reports the animation as ended at once, so the layout finishes without waiting on the
        // loading view.
        state.onAnimEnd();
    }
}
