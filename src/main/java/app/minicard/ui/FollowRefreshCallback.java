/*
 * After a mini card re-query succeeds, rebinds the component's mini card dialog to the current UI
 * model. It reaches the component through the FollowUserHandler that created it.
 */
package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;

public class FollowRefreshCallback implements MiniCardComponentImpl.QueryMiniCardCallback {
    public final FollowUserHandler parent;

    public FollowRefreshCallback(FollowUserHandler followUserHandler) {
        this.parent = followUserHandler;
    }

    @Override
    public void onSuccess() {
        MiniCardComponentImpl.getMiniCardDialog(parent.owner.impl).bindModel(MiniCardComponentImpl.getCurMiniCardUIModel(parent.owner.impl));
    }
}
