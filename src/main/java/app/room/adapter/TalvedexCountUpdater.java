/*
 * Shows each pushed total on the count view as an int, with no max tracking; errors are ignored.
 */
package app.room.adapter;

import app.push.api.PushCallback;
import app.push.api.model.TrafficStat;

import com.tencent.ilive.pages.room.bizmodule.TalvedexModule;

public class TalvedexCountUpdater implements PushCallback {
    public final TalvedexModule talvedexModule;

    public TalvedexCountUpdater(TalvedexModule module) {
        this.talvedexModule = module;
    }

    @Override
    public void onData(TrafficStat stat) {
        // Each update is shown as is, so the displayed value can go down when a lower total
        // arrives.
        talvedexModule.talvedexCountView.setCount((int) stat.total);
    }

    @Override
    public void onError(boolean isFinished, int code, String ret) {

    }
}
