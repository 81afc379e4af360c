/*
 * Keeps a FollowButton in step with a follow flag. bind stores the button and a MiniCardUIModel.
 * Each FOLLOW update copies isFollowed from the incoming model into that stored one, then redraws
 * the button from the stored model. Until bind supplies both, the redraw does nothing.
 */
package app.minicard.ui2;

import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import app.minicard.ui.DrawableIds;

public class MiniCardFollowUpdater implements UiUpdater {

    public FollowButton followButton;
    public MiniCardUIModel model;

    public void bind(FollowButton followButton, MiniCardUIModel model) {
        this.followButton = followButton;
        this.model = model;
    }

    /**
     * Called with the stored button and model, so a null here means bind has not supplied it yet,
     * and nothing is drawn.
     */
    public void renderFollowState(FollowButton followButton, MiniCardUIModel followState) {
        if(followButton == null || followState == null){
            return;
        }
        if(followState.isFollowed){
            followButton.setButtonState(DrawableIds.right, "已关注", 0xFF000000);
        }else{
            followButton.setButtonState(DrawableIds.plus, "关注", 0xFF2980FF);
        }
    }

    @Override
    public void updateUi(MiniCardUiType miniCardUiType, UIViewModel modelData) {
        if(miniCardUiType == MiniCardUiType.FOLLOW){
            // For FOLLOW, modelData must be a non-null MiniCardUIModel, or the cast or the
            // isFollowed read throws. Only its flag is kept, not the object.
            MiniCardUIModel followUiModel = (MiniCardUIModel)modelData;
            if(model != null){
                model.isFollowed = followUiModel.isFollowed;
            }
            renderFollowState(followButton, model);
        }
    }
}
