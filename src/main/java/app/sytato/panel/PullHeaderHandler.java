/*
 * Supplies the panel's bottom loading view to the refresh layout and starts its animation when the
 * load-more animation begins. Every other callback does nothing, including onFinish.
 */
package app.sytato.panel;

import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Despite its name, this implements IBottomView and drives the panel's bottom loading view.
 */
public class PullHeaderHandler implements IBottomView {
    public final SytaToFriendsPanel owner;

    public PullHeaderHandler(SytaToFriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        SytaToFriendsPanel.getBottomLoadingView(owner).start();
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
