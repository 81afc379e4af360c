/*
 * Decides whether to show a live-preview entrance banner for the room's first cover by comparing
 * the current time in seconds with the cover's enable window. onCreate starts an NTP sync, reads
 * the preview flag, builds the hidden button and observes AnchorPredictEvent. onFenreRix picks the
 * cover and calls refreshBanner, and each activity resume calls it again. Before the window opens,
 * refreshBanner hides the banner and posts the module to run at the window start, and onDestroy
 * cancels that post. The clock used is corrected by ntpTime and ntpBaseTime once ntpBaseTime is no
 * longer -1.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.falco.utils.NtpUtil;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import app.service.hub.ServiceHub;
import app.live.util.Logger2;
import app.common.TaskScheduler;
import live.uicomponent.entrance.SytaToEntranceButton;
import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.AnchorPredictClickListener;
import app.fenrerix.listeners.AnchorPredictObserver;
import app.fenrerix.listeners.NtpSyncTask;
import app.live.sdk.res.R;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a live-preview banner for the room's first cover. The module is its own Runnable, so it
 * can show the banner later, when the cover's enableRoomPlayBeginTime arrives.
 */
public class AnchorLivePredictBannerModule extends FenreRixBaseModule implements Runnable, TaskScheduler.LifecycleListener {
    private static final String TAG = "AnchorLivePredict";

    /**
     * Built in onCreate, so every method that touches the button assumes onCreate has already run.
     */
    public SytaToEntranceButton predictButton;
    public CoverItem cover;
    /**
     * Read from the reporting config in onCreate; onFenreRix does nothing while it is false.
     */
    public boolean predictEnabled = false;
    /**
     * Set to true by showBanner, and to false by hideBanner or when refreshBanner or onFenreRix
     * finds no cover.
     */
    public boolean showing = false;
    /**
     * Empty means no program has been chosen; setPredictRoomId writes it.
     */
    public String predictRoomId = "";
    public NtpUtil ntpUtil = new NtpUtil();
    /**
     * System-clock milliseconds at which ntpTime was taken; -1 means no NTP time is known yet.
     */
    public long ntpBaseTime = -1;
    /**
     * NTP time in milliseconds, paired with ntpBaseTime; it is read only while ntpBaseTime is not
     * -1.
     */
    public long ntpTime = -1;


    /**
     * Both helpers get this module at field initialisation, so they exist before onCreate runs.
     */
    public final Observer<AnchorPredictEvent> observer = new AnchorPredictObserver(this);
    public View.OnClickListener clickListener = new AnchorPredictClickListener(this);
    /**
     * Hands an NtpSyncTask for this module to TaskScheduler.execute instead of running it on the
     * calling thread.
     */
    public final void startNtpSync() {

        TaskScheduler.execute(new NtpSyncTask(this));

    }


    /**
     * Fills the title and the formatted start–end subtitle from the cover, attaches the click
     * listener and shows the button; it does nothing when there is no cover.
     */
    public final void showBanner() {
        if (cover != null) {
            predictButton.setTitle(cover.roomTitle);
            predictButton.setSubtitle(formatTimeRange(cover.roomPlayStartTime, cover.roomPlayEndTime));
            predictButton.setOnClickListener(clickListener);
            predictButton.setVisible(true);
            predictButton.show();
            showing = true;
        }
    }

    /**
     * Applies the same title, subtitle and listener as showBanner, but calls hide(), so a later
     * showBanner only has to show the button again.
     */
    public final void hideBanner() {
        if (cover != null) {
            predictButton.setTitle(cover.roomTitle);
            predictButton.setSubtitle(formatTimeRange(cover.roomPlayStartTime, cover.roomPlayEndTime));
            predictButton.setOnClickListener(clickListener);
            predictButton.setVisible(true);
            predictButton.hide();
            showing = false;
        }
    }

