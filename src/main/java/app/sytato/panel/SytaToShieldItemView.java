/*
 * One row of the shield list: inflates shield_item, then bindItem fills the avatar, the name and
 * the state button from an AnchorSytaToInfo. The state button has a cancel style for shielded
 * anchors and a shield style otherwise, and its click handler comes from setOnClickInviteListener.
 */
package app.sytato.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.log.api.Logger2;
import app.network.StringUtils;
import app.res4.R;
import live.sytato.anchor.AnchorSytaToInfo;

import java.util.Map;

public class SytaToShieldItemView extends FrameLayout {
    public TXSimpleImageView avatarView;
    public TextView nameView;
    public TextView stateView;

    public SytaToShieldItemView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.shield_item, this, true);
        avatarView = (TXSimpleImageView) findViewById(R.id.anchor_avatar);
        nameView = (TextView) findViewById(R.id.anchor_name);
        stateView = (TextView) findViewById(R.id.shield_state);

        avatarView.setDefaultImage(R.drawable.c8_rect);
    }

    public void setOnClickInviteListener(View.OnClickListener listener) {
        stateView.setOnClickListener(listener);
    }

    public void bindItem(AnchorSytaToInfo item, Map<String, String> reportParams) {
        // A null item leaves every view as it was.
        if (item == null) {
            return;
        }

        // An empty avatarUrl or nickname is only logged at verbose level, and that view keeps its
        // current content.
        if (!StringUtils.isNullOrEmpty(item.avatarUrl)) {
            avatarView.loadImageWithResource(item.avatarUrl, R.drawable.c8_rect);
        } else {
            Logger2.logVerbose("SytaToShieldItemView", "avatarUrl is empty");
        }

        if (!StringUtils.isNullOrEmpty(item.nickname)) {
            // A nickname containing this fixed marker text shows the vuid instead; any other
            // nickname is shown as it is.
            if(item.nickname.contains("腾讯网友")){
                //默认昵称时显示uid
                nameView.setText(item.vuid);
            }else{
                nameView.setText(item.nickname);
            }
        } else {
            Logger2.logVerbose("SytaToShieldItemView", "name is empty");
        }

        // The shielded state is applied even when the avatar or name was missing.
        updateStateButton(item.shielded);
    }

    public final void updateStateButton(boolean shield) {
        // true gives cancel text, the tab-select color and cancel_shield_bg; false gives shield
        // text in white on invite_bg.
        if(shield){
            stateView.setText(R.string.link_mic_shield_cancel);
            stateView.setTextColor(getResources().getColor(R.color.link_mic_tab_text_select));
            stateView.setBackgroundResource(R.drawable.cancel_shield_bg);
        } else {
            stateView.setText(R.string.link_mic_shield_do);
            stateView.setTextColor(getResources().getColor(R.color.white));
            stateView.setBackgroundResource(R.drawable.invite_bg);
        }
    }
}
