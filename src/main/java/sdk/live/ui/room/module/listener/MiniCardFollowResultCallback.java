/*
 * Turns the result of a follow request from the mini card into a module event. Success posts a
 * FollowEvent with the uid and its new follow state. Failure is only logged.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.pages.room.events.FollowEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardFollowCallback;

public class MiniCardFollowResultCallback implements MiniCardFollowCallback
{
    public final BaseMiniCardModule module;

    public MiniCardFollowResultCallback(BaseMiniCardModule module)
    {
        this.module = module;
    }

    @Override
    public void onFail()
    {
        // No event is posted on failure, so listeners of FollowEvent never learn that the request
        // failed.
        this.module.getLog().i("minicard", "onFollowAnchorFail");
    }

    @Override
    public void onSuccess(long uid, boolean isFollowed)
    {
        this.module.getEvent().post(new FollowEvent(uid, isFollowed));
    }
}
