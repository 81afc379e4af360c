/*
 * Runs the anchor's side of the live room. onCreate gets the report service and the player
 * controller, stamps the entry time, registers observers for the room close, play over and
 * over-page exit events, and then enters the room. Entering sends an enterRoom stat, sets the open
 * key, sends the enter request and enables the player. Exiting sends a sync "off" report with the
 * time spent in the room, sends the anchor exit request, calls onRequestExit and disables the
 * player. While the live is not over, back opens a confirmation dialog; the room close event
 * always opens it. Static helpers take the module as owner and read or set its fields, or post the
 * end-of-live event.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.commonpages.room.basemodule.BaseRoomCtrlModule;
import com.tencent.ilive.pages.room.events.OverPageExitEvent;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import app.live.room.api.GiftResService;
import com.tencent.ilive.pages.room.events.PlayOverEvent;
import com.tencent.ilive.pages.room.events.RoomCloseEvent;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.session.AppSession;
import app.sytato.avinfo.SytaToAvListener;
import e.n.e.dialog.DialogFactory;
import app.room.adapter.ClearChatDialogListener;
import app.room.adapter.CloseRoomDialogDismissListener;
import app.room.adapter.EnterRoomCallback;
import app.room.adapter.ExitLiveCallback;
import app.room.adapter.OverPageExitObserver;
import app.room.adapter.PlayOverObserver;
import app.room.adapter.RoomCloseObserver;

public class AnchorRoomCtrlModule extends BaseRoomCtrlModule  {
    public final String logTag = "RoomCtrlModule";
    /**
     * Wall-clock time in milliseconds, set in onCreate or through setEnterTimeMillis; exitRoom
     * reports the current time minus this value as timelong.
     */
    public long enterTimeMillis;
    public ReportService statReporter;
    public SytaToAvListener playerController;
    @Override
    public void onCreate(Context activity) {
        super.onCreate(activity);
        getLog().i(logTag, "onCreate--");
        statReporter = getRoomServices().getService(ReportService.class);
        enterTimeMillis = System.currentTimeMillis();
        playerController = getRoomServices().getService(SytaToAvListener.class);
        // The observers are registered before enterRoom, so they are in place before the enter
        // request is sent.
        getEvent().observe(RoomCloseEvent.class, new RoomCloseObserver(this));
        getEvent().observe(PlayOverEvent.class, new PlayOverObserver(this));
        getEvent().observe(OverPageExitEvent.class, new OverPageExitObserver(this));
        // This call must come after playerController is set, because enterRoom ends by enabling
        // the player through it.
        enterRoom();
    }


    public void setPlayerEnabled(boolean enable){
        playerController.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void exitRoom(String reason) {
        // The report is built and sent, flagged sync, before the exit request is made.
        EventBuilder eventBuilder = statReporter.newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("room");
        eventBuilder.setMessage("直播间");
        eventBuilder.setKey("off");
        eventBuilder.setValue("主播关播");
        // Example: entering at 1,000,000 ms and closing at 1,600,000 ms gives a timelong of
        // 600,000, which is ten minutes.
        eventBuilder.addKeyValue("timelong",System.currentTimeMillis()-enterTimeMillis);
        eventBuilder.setSync(true);
        eventBuilder.send();
        Logger2.getInstance().log("直播页面请求关播协议", logTag, "anchor exit room request, notify = " + reason + " room info = " + getRoomComponentHolder().getRoomComponent());
        // ExitLiveCallback gets this module and the reason. onRequestExit and disabling the player
        // follow this call directly rather than being left to the callback.
        roomService.exitRoomAsAnchor(new ExitLiveCallback(this,reason));
        onRequestExit();
        setPlayerEnabled(false);
    }

    @Override
    public boolean onBackPressed() {
        // While the page is in landscape, back only switches to user portrait and consumes the event.
        // The room stays open.
        if (landscape) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            return true;
        }
        // While the live is running, back asks for confirmation instead of leaving; once liveOver
        // is set, back finishes the activity.
        if (!liveOver) {
            showCloseRoomDialog();
        } else {
            ((Activity) context).finish();
        }
        // Both branches still fall through to the base handler, whose result is returned.
        return super.onBackPressed();
    }

    /**
     * context must be a FragmentActivity. The dialog has an empty title, asks the anchor to
     * confirm ending the live with No and Yes buttons, and is shown under the fragment tag
     * liveover.
     */
    public final void showCloseRoomDialog() {
        Logger2.getInstance().log("主播点击关播按钮", logTag, "show close room dialog");
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        DialogFactory.createDialog(
                context,
                "",
                "是否确认关播？",
                "否",
                "是",
                new CloseRoomDialogDismissListener(this),
                new ClearChatDialogListener(this)
        ).show(fragmentActivity.getSupportFragmentManager(),"liveover");
    }

    /**
     * The stat builder comes from a fresh service lookup, not from the statReporter field.
     */
    public final void enterRoom(){
        StatBuilder statBuilder = getRoomServices().getService(ReportService.class).newEventBuilder();
        statBuilder.setKey("enterRoom");
        statBuilder.send();
        // The open key has to be on enterRoomInfo before it is passed to enterRoom.
        enterRoomInfo.openKey = getRoomServices().getService(AppSession.class).getOpenKey();
        roomService.enterRoom(enterRoomInfo,new EnterRoomCallback(this));
        setPlayerEnabled(true);
    }

    /**
     * Static accessors that take the module as owner; each one reads or writes one field of it, or
     * returns getRoomServices().
     */
    public static SytaToAvListener getPlayerController(AnchorRoomCtrlModule owner) {
        return owner.playerController;
    }

    /**
     * Stores the value and returns it unchanged.
     */
    public static long setEnterTimeMillis(AnchorRoomCtrlModule owner, long value) {
        owner.enterTimeMillis = value;
        return value;
    }

    public static ServiceManager getServiceContainer(AnchorRoomCtrlModule owner) {
        return owner.getRoomServices();
    }

    /**
     * Returns roomService, typed as GiftResService.
     */
    public static GiftResService getRoomInfo(AnchorRoomCtrlModule owner) {
        return owner.roomService;
    }

    public static ReportService getReportService(AnchorRoomCtrlModule owner) {
        return owner.statReporter;
    }

    public static Context getActivity(AnchorRoomCtrlModule owner) {
        return owner.context;
    }

    /**
     * The room's close button (RoomCloseEvent): asks before closing the live, as back does.
     */
    public static void onRoomClose(AnchorRoomCtrlModule owner) {
        owner.showCloseRoomDialog();
    }

    /**
     * The live is closed: the end-of-live page is asked for, with the reason of the close.
     */
    public static void notifyRoomClose(AnchorRoomCtrlModule owner, String reason) {
        // Posted on the same event bus whose events onCreate observes.
        ShowLiveOverEvent event = new ShowLiveOverEvent();
        event.source = ShowLiveOverEvent.Source.ANCHOR_CLOSE;
        event.message = reason;
        owner.getEvent().post(event);
    }

    /**
     * The close request failed; the live is left all the same, so the end-of-live page is shown.
     */
    public static void sendExitNotice(AnchorRoomCtrlModule owner, String reason) {
        owner.getLog().e(owner.logTag, "exit room request failed, reason = " + reason);
        notifyRoomClose(owner, reason);
    }
}
