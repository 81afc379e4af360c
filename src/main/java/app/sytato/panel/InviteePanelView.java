/*
 * Inflates the invitee panel into this view and wires accept, refuse and block to the bound view
 * model. bindModel stores the model and starts observing with the given owner: the avatar from the
 * model's account or invitation data, and the panel state. Each state then goes to updateState,
 * which sets the buttons' visibility and the description text.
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

import com.tencent.kaibo.openlive.bean.SytaToInvitedPanelState;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.circle.request.CreatorManager;
import app.report.click.ClickReporter;
import app.res4.DrawableRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.sytato.viewmodel.BaseSytaToViewModel;
import app.sytato.viewmodel.MiviRexViewModel;
import app.sytato.viewmodel.SytaToViewModel;

/**
 * Panel of the anchor who received a link-mic invitation: the inviting anchor's avatar, what is
 * asked (PK, audio or video link) and the answers accept, refuse and ignore (block). bindModel must
 * run before a button is clicked.
 */
public class InviteePanelView extends FrameLayout {

    public TXSimpleImageView anchorAvatar;
    public TextView stateDescView;
    public View acceptView;
    public View refuseView;
    public View blockView;
    public ImageView maskView;
    public ImageView avatarBorderView;
    /**
     * Null until bindModel; every click handler and updateState read it.
     */
    public BaseSytaToViewModel viewModel;

    public InviteePanelView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Attaching to this view makes the inflated views its children, so the lookups below can
        // find them.
        LayoutInflater.from(context).inflate(app.res4.R.layout.link_mic_invitee_panel, this, true);
        anchorAvatar = findViewById(ViewIds.anchor_selected_avatar);
        stateDescView = findViewById(ViewIds.state_desc);
        acceptView = findViewById(ViewIds.accept_inviting_btn);
        refuseView = findViewById(ViewIds.refuse_inviting_btn);
        blockView = findViewById(ViewIds.block_inviting);
        maskView = findViewById(ViewIds.iv_invitee_mask);
        avatarBorderView = findViewById(ViewIds.iv_invitee_border);

        acceptView.setOnClickListener(v -> {
            // Each click is reported before the view model acts on it.
            ClickReporter.getInstance().reportClick(v);
            // While the anchor watches together with the audience, the accompany stop is asked
            // first; the view model accepts once it has stopped.
            if (!viewModel.checkAndStopAccompany()) {
                // A false result means nothing had to be stopped, so the accept goes out at once.
                viewModel.onAccept();
            }
        });
        refuseView.setOnClickListener(v -> {
            ClickReporter.getInstance().reportClick(v);
            viewModel.onRefuse();
        });
        blockView.setOnClickListener(v -> {
            ClickReporter.getInstance().reportClick(v);
            viewModel.blockInvitation();
        });
        // Logged-in users get the rounded-rect mask and the square border; other users keep the
        // layout's own look.
        if (CreatorManager.getInstance().isLoggedIn()) {
            maskView.setBackgroundResource(DrawableRes2.icon_avatar_round_rect_mask);
            avatarBorderView.setImageResource(DrawableRes2.avatar_square_bg);
        }
    }

    /**
     * The avatar is the other anchor's (two-anchor link) or the inviter's of the held invitation
     * (multi-anchor link).
     */
    public void bindModel(BaseSytaToViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // Only these two model types set the avatar; any other model still gets its panel state
        // below.
        if (viewModel instanceof SytaToViewModel) {
            ((SytaToViewModel) viewModel).getCpIdLiveData().observe(owner,
                    account -> anchorAvatar.loadImageWithResource(account, DrawableRes2.c8_rect));
        } else if (viewModel instanceof MiviRexViewModel) {
            ((MiviRexViewModel) viewModel).observeInvitation(owner, invitation -> {
                if (invitation != null) {
                    // A null invitation leaves the last avatar in place.
                    anchorAvatar.loadImageWithResource(invitation.avatar, DrawableRes2.c8_rect);
                }
            });
        }
        // Both model types report the panel state the same way, so this observer serves each of
        // them.
        viewModel.getInvitedPanelLiveData().observe(owner, this::updateState);
    }

    /**
     * The answer buttons show only while the invitation is open (NORMAL); NONE leaves the panel as
     * it is.
     */
    public final void updateState(SytaToInvitedPanelState state) {
        if (state == null || state == SytaToInvitedPanelState.NONE) {
            return;
        }
        // The buttons show for NORMAL and are hidden for every other state; for example, REFUSED
        // hides all three.
        int answers = state == SytaToInvitedPanelState.NORMAL ? VISIBLE : GONE;
        acceptView.setVisibility(answers);
        refuseView.setVisibility(answers);
        blockView.setVisibility(answers);
        switch (state) {
            case NORMAL:
                // Multi-anchor links use one text for every link type, and the break skips the
                // per-type text.
                if (viewModel.liveMicType == LiveMicType.LIVE_MIC_TYPE_MULTI) {
                    stateDescView.setText(StringResources.multi_link_mic_accept_desc);
                    break;
                }
                // The video text also serves an unknown link type, so only PK and audio get their
                // own texts here.
                stateDescView.setText(InvitingPanelView.textOfType(viewModel.getSytaToType(),
                        StringResources.link_mic_accept_desc_pk, StringResources.link_mic_accept_desc_audio,
                        StringResources.link_mic_accept_desc_video, StringResources.link_mic_accept_desc_video));
                break;
            case CANCELED:
                stateDescView.setText(StringResources.link_mic_canceled_state);
                break;
            case REFUSED:
                stateDescView.setText(StringResources.link_mic_refuse_desc);
                break;
            case BLOCKED:
                stateDescView.setText(StringResources.link_mic_blocked);
                break;
            // Any other state hides the buttons but keeps the last text.
            default:
                break;
        }
    }
}
