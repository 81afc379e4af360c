/*
 * Receives the follow-status query started by MiniCardClickCallback.onCreate and shows the result
 * on the card's follow button through the UiUpdater.
 */
package app.live.sytato;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.network.ThreadUtils;

/**
 * 查询关注状态回调：回显关注按钮
 */
public class QueryFollowCallback implements UIOnQueryFollowCallback {
    public final MiniCardClickCallback outer;
    public final UiUpdater updater;

    public QueryFollowCallback(MiniCardClickCallback outer, UiUpdater updater) {
        this.outer = outer;
        this.updater = updater;
    }

    @Override
    public void onQueryFollowSuccess(boolean isFollowed) {
        LiveMiniCardComponentImpl.getAdapter(this.outer.component).getLogger().i("minicard", "onQueryFollowSuccess: ");
        // A null updater means the result is only logged. Otherwise a fresh model that carries
        // only isFollowed is posted to the main thread as a FOLLOW update.
        if (this.updater != null) {
            MiniCardUIModel uiModel = new MiniCardUIModel();
            uiModel.isFollowed = isFollowed;
            UiUpdater uiUpdater = this.updater;
            ThreadUtils.runOnMainThread(() -> uiUpdater.updateUi(MiniCardUiType.FOLLOW, uiModel));
        }
    }

    /**
     * A failed query changes nothing, so the button keeps the state it already showed.
     */
    @Override
    public void onQueryFollowFail(String msg) {

    }
}
