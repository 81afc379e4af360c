/*
 * Supplies the load-more footer to TwinklingRefreshLayout, using the footerLoadingView that
 * SytaToShieldView creates in initRefreshListeners. Of the callbacks only startAnim acts, starting
 * that view's animation; the pull, finish and reset callbacks are empty.
 */
package app.sytato.panel;

import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class FooterViewProvider implements IBottomView {
    public final SytaToShieldView owner;

    public FooterViewProvider(SytaToShieldView owner) {
        this.owner = owner;
    }
    @Override
    public void startAnim(float fraction, float maxHeadHeight) {
        SytaToShieldView.getFooterLoadingView(owner).start();
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float extendHeight) {

    }

    @Override
    public void onPullReleasing(float offsetY, float maxBottomHeight, float extendHeight) {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
    }

    @Override
    public View getView() {
        return SytaToShieldView.getFooterLoadingView(owner);
    }
}
