/*
 * Drives the watch-together flow in a live room: onNoop opens an H5 page for picking content, and
 * onActivityResult starts the chosen accompany from that page's result. An AccompanyWatchEvent of
 * type 6 is observed on the event bus between onActivityCreate and onActivityDestroy, and it asks
 * the anchor to confirm ending the current accompany. Confirming ends the task through
 * accompanyService right away in portrait. In landscape it first requests portrait and defers the
 * end until onSwitchScreen reports a switch. Outcomes go back out as AccompanyWatchStopEvent posts
 * whose type field is 0, 1 or 2.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.TurnToPortraitEvent;
import com.tencent.kaibo.openlive.events.AccompanyWatchStopEvent;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import net.telmeza.AppEnvironment;
import net.telmeza.ServiceRegistry;
import app.log.api.Logger2;
import e.n.f.roomapi.RoomTarget;
import e.n.f.roomapi.AdminCallback;
import app.live.accompany.WeakAccompanyWatchCallback;
import e.n.e.dialog.DialogFactory;
import app.live.framework.event.bus.EventBusHelper;

public class CusAccompanyWatchModule extends AccompanyWatchModule {
    /**
     * Set when ending the task must wait for a screen switch. onSwitchScreen consumes it once and
     * clears it, so one confirm ends the task only once.
     */
    public boolean pendingPortraitSwitch = false;
    /**
     * True while the page is in landscape (full screen), as told by onSwitchScreen.
     */
    public boolean landscape;
    /**
     * Held in a final field so that onActivityDestroy removes the same instance that
     * onActivityCreate registered. Events of any other type are ignored.
     */
    public final Observer<AccompanyWatchEvent> accompanyEventObserver = ev -> {
        if (ev.type == 6) {
            showStopConfirmDialog();
            buildExitReport();
        }
    };

    @Override
    public void onNoop() {
        Intent intent = new Intent(context, H5AccompanyActivity.class);
        // The debug page is chosen only when an AppEnvironment is registered and reports debug; a
        // missing service falls back to the release page. Request code 0 sends the page's result
        // to onActivityResult.
        AppEnvironment env = ServiceRegistry.get(AppEnvironment.class);
        intent.putExtra("url",
                (env == null || !env.isDebug()) ? "https://m.videoapp.example/m/activity/h5/live-watch-together/index.html"
                        : "https://test.m.videoapp.example/m/activity/h5/live-watch-together/index.html");
        startActivityForResult(0, intent);
    }

    @Override
    public void onSwitchScreen(boolean landscape) {
        super.onSwitchScreen(landscape);
        this.landscape = landscape;
        Logger2.logInfo("CusAccompanyWatchModule", "onSwitchScreen: landscape = " + landscape);
        // This runs after any screen switch, not only a switch to portrait, as long as the dialog
        // left the flag set. Clearing the flag at once keeps later rotations from ending the task
        // again.
        if (pendingPortraitSwitch) {
            registerRoomCallback(new WeakAccompanyWatchCallback(this));
            pendingPortraitSwitch = false;
        }
    }

    public void onUrlChanged(String url) {
        // Reports the failed URL first, then posts a type-1 stop event.
        reportPlayFailure(url);
        sendAccompanyPauseEvent();
    }

    public LifecycleOwner getLifecycleOwner() {
        // The module's context must be a FragmentActivity, or this cast throws. The same activity
        // is the lifecycle owner for every event-bus post and observation here.
        return (FragmentActivity) context;
    }

    public void sendAccompanyStopEvent() {
        AccompanyWatchStopEvent event = new AccompanyWatchStopEvent();
        event.type = 2;
        EventBusHelper.getInstance().post(getLifecycleOwner(), event);
    }

    public void sendAccompanyCloseEvent() {
        AccompanyWatchStopEvent event = new AccompanyWatchStopEvent();
        event.type = 0;
        EventBusHelper.getInstance().post(getLifecycleOwner(), event);
    }

    public void sendAccompanyPauseEvent() {
        AccompanyWatchStopEvent event = new AccompanyWatchStopEvent();
        event.type = 1;
        EventBusHelper.getInstance().post(getLifecycleOwner(), event);
    }

    public void showStopConfirmDialog() {
        // In portrait this ends the task now. In landscape it sets pendingPortraitSwitch and posts
        // TurnToPortraitEvent, leaving the end call to onSwitchScreen.
        CustomizedDialog.OnButtonClickListener listener1 = (dialog, which) -> {
            if (landscape) {
                pendingPortraitSwitch = true;
                turnToPortrait();
            } else {
                registerRoomCallback(new WeakAccompanyWatchCallback(this));
            }

            dialog.dismiss();
        };
        // Posts a type-2 stop event without calling endTask.
        CustomizedDialog.OnButtonClickListener listener2 = (dialog, which) -> {
            sendAccompanyStopEvent();
            dialog.dismiss();
        };
        // The prompt says link-mic needs the current watch-together to end and asks whether to end
        // it. listener2 and listener1 are passed in that order after the labels 否 (no) and 是
        // (yes).
        DialogFactory.createDialog(context, "", "连麦需要结束当前陪看\n是否结束？",
                "否", "是", listener2, listener1).show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    public void turnToPortrait() {
        TurnToPortraitEvent event = new TurnToPortraitEvent();
        getEventManager().post(event);
    }

    @Override
    public void onActivityCreate(LifecycleOwner lifecycleOwner) {
        super.onActivityCreate(lifecycleOwner);
        EventBusHelper.getInstance().observe(getLifecycleOwner(), accompanyEventObserver, AccompanyWatchEvent.class);
    }

    @Override
    public void onActivityDestroy(LifecycleOwner lifecycleOwner) {
        super.onActivityDestroy(lifecycleOwner);
        EventBusHelper.getInstance().removeObserver(getLifecycleOwner(), accompanyEventObserver, AccompanyWatchEvent.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result, such as a cancelled page, starts nothing.
        // The code reads the url, bakUrl, vid, title and type extras from the result intent. url
        // goes into the inherited url field before startNewAccompany receives it.
        if (resultCode == -1) {
            url = data.getStringExtra("url");
            String[] backup_url = data.getStringArrayExtra("bakUrl");
            String vid = data.getStringExtra("vid");
            String title = data.getStringExtra("title");
            String accompany_type = data.getStringExtra("type");

            startNewAccompany(vid, title, url, backup_url, accompany_type);
            Logger2.logInfo("CusAccompanyWatchModule", "startNewAccompany: vid = " + vid + "，title = " + title + "，type = " + accompany_type + "，url = " + url);
        }
    }

    public void registerRoomCallback(AdminCallback callback) {
        // Ends the accompany task identified by the anchor uid, the room id and accompanyService's
        // current session id, and reports back through the given callback.
        RoomTarget target = new RoomTarget();
        target.masterUid = getRoomComponentHolder().getLiveComponent().uid;
        target.roomId = getRoomComponentHolder().getRoomComponent().roomId;
        target.taskId = accompanyService.getSessionId();

        accompanyService.endTask(target, callback);
    }

    public void onOperateFailed(boolean isRetry, int retCode, String retMsg) {
        // Shows a retry-later toast and posts a type-0 stop event, whatever the retry flag, code
        // or message.
        showToast("操作失败，请稍后重试");
        sendAccompanyCloseEvent();
    }
}
