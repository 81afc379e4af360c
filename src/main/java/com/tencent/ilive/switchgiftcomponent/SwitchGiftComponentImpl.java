package com.tencent.ilive.switchgiftcomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.videolivekaibo.R;

import app.brivedor.ui.BriveDorCheckListener;
import app.brivedor.ui.BriveDorClickListener;
import app.brivedor.ui.DrawableIds;
import app.brivedor.ui.ViewIds;
import e.n.e.tb.sendgift.EnableSendGiftDialog;
import sticker.listener.ActionListener;
import sticker.listener.LoggerProvider;
import sticker.listener.StickerPanelComponent;
import sticker.listener.VisibilityListener;

/**
 * The gift switch of the prepare page: a click opens the enable/disable sheet, whose answer sets
 * the switch and goes to the visibility listener (gifts open or not).
 */
public class SwitchGiftComponentImpl extends UIBaseComponent implements StickerPanelComponent {

    public TextView switchView;
    public boolean checked;
    public VisibilityListener visibilityListener;
    public LoggerProvider loggerProvider;

    /**
     * After a click on the switch (BriveDorClickListener): the sheet to enable or disable gifts.
     */
    public static void hide(SwitchGiftComponentImpl component) {
        component.showSendGiftDialog();
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        // The container is the ViewStub switch_gift_slot of the prepare page.
        ViewStub viewStub = (ViewStub) rootView;
        viewStub.setLayoutResource(R.layout.layout_switch_gift);
        switchView = (TextView) viewStub.inflate().findViewById(ViewIds.tv_switch_gift);
        switchView.setBackgroundResource(DrawableIds.bg_switch_gift);
        switchView.setOnClickListener(new BriveDorClickListener(this, null));
        updateSwitchIcon();
    }

    @Override
    public void setActionListener(ActionListener listener) {
        switchView.setOnClickListener(new BriveDorClickListener(this, listener));
    }

    @Override
    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void setLoggerProvider(LoggerProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    /**
     * Whether the switch is shown on the page at all.
     */
    @Override
    public void setLoading(boolean show) {
        switchView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The room's gift state, as the page is loaded.
     */
    @Override
    public void setEnabled(boolean switchOn) {
        setChecked(switchOn);
    }

    public void setChecked(boolean isChecked) {
        checked = isChecked;
        updateSwitchIcon();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isChecked);
        }
    }

    public final void updateSwitchIcon() {
        switchView.setCompoundDrawablesWithIntrinsicBounds(0,
                checked ? DrawableIds.ic_enable_send_gift : DrawableIds.ic_disable_send_gift, 0, 0);
    }

    public final void showSendGiftDialog() {
        if (!(switchView.getContext() instanceof FragmentActivity)) {
            return;
        }
        EnableSendGiftDialog dialog = new EnableSendGiftDialog();
        dialog.setRoom(loggerProvider);
        dialog.setResultListener(new BriveDorCheckListener(this));
        dialog.show(((FragmentActivity) switchView.getContext()).getSupportFragmentManager(), "EnableSendGiftDialog");
    }
}
