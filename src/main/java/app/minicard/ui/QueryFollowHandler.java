/*
 * Applies the result of the follow-status query started in MiniCardClickHandler.onCreate. On
 * success it logs, and when an updater was supplied it pushes a model carrying only isFollowed
 * under the FOLLOW type.
 */
package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

public class QueryFollowHandler implements UIOnQueryFollowCallback {
    public final MiniCardClickHandler owner;
    public final UiUpdater updater;

    public QueryFollowHandler(MiniCardClickHandler miniCardClickHandler, UiUpdater UiUpdater) {
        this.owner = miniCardClickHandler;
        this.updater = UiUpdater;
    }

    /**
     * A failed query does nothing, so the card keeps whatever follow state it showed before.
     */
    @Override
    public void onQueryFollowFail(String errMsg) {
    }

    @Override
    public void onQueryFollowSuccess(boolean isFollowed) {
        MiniCardComponentImpl.getAdapter(owner.impl).getLogger().i("minicard", "onQueryFollowSuccess: ");
        UiUpdater UiUpdater = updater;
        // The updater may be null; in that case only the log line is written.
        if (UiUpdater != null) {
            MiniCardUIModel miniCardUIModel = new MiniCardUIModel();
            miniCardUIModel.isFollowed = isFollowed;
            UiUpdater.updateUi(MiniCardUiType.FOLLOW, miniCardUIModel);
        }
    }

}