    public final void refreshBanner() {

        if (cover == null) {
            showing = false;
            return;
        }

        // Once a scheduled program was chosen (predictRoomId set), refreshing does nothing and leaves
        // the banner as it is.
        if (!TextUtils.isEmpty(this.predictRoomId)) {
            return;
        }

        // current time in seconds, taken from the NTP offset once it is known
        long curTime = -1;
        if (ntpBaseTime != -1) {
            // Example: ntpTime 1,000,000 ms, ntpBaseTime 990,000 ms and a system clock of 995,000
            // ms give (1,000,000 + 5,000) / 1000 = 1005 s.
            curTime = (ntpTime + (System.currentTimeMillis() - ntpBaseTime)) / 1000;
            Logger2.debug(TAG, "ntp cur time=" + curTime);
        } else {
            curTime = System.currentTimeMillis() / 1000;
            Logger2.debug(TAG, "system cur time=" + curTime);
        }

        // enableRoomPlayBeginTime and enableRoomPlayEndTime are in seconds, and both ends of the
        // window are inclusive.
        if (curTime >= cover.enableRoomPlayBeginTime && curTime <= cover.enableRoomPlayEndTime) {
            showBanner();
        } else if (curTime < cover.enableRoomPlayBeginTime) {
            hideBanner();
            // Drops any earlier delayed post of this module before posting again, so a refresh on
            // every resume leaves only one pending run.
            TaskScheduler.cancel(this, this);
            // Example: enableRoomPlayBeginTime 1010 and curTime 1003 give a delay of 7000 ms.
            long delayTime = (cover.enableRoomPlayBeginTime - curTime) * 1000;
            TaskScheduler.postDelayed(this, this, delayTime);
            Logger2.debug(TAG, "start wait delayTime=" + delayTime);
        } else {
            // Once enableRoomPlayEndTime has passed, the button is only set invisible and no later
            // run is posted.
            predictButton.setVisible(false);
        }
    }

    @Override
    public void onFenreRix() {
        super.onFenreRix();

        // If there is no biz service, no room info or the feature is off, the button keeps the
        // hidden state set in onCreate.
        if (bizService != null && bizService.getLiveRoomInfo() != null && predictEnabled) {
            LiveRoomInfo liveRoomInfo = bizService.getLiveRoomInfo();
            if (liveRoomInfo.coverItems != null && liveRoomInfo.coverItems.size() > 0) {
                // Only the first cover is used. If that entry is null, refreshBanner clears
                // showing and returns.
                cover = liveRoomInfo.coverItems.get(0);
                Logger2.debug(TAG, "onFenreRix" + " id=" + (cover != null ? cover.programId : "null"));
                refreshBanner();
            } else {
                predictButton.setVisible(false);
                showing = false;
            }
        }

    }

    /**
     * Turns second timestamps into "HH:mm" text with the device's default time zone. An endS of 0
     * selects the start-only string. It returns "" when there is no context.
     */
    public final String formatTimeRange(long startS, long endS) {
        String desc = "";
        if (context != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            Date start = new Date(startS * 1000);
            Date end = new Date(endS * 1000);

            if (endS == 0) {
                desc = context.getResources().getString(R.string.tips_predict_time_start,
                                                        dateFormat.format(start));
            } else {
                desc = context.getResources().getString(R.string.tips_predict_time_start_end,
                                                        dateFormat.format(start), dateFormat.format(end));
            }
        }
        return desc;
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // The sync is started before the button is built. A refresh that runs before the sync sets
        // ntpBaseTime uses the system clock.
        startNtpSync();

        predictEnabled = getServices().getService(ServiceHub.class).getReportingConfig().isPredictEnabled();

        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(SytaToEntranceButton.class);
        builder.setRootView(getRootView().findViewById(R.id.live_predict_banner_slot));
        predictButton = (SytaToEntranceButton) builder.build();
        // Stays hidden until refreshBanner places the current time inside the cover's window.
        predictButton.setVisible(false);

        getEventBus().observe(AnchorPredictEvent.class, observer);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending delayed run so that showBanner cannot fire after the module is
        // destroyed.
        TaskScheduler.cancel(this, this);
        Logger2.debug(TAG, "onDestroy");
    }

    @Override
    public void onActivityResume(LifecycleOwner source) {
        super.onActivityResume(source);
        Logger2.debug(TAG, "onActivityResume");
        // Time has passed while the activity was paused, so the window is checked again on resume.
        refreshBanner();
    }

    @Override
    public void run() {
        // Posted by refreshBanner for enableRoomPlayBeginTime. It shows the banner without
        // checking the window again.
        showBanner();
    }

    /**
     * Static setter that returns the value it stored, so it can be used inside an expression.
     */
    public static String setPredictRoomId(AnchorLivePredictBannerModule owner, String value) {
        owner.predictRoomId = value;
        return value;
    }
}
