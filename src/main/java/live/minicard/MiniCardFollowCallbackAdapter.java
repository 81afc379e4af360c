/*
 * Converts the app's follow-user reply into the mini-card UI callback. A result arrives through
 * onFollowUser, is logged with the target uid and follow direction, and counts as success only
 * when its ret is zero. A failure message from the service passes straight through to the UI
 * callback.
 */
package live.minicard;

import app.minicard.FollowUserCallback;
import app.minicard.model2.FollowUserResult;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;

/**
 * 小卡片关注用户回调, 回调到小卡片component
 */
public class MiniCardFollowCallbackAdapter implements FollowUserCallback {

    public MiniCardFollowCallbackAdapter(MiniCardAdapterImpl adapter, MiniCardUidInfo uidInfo, boolean follow, UIOnFollowUserCallback callback) {
        this.adapter = adapter;
        this.uidInfo = uidInfo;
        isFollow = follow;
        this.callback = callback;
    }

    @Override
    public void onFollowUser(FollowUserResult followUserResult) {
        adapter.builder.logger.i("MiniCardCreateProcessor", "onFollowUserSuccess uin:" + uidInfo.toString() + " isFollow:" + isFollow + " ret:" + followUserResult.ret);
        // Any nonzero ret is reported as a failure; for example, a ret of 5 gives the failure text
        // "errcode=5".
        if (followUserResult.ret != 0) {
            callback.onFollowUserFail("errcode=" + followUserResult.ret);
            return;
        }
        callback.onFollowUserSuccess();
    }

    @Override
    public void onFollowUserFail(String msg) {
        callback.onFollowUserFail(msg);
    }

    public final MiniCardUidInfo uidInfo;
    public final boolean isFollow;
    public final UIOnFollowUserCallback callback;
    public final MiniCardAdapterImpl adapter;
}
