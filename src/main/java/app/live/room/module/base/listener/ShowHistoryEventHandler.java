package app.live.room.module.base.listener;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionHistoryModule;
import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;

import app.common.DisplayUtils;

/**
 * Shows the history panel of BaseSupervisionHistoryModule on each show event (full height except
 * on pads). The context must be a FragmentActivity.
 */
public class ShowHistoryEventHandler implements Observer<ShowSupervisionHistoryEvent> {
    public final BaseSupervisionHistoryModule module;
    public final Context context;

    public ShowHistoryEventHandler(BaseSupervisionHistoryModule module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public void onChanged(@Nullable ShowSupervisionHistoryEvent event) {
        if (module.playerComponent != null) {
            module.playerComponent.show((FragmentActivity) context, !DisplayUtils.isPad(context));
        }
    }
}
