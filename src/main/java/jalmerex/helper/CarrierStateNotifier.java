/*
 * Runnable that applies a card state and notifies KcStateDispatcher's listeners. If the remote
 * config switch is off, the constructor's state is ignored: the card state becomes DISABLE, the
 * card info status is marked ready and listeners receive DISABLE. Otherwise the given state is
 * stored, traced and dispatched.
 */
package jalmerex.helper;

import app.remoteconfig.AppConfig;

import app.trace.Trace;

import com.tencent.videolite.android.carrier.KcState;

public final class CarrierStateNotifier implements Runnable {

    public final KcState state;

    public CarrierStateNotifier(KcState state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (!AppConfig.showUnicomCarrier.isEnabled()) {
            KcHelper.setCardState(KcState.DISABLE);
            KcHelper.getCardInfo().markStatusReady();
            // 通知观察者
            KcStateDispatcher.getInstance().dispatch(KcState.DISABLE);
        } else {
            KcHelper.setCardState(state);
            Trace.trace("KcHelper", "", "refreshKcState : " + KcHelper.getCardState());
            // 通知观察者
            KcStateDispatcher.getInstance().dispatch(state);
        }
    }
}
