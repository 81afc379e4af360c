/*
 * Draws the subscribe button on a mini card in its subscribed and unsubscribed states.
 */
package app.live.sytato;

import android.graphics.Color;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.minicardcomponent.view.FollowButton;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;

import app.minicard.ui.DrawableIds;
import app.minicard.ui.ViewIds;
import app.minicard.ui2.MiniCardFollowUpdater;

public class SubscribedButtonStyle extends MiniCardFollowUpdater {


    public SubscribedButtonStyle() {

    }


    /**
     * 渲染状态
     */
    @Override
    public void renderFollowState(FollowButton button, MiniCardUIModel uiModel) {

        // Expects a non-null button and uiModel.
        if (uiModel.isFollowed) {


            // In the subscribed state, -1 is passed in place of a DrawableIds value, and this
            // branch leaves the plus image's tint unchanged.
            button.setButtonState(-1
                    , "已订阅", Color.BLACK);

        } else {

            button.setButtonState(DrawableIds.plus
                    , "订阅", 0xFFFF6022);

            // The tint is applied only in the unsubscribed branch, matching the 0xFFFF6022 label
            // color.
            ImageView plusImg = button.findViewById(ViewIds.plus_img);

            if (plusImg != null) {
                plusImg.setColorFilter(Color.parseColor("#FF6022"));
            }

        }
    }
}
