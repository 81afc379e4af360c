package app.sytato.panel;

import android.view.View;

import app.refresh.BottomView;

/**
 * Despite its name, this implements BottomView and drives the panel's bottom loading view.
 */
public class PullHeaderHandler implements BottomView {
    public final SytaToFriendsPanel owner;

    public PullHeaderHandler(SytaToFriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        // Only this callback starts the loading view. The other callbacks here do nothing, so
        // nothing here stops it.
        SytaToFriendsPanel.getBottomLoadingView(owner).startLoading();
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public View getView() {
        return SytaToFriendsPanel.getBottomLoadingView(owner);
    }
}
