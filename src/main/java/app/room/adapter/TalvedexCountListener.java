/*
 * Listens to a push stream, keeps the module's count at the largest total received, shows it on
 * the count view, and stops the view when the push finishes.
 */
package app.room.adapter;

import app.push.api.PushManager;
import app.push.api.model.TrafficStat;

import com.tencent.ilive.pages.room.bizmodule.TalvedexModule;

public class TalvedexCountListener implements PushManager.Listener {
    public final TalvedexModule talvedexModule;

    public TalvedexCountListener(TalvedexModule module) {
        this.talvedexModule = module;
    }

    @Override
    public void onData(TrafficStat stat) {
        // The count never drops: with count 50, a total of 40 leaves it at 50, and a total of 70
        // raises it to 70.
        talvedexModule.count = talvedexModule.count < stat.total ? stat.total : talvedexModule.count;
        talvedexModule.talvedexCountView.setCount(talvedexModule.count);
    }

    @Override
    public void onFinish() {
        talvedexModule.talvedexCountView.stop();
    }
}
