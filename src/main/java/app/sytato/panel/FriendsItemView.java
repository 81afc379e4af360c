/*
 * One row of the friends list. It shows an avatar, a name and a link-state cell for an
 * AnchorSytaToInfo. bindItem fills the avatar and name, then updateLinkState either shows a fixed
 * state text through showStateText or an invitable state through applyInviteState. operateType
 * decides between multi-video mode, with a checkbox and a whole-row click, and single mode, with
 * an invite button. So setOperateType must come before setOnClickInviteListener and bindItem,
 * which both read it. isMultiLinkSelected returns the selection flag that the last bind left.
 */
package app.sytato.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener.OperateType;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.account.AccountManager;
import app.circle.request.CreatorManager;
import live.sytato.anchor.AnchorSytaToInfo;
import app.log.api.Logger2;
import app.network.StringUtils;
import app.report.api.ReportApi;
import app.res4.DrawableRes2;

import java.util.Map;

public class FriendsItemView extends RelativeLayout {
    public TXSimpleImageView avatarView;
    public TextView nameView;
    public TextView stateView;
    public View itemView;
    public ImageView selectCheckBox;
    /**
     * Defaults to single mode, so the invite button is used until setOperateType switches to
     * multi-video.
     */
    public OperateType operateType = OperateType.LINK_MIC_ENTRANCE;
    public ImageView livingStateView;
    public ImageView maskView;
    public boolean selected;

    public FriendsItemView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        itemView = LayoutInflater.from(context).inflate(app.res4.LayoutRes2.friends_item, this, true);
        avatarView = itemView.findViewById(app.res4.ViewIds.friend_avatar);
        nameView = itemView.findViewById(app.res4.ViewIds.friend_name);
        selectCheckBox = itemView.findViewById(app.res4.ViewIds.friends_select_check_box);
        stateView = itemView.findViewById(app.res4.ViewIds.friend_state);
        avatarView.setDefaultImage(app.res4.DrawableRes2.c8_rect);
        livingStateView = itemView.findViewById(app.res4.ViewIds.living_state);
        maskView = itemView.findViewById(app.res4.ViewIds.iv_mask);

