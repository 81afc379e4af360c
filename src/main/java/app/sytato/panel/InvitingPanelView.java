/*
 * Inflates the inviter panel into this view and drives it from the bound view model. The invited
 * anchor's avatar, the countdown seconds and the panel state each come from an observed live
 * value. updateState turns each state into the visibility of the cancel button and countdown, plus
 * a title and a detail text. Per-type texts are picked by textOfType, which the invitee panel also
 * uses. The waiting text also depends on the operate type set through setOpreateType.
 */
package app.sytato.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.circle.request.CreatorManager;
import app.report.api.ReportApi;
import app.report.click.ClickReporter;
import app.res4.DrawableRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.sytato.viewmodel.SytaToViewModel;

/**
 * Panel of the anchor who sent a link-mic invitation: the invited anchor's avatar, the state of the
 * invitation (waiting with its countdown, canceled, accepted, refused, timed out) and a button that
 * cancels it while it waits. bindModel must run before the cancel button is clicked.
 */
public class InvitingPanelView extends FrameLayout {

    public TXSimpleImageView anchorAvatar;
    public TextView titleView;
    public TextView detailView;
    public TextView countDownView;
    public View cancelView;
    public ImageView maskView;
    public ImageView avatarBorderView;
    /**
     * Null until bindModel; the cancel click, bindCancelReport and updateState all read it.
     */
    public SytaToViewModel viewModel;
    /**
     * Only LINK_MULTI_VIDEO_LINK changes anything: it swaps the waiting detail text for the
     * multi-link one.
     */
    public PelraRiaClickListener.OperateType operateType = PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE;

    public InvitingPanelView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Attaching to this view makes the inflated views its children, so the lookups below can
        // find them.
        LayoutInflater.from(context).inflate(app.res4.R.layout.link_mic_inviting_panel, this, true);
        anchorAvatar = findViewById(ViewIds.anchor_selected_avatar);
        titleView = findViewById(ViewIds.connecting_title);
        detailView = findViewById(ViewIds.connecting_detail);
        countDownView = findViewById(ViewIds.tv_invite_count_down);
        cancelView = findViewById(ViewIds.connecting_cancel_btn);
        maskView = findViewById(ViewIds.iv_inviter_mask);
        avatarBorderView = findViewById(ViewIds.iv_inviter_border);

        cancelView.setOnClickListener(v -> {
            // The click is reported first, then the invitation is canceled through the view model.
            ClickReporter.getInstance().reportClick(v);
            viewModel.cancelInvite();
        });
        // Same avatar look as the disconnect panel: rounded-rect mask and square border for
        // logged-in users only.
        if (CreatorManager.getInstance().isLoggedIn()) {
            maskView.setBackgroundResource(DrawableRes2.icon_avatar_round_rect_mask);
            avatarBorderView.setImageResource(DrawableRes2.avatar_square_bg);
        }
    }

    /**
     * A multi-person video link shows its own waiting text.
     */
    public void setOpreateType(PelraRiaClickListener.OperateType operateType) {
        // Only updateState reads this, so a change shows at the next WAITING update, not on the
        // text already shown.
        this.operateType = operateType;
    }

    public void bindModel(SytaToViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // All three observers follow the owner's lifecycle, so the panel gets updates only while
        // the owner is active.
        viewModel.getCpIdLiveData().observe(owner, account -> anchorAvatar.loadImageWithResource(account, DrawableRes2.c8_rect));
        // The countdown shows the bare number: 15 seconds becomes "15".
        viewModel.getCountdownLiveData().observe(owner, seconds -> countDownView.setText(String.valueOf(seconds)));
        viewModel.getInvitingPanelLiveData().observe(owner, this::updateState);
    }

    public void bindCancelReport() {
        // Needs bindModel first, since the report parameters come from the view model.
        ReportApi.bindReport(cancelView, "cancel_btn", viewModel.buildSponsorParams());
    }

    /**
     * The cancel button and the countdown show only while the invitation waits. NONE leaves the
     * panel as it is.
     */
    public final void updateState(SytaToInvitingPanelState state) {
        if (state == null || state == SytaToInvitingPanelState.NONE) {
            return;
        }
        // Only WAITING shows the cancel button and the countdown; ACCEPTED, for example, hides
        // both.
        boolean waiting = state == SytaToInvitingPanelState.WAITING;
        cancelView.setVisibility(waiting ? VISIBLE : GONE);
        countDownView.setVisibility(waiting ? VISIBLE : GONE);
        // The link type is read once per update and used by the per-type texts below.
        SytaToType type = viewModel.getSytaToType();
        switch (state) {
            case WAITING:
                titleView.setText(StringResources.link_mic_inviting_title_inviting);
                if (operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
                    detailView.setText(StringResources.multi_link_mic_inviting_desc);
                } else {
                    // Here an unknown type falls back to the plain waiting text, while ACCEPTED
                    // and REFUSED fall back to the video text.
                    detailView.setText(textOfType(type, StringResources.link_mic_inviting_desc_pk,
                            StringResources.link_mic_inviting_desc_audio, StringResources.link_mic_inviting_desc_video,
                            StringResources.link_mic_inviting_desc_waiting));
                }
                break;
            // CANCELING already shows the canceled title and detail.
            case CANCELING:
                titleView.setText(StringResources.link_mic_inviting_title_canceled);
                detailView.setText(StringResources.link_mic_inviting_desc_canceld);
                break;
            case ACCEPTED:
                titleView.setText(StringResources.link_mic_inviting_title_be_accepted);
                detailView.setText(textOfType(type, StringResources.link_mic_inviting_desc_be_accepted_pk,
                        StringResources.link_mic_inviting_desc_be_accepted_audio,
                        StringResources.link_mic_inviting_desc_be_accepted_video,
                        StringResources.link_mic_inviting_desc_be_accepted_video));
                break;
            case REFUSED:
                titleView.setText(StringResources.link_mic_inviting_title_be_refused);
                detailView.setText(textOfType(type, StringResources.link_mic_inviting_desc_be_refused_pk,
                        StringResources.link_mic_inviting_desc_be_refused_audio,
                        StringResources.link_mic_inviting_desc_be_refused_video,
                        StringResources.link_mic_inviting_desc_be_refused_video));
                break;
            case TIMEOUT:
                titleView.setText(StringResources.link_mic_inviting_title_timeout);
                detailView.setText(StringResources.link_mic_inviting_desc_timeout);
                break;
            // Any other state hides the button and the countdown but keeps the last texts.
            default:
                break;
        }
    }

    /**
     * The text for the link's type: PK, audio, video, or other for the default type.
     */
    public static int textOfType(SytaToType type, int pk, int audio, int video, int other) {
        // Types are compared by identity, so null or any other type gives the last argument;
        // LINK_TYPE_AUDIO, for example, returns the audio id.
        if (type == SytaToType.LINK_TYPE_PK) {
            return pk;
        } else if (type == SytaToType.LINK_TYPE_AUDIO) {
            return audio;
        } else if (type == SytaToType.LINK_TYPE_VIDEO) {
            return video;
        }
        return other;
    }
}
