/*
 * Result callback for a follow-status query: on success it logs the whole result and hands its
 * fans value to the UI callback.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;

import app.minicard.QueryFollowCallback;
import app.minicard.model2.FollowQueryResult;

public class MiniCardQueryFollowCallback implements QueryFollowCallback {
    public final MiniCardAdapterImpl adapter;
    public final UIOnQueryFollowCallback queryCallback;

    public MiniCardQueryFollowCallback(MiniCardAdapterImpl adapterImpl, UIOnQueryFollowCallback callback) {
        this.adapter = adapterImpl;
        this.queryCallback = callback;
    }

    @Override
    public void onQueryFollow(FollowQueryResult result) {
        // The tag matches the one MiniCardFollowUserCallback uses, so both flows log under one
        // tag.
        this.adapter.owner.logger.i("MiniCardCreateProcessor", "onQueryFollowSuccess: " + result);
        this.queryCallback.onQueryFollowSuccess(result.fans);
    }

    @Override
    public void onQueryFollowFail(String msg) {
        this.adapter.owner.logger.e("MiniCardCreateProcessor", "onQueryFollowFail:" + msg);
    }
}
