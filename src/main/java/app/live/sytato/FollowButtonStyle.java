/*
 * Draws the mini card follow button in its followed and unfollowed states, including the tint of
 * its plus image.
 */
package app.live.sytato;

import android.graphics.Color;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;

import app.minicard.ui.DrawableIds;
import app.minicard.ui.ViewIds;
import app.minicard.ui2.MiniCardFollowUpdater;

public class FollowButtonStyle extends MiniCardFollowUpdater {


    public FollowButtonStyle() {

    }


    /**
     * 渲染状态
     */
    @Override
    public void renderFollowState(FollowButton button, MiniCardUIModel uiModel) {

        // A null button or model leaves the button untouched.
        if (button != null && uiModel != null) {

            if (uiModel.isFollowed) {


                button.setButtonState(DrawableIds.right
                        , "已关注", Color.BLACK);

            } else {

                button.setButtonState(DrawableIds.plus
                        , "关注", 0xFFFF6022);

            }


            ImageView plusImg = button.findViewById(ViewIds.plus_img);

            if (plusImg != null) {
                // The tint follows the same flag as the label, so icon and text colors match:
                // black when followed, otherwise #FF6022, the same color as the 0xFFFF6022 text.
                int color = uiModel.isFollowed ? Color.parseColor("#000000") : Color.parseColor("#FF6022");
                plusImg.setColorFilter(color);
            }
        }

    }
}
