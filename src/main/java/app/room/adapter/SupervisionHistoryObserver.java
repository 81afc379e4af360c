/*
 * On each ShowSupervisionHistoryEvent, opens the history module's player component on the stored
 * context and ignores the event's contents.
 */
package app.room.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.common.DisplayUtils;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;

public class SupervisionHistoryObserver implements Observer<ShowSupervisionHistoryEvent> {
    public final SupervisionHistoryModule historyModule;
    public final Context context;

    public SupervisionHistoryObserver(SupervisionHistoryModule module, Context ctx) {
        this.historyModule = module;
        this.context = ctx;
    }

    @Override
    public void onChanged(@Nullable ShowSupervisionHistoryEvent event) {
        // Nothing happens when the module has no player component, and the context must be a
        // FragmentActivity for the cast below.
        if (SupervisionHistoryModule.getPlayerComponent(this.historyModule) != null) {
            // The flag is true unless DisplayUtils.isPad reports a pad device.
            SupervisionHistoryModule.getPlayerComponent(this.historyModule).show((FragmentActivity) this.context, !DisplayUtils.isPad(this.context));
        }
    }
}
