/*
 * Builds a toolbar of three image buttons for the anchor's screen-recording room and turns their
 * clicks into app-wide actions. initView inflates the layout, looks up the toast service and the
 * "live_record_screen" preference store, and binds one click-listener class per button; those
 * classes reach back through the static accessors. notifyHome launches the anchor screen-record
 * page, and applyMsgSwitch saves the message switch. notifyPrivateState and notifyRecordEvent post
 * a RecordScreenEvent to every owner known to the event bus. An optional ToolsListener hears
 * onMsgClicked from notifyHome, onHomeChanged from applyMsgSwitch and onPrivateChanged from
 * notifyPrivateState.
 */
package com.tencent.ilive.pages.room.floatwin.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.common.PreferenceHelper;
import app.live.api.lifecycle.ActivityTracker;
import com.tencent.videolivekaibo.R;

import app.live.ids2.ViewIds;
import app.player.lyrics.LyricManager;
import app.live.api.toast.ToastHelper;
import app.live.framework.event.bus.EventBusHelper;
import com.tencent.ilive.base.event.ModuleEvent;
import app.live.core.framework.page.PageLauncher;
import e.n.e.La.c.d.tools.ToolsHideClickListener;
import e.n.e.La.c.d.tools.ToolsSwitchClickListener;
import e.n.e.La.c.d.tools.ToolsToggleClickListener;

