/*
 * Forwards channel results for a PopularityModule: member info goes straight to
 * onPopularityUpdate, while a channel error is only logged with its message under the
 * PopularityModule tag, leaving the shown popularity as it was.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;

import room.callback.ChannelListener;
import room.callback.model.MemberInfo;

public class CharmInfoCallback implements ChannelListener {
    public final PopularityModule module;

    public CharmInfoCallback(PopularityModule module) {
        this.module = module;
    }

    @Override
    public void onChannelError(String errMsg) {
        this.module.getLog().i("PopularityModule", "onReceiveCharmInfoFail:" + errMsg);
    }

    @Override
    public void onMemberInfo(MemberInfo memberInfo) {
        this.module.onPopularityUpdate(memberInfo);
    }
}
