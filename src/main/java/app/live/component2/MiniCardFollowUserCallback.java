/*
 * Turns the room service's follow result into the UI's success or failure call, logging each
 * result with the uid and the requested direction.
 */
package app.live.component2;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;

import app.live.api.log.Logger3;
import app.minicard.FollowUserCallback;
import app.minicard.model2.FollowUserResult;

public class MiniCardFollowUserCallback implements FollowUserCallback {
    public final MiniCardAdapterImpl adapter;
    public final UIOnFollowUserCallback followCallback;
    public final boolean isFollow;
    public final MiniCardUidInfo uidInfo;

    public MiniCardFollowUserCallback(MiniCardAdapterImpl adapterImpl, MiniCardUidInfo uidInfo, boolean isFollow, UIOnFollowUserCallback callback) {
        this.adapter = adapterImpl;
        this.uidInfo = uidInfo;
        this.isFollow = isFollow;
        this.followCallback = callback;
    }

    /**
     * A delivered result still counts as a failure when ret is nonzero. For example, ret 0 calls
     * onFollowUserSuccess, while ret 1001 reaches the UI as onFollowUserFail("errcode=1001"). The
     * log line is written first, so every result is logged either way.
     */
    @Override
    public void onFollowUser(FollowUserResult result) {
        Logger3 logger = this.adapter.owner.logger;
        logger.i("MiniCardCreateProcessor", "onFollowUserSuccess uin:" + this.uidInfo.toString() + " isFollow:" + this.isFollow + " ret:" + result.ret);
        if (result.ret != 0) {
            UIOnFollowUserCallback uIOnFollowUserCallback = this.followCallback;
            StringBuilder sb = new StringBuilder();
            sb.append("errcode=");
            sb.append(result.ret);
            uIOnFollowUserCallback.onFollowUserFail(sb.toString());
            return;
        }
        this.followCallback.onFollowUserSuccess();
    }

    /**
     * Failures reported by the room service pass their message through unchanged.
     */
    @Override
    public void onFollowUserFail(String error) {
        this.followCallback.onFollowUserFail(error);
    }
}