import com.tencent.falco.base.floatwindow.utils.Logger;
import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IxreVioToolsView extends LinearLayout {


    public Context context;

    /**
     * May stay null; every place that calls it checks for null first.
     */
    public ToolsListener listener;

    public ImageView homeButton;
    public ImageView msgButton;
    public ImageView privateButton;

    /**
     * Initial switch states are message on and private off. Neither is read back from configStore
     * here.
     */
    public boolean msgSwitchOn = true;

    public boolean privateSwitchOn = false;

    public ToastHelper toast;

    /**
     * toast and configStore are set before any button gets a listener. privateClickListener comes
     * from a field initializer, so it already exists when it is bound below.
     */
    public final void initView(Context context, AttributeSet attrs) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.anchor_reocord_tools, this);

        this.context = context;

        // Fetches the toast service from LyricManager's config instead of creating one.
        toast = LyricManager.getInstance().getConfig().getService(ToastHelper.class);
        // Opens the preference store that applyMsgSwitch later writes to.
        configStore = PreferenceHelper.open(context, "live_record_screen");

        homeButton = rootView.findViewById(ViewIds.btn_anchor_record_home);
        msgButton = rootView.findViewById(ViewIds.btn_anchor_record_msg);
        privateButton = rootView.findViewById(ViewIds.btn_anchor_record_private);

        homeButton.setOnClickListener(new ToolsHideClickListener(this));
        msgButton.setOnClickListener(new ToolsToggleClickListener(this));
        privateButton.setOnClickListener(this.privateClickListener);
    }

    public IxreVioToolsView(Context context) {
        super(context);
        initView(context, null);
    }

    public IxreVioToolsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // Static accessors for the click listener classes bound to this view.
    public static void callNotifyHome(IxreVioToolsView view) {
        view.notifyHome();
    }

    public static boolean isMsgSwitchOn(IxreVioToolsView view) {
        return view.msgSwitchOn;
    }

    public static ToastHelper getToastHelper(IxreVioToolsView view) {
        return view.toast;
    }

    public static Context getViewContext(IxreVioToolsView view) {
        return view.context;
    }

    public static boolean isPrivateSwitchOn(IxreVioToolsView view) {
        return view.privateSwitchOn;
    }

    public static boolean setMsgSwitchOn(IxreVioToolsView view, boolean on) {
        view.msgSwitchOn = on;
        return on;
    }

    public static void callApplyMsgSwitch(IxreVioToolsView view, boolean on) {
        view.applyMsgSwitch(on);
    }

    public static void callNotifyRecordEvent(IxreVioToolsView view, boolean on) {
        view.notifyRecordEvent(on);
    }

    public static boolean setPrivateSwitchOn(IxreVioToolsView view, boolean on) {
        view.privateSwitchOn = on;
        return on;
    }

    public static void callNotifyPrivateState(IxreVioToolsView view, boolean on) {
        view.notifyPrivateState(on);
    }

    /**
     * The listener hears onMsgClicked before the launch is attempted, whether or not a page is
     * actually opened.
     */
    public final void notifyHome() {
        if(null != listener) {
            listener.onMsgClicked();
        }

        // The last entry of the tracked list is treated as the current activity, and its weak
        // reference is read once.
        List<WeakReference<Activity>> activities = LyricManager.getInstance().getConfig().getService(ActivityTracker.class).getActivities();
        // With a null or empty list nothing is launched and only an error is logged.
        if(null != activities && activities.size() > 0) {
            Activity activity = activities.get(activities.size() - 1).get();
            Intent intent = new Intent();
            // The same page-type value goes into the intent extra and into the launch call.
            intent.putExtra("page_type", PageType.LIVE_ROOM_SCREEN_ANCHOR.value);
            PageLauncher.launch(intent, activity, PageType.LIVE_ROOM_SCREEN_ANCHOR.value);
        } else {
            Logger.e("IxreVioToolsView", "null activity found ");
        }
    }

    /**
     * Callbacks for the toolbar owner. Each one is invoked only when listener is non-null.
     */
    public interface ToolsListener {
        void onMsgClicked();

        void onHomeChanged(boolean on);

        void onPrivateChanged(boolean on);
    }

    /**
     * Created at field initialization, which runs after super() but before initView in the
     * constructor, so initView can bind it.
     */
    public View.OnClickListener privateClickListener = new ToolsSwitchClickListener(this);

    public PreferenceHelper configStore;

    /**
     * The button is selected when the switch is off: on=false selects it and stores false under
     * key_tools_msg_switch. commit is called before the listener hears onHomeChanged with the new
     * value.
     */
    public final void applyMsgSwitch(boolean on) {
        msgSwitchOn = on;
        msgButton.setSelected(!on);
        configStore.putBoolean("key_tools_msg_switch", on);
        configStore.commit();
        if(null != listener) {
            listener.onHomeChanged(msgSwitchOn);
        }
    }

    /**
     * Broadcasts a type 6 RecordScreenEvent carrying the state in recordEnabled. It goes to every owner
     * registered with the event bus, one post per owner, and the listener is told after all posts.
     */
    public final void notifyPrivateState(boolean on) {
        privateButton.setSelected(on);

        // One event object is built, and that same instance is posted to each owner in the map's
        // key order.
        Map<LifecycleOwner, ModuleEvent> receivers = EventBusHelper.getInstance().getOwnerMap();
        RecordScreenEvent screenEvent = new RecordScreenEvent(6);
        screenEvent.recordEnabled = on;
        Iterator iterator = receivers.keySet().iterator();

        while (iterator.hasNext()) {
            LifecycleOwner receiver = (LifecycleOwner) iterator.next();
            EventBusHelper.getInstance().post(receiver, screenEvent);
        }

        if(null != listener) {
            this.listener.onPrivateChanged(on);
        }
    }

    /**
     * Same broadcast as notifyPrivateState, but with type 7 and the state in danmakuEnabled. No button or
     * listener is updated here.
     */
    public final void notifyRecordEvent(boolean on) {

        // With an empty owner map the event is created but posted nowhere.
        Map<LifecycleOwner, ModuleEvent> receivers = EventBusHelper.getInstance().getOwnerMap();
        RecordScreenEvent screenEvent = new RecordScreenEvent(7);
        screenEvent.danmakuEnabled = on;
        Iterator iterator = receivers.keySet().iterator();

        while (iterator.hasNext()) {
            LifecycleOwner receiver = (LifecycleOwner) iterator.next();
            EventBusHelper.getInstance().post(receiver, screenEvent);
        }
    }

    /**
     * Returns the same toast field as getToastHelper.
     */
    public static ToastHelper getService(IxreVioToolsView owner) {
        return owner.toast;
    }
}