        // Users who are not logged in get the circular mask and circular border instead of the
        // layout defaults.
        if (!CreatorManager.getInstance().isLoggedIn()) {
            maskView.setBackgroundResource(DrawableRes2.icon_avatar_mask);
            livingStateView.setImageResource(DrawableRes2.avatar_circle_bg);
        }
    }

    public void setOnClickAvatarListener(View.OnClickListener clickListener) {
        avatarView.setOnClickListener(clickListener);
    }

    public void setOnClickInviteListener(View.OnClickListener clickListener) {
        // In multi-video mode the state text is hidden, so the whole row takes the click.
        // Otherwise only the state text does. The choice is made once, so a later setOperateType
        // does not move the listener.
        if (operateType == OperateType.LINK_MULTI_VIDEO_LINK) {
            itemView.setOnClickListener(clickListener);
        } else {
            stateView.setOnClickListener(clickListener);
        }
    }


    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }

    public void bindItem(AnchorSytaToInfo item, Map<String, String> param, boolean selected) {
        // A null item leaves the row showing whatever an earlier bind set.
        if (item == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(item.avatarUrl)) {
            avatarView.loadImageWithResource(item.avatarUrl, app.res4.DrawableRes2.c8_rect);
        } else {
            Logger2.logVerbose("SytaToFriendsItemView", "avatarUrl is empty");

        }
        if (!StringUtils.isNullOrEmpty(item.nickname)) {
            // A nickname containing this fixed marker string is replaced by the item's vuid.
            if(item.nickname.contains("腾讯网友")){
                nameView.setText(item.vuid);
            }else{
                nameView.setText(item.nickname);
            }

        } else {
            Logger2.logVerbose("SytaToFriendsItemView", "name is empty");
        }
        updateLinkState(operateType == OperateType.LINK_MULTI_VIDEO_LINK, item, param, selected);
    }

    public final void updateLinkState(boolean multiVideoMode, AnchorSytaToInfo info, Map<String, String> param, boolean selected) {
        LiveAnchorSytaToState state = info.linkState;
        // With no state, the state cell, checkbox and selection flag keep their values from the
        // previous bind.
        if(state == null){
            Logger2.logVerbose("SytaToFriendsItemView", "state is null");
            return;
        }

        switch (info.linkState) {
            case LIVE_LINK_MIC_ANCHOR_STATE_IDLE:
            case LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT:
                // Idle anchors and anchors already in the current video link are invitable unless
                // banned, which shows busy instead.
                if (info.banned) {
                    showStateText(app.res4.StringResources.link_mic_state_busy, true);
                } else {
                    applyInviteState(multiVideoMode, info, param, selected);
                }
                break;

            case LIVE_LINK_MIC_ANCHOR_STATE_PK_ING:
            case LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING:
                showStateText(app.res4.StringResources.link_mic_state_linking, true);
                break;

            case LIVE_LINK_MIC_ANCHOR_STATE_BUSY:
                showStateText(app.res4.StringResources.link_mic_state_busy, true);
                break;

            // Offline anchors make the living indicator INVISIBLE, which keeps its space in the
            // row, while the other fixed states keep it visible.
            case LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE:
            case LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE_NEW:
                showStateText(app.res4.StringResources.link_mic_state_disable, false);
                break;
        }
    }

    public final void applyInviteState(boolean multiVideoMode, AnchorSytaToInfo info, Map<String, String> param, boolean selected) {
        livingStateView.setVisibility(VISIBLE);
        // Multi-video mode hides the invite text and shows the checkbox instead; the state text is
        // also made non-clickable, since the row itself takes the click.
        if (multiVideoMode) {
            stateView.setClickable(false);
            stateView.setText("");
            stateView.setVisibility(GONE);
            selectCheckBox.setVisibility(VISIBLE);
            stateView.setBackgroundResource(app.res4.ColorResources.transparent);
            stateView.setTextColor(getResources().getColor(app.res4.ColorResources.black));
            // An anchor already in the current link always shows the already-selected icon,
            // whatever the selected argument is.
            if (info.linkState == LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT) {
                selectCheckBox.setImageResource(app.res4.DrawableRes2.icon_multi_link_already_selected);
            } else {
                if (selected) {
                    selectCheckBox.setImageResource(app.res4.DrawableRes2.icon_multi_link_selected);
                } else {
                    selectCheckBox.setImageResource(app.res4.DrawableRes2.icon_multi_link_dis_selected);
                }
            }
            // Only this branch can set the flag that isMultiLinkSelected returns. showStateText
            // clears it.
            this.selected = selected;
        } else {
            // Single mode turns the state text into a white-on-background invite button.
            stateView.setClickable(true);
            stateView.setText(app.res4.StringResources.link_mic_invite);
            selectCheckBox.setVisibility(GONE);
            stateView.setVisibility(VISIBLE);
            stateView.setBackgroundResource(app.res4.DrawableRes2.invite_bg);
            stateView.setTextColor(getResources().getColor(app.res4.ColorResources.white));


            // The sponsor id is written into the caller's map, so the key stays in that map after
            // this call. Without a live account, the map is reported unchanged.
            LiveAccount account = AccountManager.getInstance().getLiveAccount();
            if (account != null) {
                param.put("sponsor_vcuid", account.getVcuid());
            }
            ReportApi.bindReport(stateView, "launch_btn", param);
        }
    }

    /**
     * state is a string resource id. The text is grey and not clickable, and the click-report
     * binding is replaced by a plain object binding.
     */
    public final void showStateText(int state, boolean isLiving) {
        this.selected = false;
        selectCheckBox.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);
        stateView.setClickable(false);
        stateView.setText(state);
        livingStateView.setVisibility(isLiving ? VISIBLE : INVISIBLE);
        stateView.setBackgroundResource(app.res4.ColorResources.transparent);
        stateView.setTextColor(getResources().getColor(app.res4.ColorResources.state_disable));

        ReportApi.bindObject(stateView);
    }

    public boolean isMultiLinkSelected() {
        return selected;
    }

}
