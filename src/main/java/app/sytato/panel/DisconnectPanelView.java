/*
 * Confirmation panel for ending a live link. It inflates its layout and wires two buttons: cancel
 * reports the click and calls the registered exit listener, while finish reports the click and
 * asks the view model to reset the link. bindViewModel supplies the view model that the finish
 * button, the description text, the avatar and the exposure reporting all read. So it must be
 * called before the panel is shown or the finish button is tapped.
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

import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.circle.request.CreatorManager;
import app.sytato.viewmodel.SytaToViewModel;
import app.report.api.ReportApi;
import app.res4.DrawableRes2;
import app.report.click.ClickReporter;

public class DisconnectPanelView extends FrameLayout {


    public View finishLinkView;
    public View cancelExitView;
    public TXSimpleImageView anchorAvatar;
    public TextView stateDescView;
    public SytaToViewModel viewModel;
    public ExitPanelListener exitListener;
    public ImageView maskView;
    public ImageView avatarBorderView;

    public DisconnectPanelView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(app.res4.R.layout.disconnect_panel, this, true);
        finishLinkView = findViewById(app.res4.ViewIds.finish_link);
        cancelExitView = findViewById(app.res4.ViewIds.cancel_exit);
        anchorAvatar = findViewById(app.res4.ViewIds.anchor_selected_avatar);
        stateDescView = findViewById(app.res4.ViewIds.state_desc);
        maskView = findViewById(app.res4.ViewIds.iv_mask);
        avatarBorderView = findViewById(app.res4.ViewIds.iv_avatar_border);

        cancelExitView.setOnClickListener(v-> {
            ClickReporter.getInstance().reportClick(v);
            // The listener is read into a local, so a null listener means the click is only
            // reported.
            ExitPanelListener listener = exitListener;
            if (listener != null) {
                listener.onExit();
            }
        });
        finishLinkView.setOnClickListener(v-> {
            ClickReporter.getInstance().reportClick(v);

            viewModel.resetSytaTo();
        });
        // Logged-in creators get the rounded-rectangle mask and square avatar border; otherwise
        // the layout's own drawables stay.
        if (CreatorManager.getInstance().isLoggedIn()) {
            maskView.setBackgroundResource(DrawableRes2.icon_avatar_round_rect_mask);
            avatarBorderView.setImageResource(DrawableRes2.avatar_square_bg);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnExitPanelListener(ExitPanelListener exitPanelListener) {
        this.exitListener = exitPanelListener;
    }

    @FunctionalInterface
    public interface ExitPanelListener {
        void onExit();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Report parameters are bound again each time the panel becomes visible, so they carry the
        // view model's current values. Before bindViewModel, nothing is bound.
        if (visibility == View.VISIBLE && viewModel != null) {
            ReportApi.bindReport(finishLinkView, "terminal_cfr", viewModel.getSytaToParams());
            ReportApi.bindReport(cancelExitView, "cancel_btn", viewModel.getSytaToParams());
        }
    }

    public void bindViewModel(SytaToViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // The avatar reloads on every new emission while the owner's lifecycle is active, using
        // c8_rect as the fallback image.
        this.viewModel.getCpIdLiveData().observe(owner, account -> {
            anchorAvatar.loadImageWithResource(account, app.res4.DrawableRes2.c8_rect);
        });

        // The description is set once at bind time; a later change of link type does not update
        // it.
        updateDescription();
    }

    public final void updateDescription() {
        // Only the PK, audio and video link types set a text; any other type leaves the previous
        // text in place.
        switch(viewModel.getSytaToType()){
            case LINK_TYPE_PK:
                stateDescView.setText(app.res4.StringResources.link_mic_sure_disconnect_pk);
                break;
            case LINK_TYPE_AUDIO:
                stateDescView.setText(app.res4.StringResources.link_mic_sure_disconnect_audio);
                break;
            case LINK_TYPE_VIDEO:
                stateDescView.setText(app.res4.StringResources.link_mic_sure_disconnect_video);
                break;
        }
    }
}
