/*
 * Supplies the pull-to-refresh header to TwinklingRefreshLayout from SytaToShieldView's
 * loadingView: startAnim starts its animation, onFinish ends at once, and the pull and reset
 * callbacks do nothing.
 */
package app.sytato.panel;

import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class HeaderViewProvider implements IHeaderView {
    public final SytaToShieldView owner;

    public HeaderViewProvider(SytaToShieldView owner) {
        this.owner = owner;
    }
    @Override
    public void startAnim(float fraction, float maxHeadHeight) {
        SytaToShieldView.getLoadingView(owner).start();
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float extendHeight) {

    }

    @Override
    public void onPullReleasing(float offsetY, float maxBottomHeight, float extendHeight) {

    }

    @Override
    public void onFinish(OnAnimEndListener state) {
        // Reporting the end straight away means no closing animation runs before the layout
        // carries on with its finish handling.
        state.onAnimEnd();
    }

    @Override
    public void reset() {

    }

    @Override
    public View getView() {
        return SytaToShieldView.getLoadingView(owner);
    }
}
