package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.OverPageExitEvent;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;

import e.n.e.dialog.DialogFactory;
import sdk.live.ui.room.module.listener.LiveOverDialogListener;
import sdk.live.ui.room.module.listener.LiveOverObserver;

/**
 * The end-of-live page of the room. The subclass names the slot of the page (getSlotId) and builds
 * the page in it (bindView). A ShowLiveOverEvent shows the page (onShowLiveOver, with the event's
 * source) and the event's title and message in the one-button live-over dialog (LiveOverObserver).
 */
public abstract class BaseLiveOverModule extends RoomBizModule {

    public static final String TAG = "BaseLiveOverModule";

    /** True once the page has been shown; set by onShowLiveOver. */
    public boolean isShowing;

    /** What ended the live, as the ShowLiveOverEvent gave it. */
    public ShowLiveOverEvent.Source source;

    /** The slot view the page is built in. */
    public View contentView;

    public CustomizedDialog liveOverDialog;

    public abstract int getSlotId();

    public abstract void bindView(View contentView);

    public abstract void onShowLiveOver(String url, ShowLiveOverEvent.Source source);

    public static CustomizedDialog getLiveOverDialog(BaseLiveOverModule module) {
        return module.liveOverDialog;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // Its button only dismisses it (LiveOverDialogListener).
        liveOverDialog = DialogFactory.createOneButtonDialog(context, null, null, "确定",
                new LiveOverDialogListener(this));
    }

    @Override
    public void onInitView() {
        super.onInitView();
        contentView = getView().findViewById(getSlotId());
        bindView(contentView);
    }

    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        getEventBus().observe(ShowLiveOverEvent.class, new Observer<ShowLiveOverEvent>() {
            @Override
            public void onChanged(@Nullable ShowLiveOverEvent event) {
                // The page is shown once; the event has no page address.
                if (event == null || isShowing) {
                    return;
                }
                onShowLiveOver(null, event.source);
            }
        });
        getEventBus().observe(ShowLiveOverEvent.class, new LiveOverObserver(this));
    }

    /**
     * The event's message (the reason the live ended) in the live-over dialog; nothing without a
     * message.
     */
    public void showLiveOverDialog(String title, String message) {
        if (TextUtils.isEmpty(message) || !(context instanceof FragmentActivity)) {
            return;
        }
        liveOverDialog.setTitleText(title);
        if (TextUtils.isEmpty(title)) {
            liveOverDialog.setMessageWithoutTitle(message);
        } else {
            liveOverDialog.setMessage(message);
        }
        liveOverDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "liveover");
    }

    public void showLiveOverView() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /** The end page address of onShowLiveOver: no event carries one, so it is only logged. */
    public void applyOverInfo(String url) {
        getLog().i(TAG, "applyOverInfo url = " + url);
    }

    /**
     * The end page's close: the live is over, so the room is left for the prepare page (the room
     * control module's OverPageExitObserver).
     */
    public void onCloseClick() {
        isShowing = false;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        getEventBus().post(new OverPageExitEvent());
    }

    /** Seconds as "HH:mm:ss". */
    public String formatDuration(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
