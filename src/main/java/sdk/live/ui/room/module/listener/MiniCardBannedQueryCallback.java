/*
 * Receives the result of asking whether the card's user is banned. A successful answer is written
 * into the shared MiniCardUidInfo.
 */
package sdk.live.ui.room.module.listener;

import app.sytato.roomadmin.RoomAdminApi.SuccessCallback;
import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class MiniCardBannedQueryCallback implements SuccessCallback
{
    public final BaseMiniCardModule module;
    public final MiniCardUidInfo uidInfo;

    public MiniCardBannedQueryCallback(BaseMiniCardModule module, MiniCardUidInfo info)
    {
        this.module = module;
        this.uidInfo = info;
    }

    @Override
    public void onError(boolean flag, int errorCode, String msg)
    {
        // On error the flag keeps its earlier value, and the failure is only logged.
        BaseMiniCardModule.printLog(this.module, "query banned failed, errorCode=" + errorCode + ", msg=" + msg);
    }

    @Override
    public void onSuccess(long uid, boolean isBanned)
    {
        BaseMiniCardModule.printLog(this.module, "query banned success, isBanned=" + isBanned);
        // This flag is the value that a later manage click puts into SupervisionMenuEvent. The uid
        // argument is not checked against uidInfo.
        this.uidInfo.mIsForbiddenState = isBanned;
    }
}
