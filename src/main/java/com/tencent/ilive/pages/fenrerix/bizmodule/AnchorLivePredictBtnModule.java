/*
 * Manages the live-preview overlay button. onCreate reads the preview flag, builds the overlay
 * with its click listener, works out the notice page URL and observes AnchorPredictWaitEvent.
 * onFenreRix ties the overlay's loading state to the room's todayHasRoomNotice flag. finishWait
 * clears the loading state and opens the notice page in LivePredictWebActivity.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictWaitEvent;

import app.service.hub.ServiceHub;
import app.session.AppSession;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import app.overlay.OverlayView;
import app.fenrerix.listeners.AnchorPredictBtnClickListener;
import app.fenrerix.listeners.AnchorPredictWaitObserver;
import app.live.sdk.res.R;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import e.n.f.host.SettingsStore;

public class AnchorLivePredictBtnModule extends FenreRixBaseModule {

    public OverlayView overlayView;
    public boolean predictEnabled = false;
    /**
     * Read from the settings key "notice_page_url" in onCreate, with a default that depends on
     * legacy mode; openPredictPage passes it as the "url" extra.
     */
    public String noticeUrl;

    public final Observer<AnchorPredictWaitEvent> waitObserver = new AnchorPredictWaitObserver(this);
    public View.OnClickListener clickListener = new AnchorPredictBtnClickListener(this);

    @Override
    public void onFenreRix() {
        super.onFenreRix();

        if (bizService != null && bizService.getLiveRoomInfo() != null && predictEnabled) {
            LiveRoomInfo liveRoomInfo = bizService.getLiveRoomInfo();
            // The loading state follows the room's todayHasRoomNotice flag, and only when the preview
            // feature is enabled.
            overlayView.setLoadingVisible(liveRoomInfo.todayHasRoomNotice);
        }


    }

    /**
     * Starts the web activity from the module's context, so it must run after onCreate.
     */
    public void openPredictPage() {
        Intent intent = new Intent(context, LivePredictWebActivity.class);
        intent.putExtra("url", noticeUrl);
        context.startActivity(intent);
    }

    /**
     * Clears the loading state first, then opens the page.
     */
    public final void finishWait() {
        overlayView.setLoadingVisible(false);
        openPredictPage();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        predictEnabled = getServices().getService(ServiceHub.class).getReportingConfig().isPredictEnabled();

        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(OverlayView.class);
        builder.setRootView(getRootView().findViewById(R.id.btn_live_predict_slot));
        overlayView = (OverlayView) builder.build();
        overlayView.setClickListener(clickListener);
        // With the feature off, the overlay content is hidden and onFenreRix never changes its
        // loading state.
        overlayView.setContentVisible(predictEnabled);

        boolean isFastest = getServices().getService(AppSession.class).isLegacyMode();
        // isLegacyMode picks which default page is used when the setting is absent.
        noticeUrl = LyricManager.getInstance().getConfig().getService(SettingsStore.class).getString("notice_page_url",
                                                                                                     isFastest? "https://fastest.portal.example/base/h5/live_trailer.html": "https://portal.example/base/h5/live_trailer.html");

        getEventBus().observe(AnchorPredictWaitEvent.class, waitObserver);


    }
}
