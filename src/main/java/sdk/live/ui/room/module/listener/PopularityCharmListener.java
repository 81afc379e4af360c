/*
 * Session listener for a PopularityModule that feeds member info into onPopularityUpdate, the same
 * path CharmInfoCallback uses for channel data, and logs fetch failures under the PopularityModule
 * tag without further handling.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;

import room.callback.SessionListener;
import room.callback.model.MemberInfo;

public class PopularityCharmListener implements SessionListener {
    public final PopularityModule module;

    public PopularityCharmListener(PopularityModule module) {
        this.module = module;
    }

    @Override
    public void onChannelError(String errMsg) {
        this.module.getLog().i("PopularityModule", "onFetchCharmInfoFail:" + errMsg);
    }

    @Override
    public void onMemberInfo(MemberInfo memberInfo) {
        this.module.onPopularityUpdate(memberInfo);
    }
}
