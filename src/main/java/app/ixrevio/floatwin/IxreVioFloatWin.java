/*
 * Runs one shared floating panel with an icon, a message view and a tools view. show resets the
 * state and asks LiveFloatWindowManager, under the tag IxreVioFloatWinMgr, to inflate the panel.
 * FloatViewInvoker then fills the view fields, so no code that touches views works before that
 * callback. The mode field records which panel is open and applyMode steps through it. The dock,
 * hide and clamp tasks are posted on the root view's queue and share that state through the static
 * accessors.
 */
package app.ixrevio.floatwin;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.falco.base.floatwindow.interfaces.OnFloatWindowCallbacks;
import com.tencent.falco.base.floatwindow.widget.LiveFloatWindowManager;
import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;
import com.tencent.ilive.pages.room.floatwin.tools.IxreVioToolsView;

import app.live.api.lifecycle.ActivityTracker;
import app.live.api.lifecycle.ForegroundListener;
import app.common.DisplayUtils;
import app.player.lyrics.LyricManager;
import app.live.ids2.RLayout;

public class IxreVioFloatWin implements FloatWinContract {
    /**
     * These stay null until FloatViewInvoker receives the inflated panel. setVisible and
     * startAutoHide check rootView, but applyMode does not.
     */
    public ImageView iconView;
    public ViewGroup rootView;
    public IxreVioMsgView msgView;
    public IxreVioToolsView toolsView;

    public int mode;
    /**
     * ToolsViewListener sets this from onHomeChanged. applyMode reads it to choose between the
     * message panel and the tools or hidden state.
     */
    public boolean msgExpanded = true;
    public int[] location = new int[2];
    /**
     * Stops startAutoHide from posting a second dock timer. show and dismiss clear it.
     */
    public boolean autoHidePending = false;
    public boolean started = false;

    /**
     * Each task is built once per window, so removeCallbacks on the root view can cancel the exact
     * instance that was posted.
     */
    public Runnable hideTask = new HideWhenDockedTask(this);

    public Runnable clampTask = new ClampToScreenTask(this);

    public Runnable dockTask = new DockLeftTask(this);

    /**
     * Replaced on every registerSwitchListener call, and kept so that the previous listener can be
     * removed from ActivityTracker.
     */
    public ForegroundListener switchListener;

    public IxreVioToolsView.ToolsListener toolsListener = new ToolsViewListener(this);

    public IxreVioMsgView.OnFoldChangeListener msgListener = new MsgViewListener(this);

    public OnFloatWindowCallbacks windowCallbacks = new FloatWindowCallbacksListener(this);

    public static IxreVioFloatWin instance = new IxreVioFloatWin();

    public static IxreVioFloatWin getInstance() {
        return instance;
    }

    /**
     * These static accessors let the companion task and listener classes read and write this
     * window's fields.
     */
    public static ImageView getIconView(IxreVioFloatWin viewApp) {
        return viewApp.iconView;
    }

    public static int getMode(IxreVioFloatWin viewApp) {
        return viewApp.mode;
    }

    /**
     * Does nothing before the panel is inflated. It hides with GONE, so the hidden panel takes no
     * layout space.
     */
    public void setVisible(boolean visible) {
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            viewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // mode: 0 = message panel shown, 1 = both panels hidden, 2 = tools panel shown
    public final void applyMode(boolean isFromTouch) {
        // Mode 0 goes to 2. Modes 1 and 2 go to 0 when msgExpanded is true; otherwise 1 goes to 2
        // and 2 goes to 1. With msgExpanded true, repeated calls alternate 0, 2, 0. The method
        // needs msgView and toolsView to be inflated.
        int i = this.mode;
        if (i == 0) {
            this.msgView.setVisibility(View.GONE);
            this.toolsView.setVisibility(View.VISIBLE);
            this.mode = 2;
        } else if (i == 1) {
            if (this.msgExpanded) {
                this.msgView.toggleFold(isFromTouch);
                this.msgView.setVisibility(View.VISIBLE);
                this.toolsView.setVisibility(View.GONE);
                this.mode = 0;
            } else {
                this.msgView.setVisibility(View.GONE);
                this.toolsView.setVisibility(View.VISIBLE);
                this.mode = 2;
            }
        } else if (i != 2) {
            // Any other mode value only logs and leaves the views as they are. The clamp task is
            // still posted.
            Log.e("IxreVioFloatWinMgr", "wrong mode");
        } else if (this.msgExpanded) {
            this.msgView.toggleFold(isFromTouch);
            this.msgView.setVisibility(View.VISIBLE);
            this.toolsView.setVisibility(View.GONE);
            this.mode = 0;
        } else {
            this.msgView.setVisibility(View.GONE);
            this.toolsView.setVisibility(View.GONE);
            this.mode = 1;
        }
        // Deferred to the root view's queue. ClampToScreenTask then shifts the window left if the
        // panel's width now pushes its right edge past the screen.
        this.rootView.post(this.clampTask);
    }

    public void show(Context context, boolean hideDelay) {
        if (context == null) {
            Log.e("IxreVioFloatWinMgr", "null context");
        } else {
            // Resets the state so that every show starts in mode 0 with a fresh auto-hide guard.
            autoHidePending = false;
            started = false;
            mode = 0;
            // The listener is registered before the window exists, so a background switch can
            // arrive while the view fields are still null. setVisible and startAutoHide check for
            // that.
            registerSwitchListener();
            // The values 10 dp and 100 dp are the offsets passed with the gravity; both margins
            // are zero.
            int iV = DisplayUtils.dp2px(context, 10.0f);
            int iV2 = DisplayUtils.dp2px(context, 100.0f);
            int iV3 = DisplayUtils.dp2px(context, 0.0f);
            int iV4 = DisplayUtils.dp2px(context, 0.0f);
            // The manager calls FloatViewInvoker once the layout is inflated. The rest of this
            // class finds the window by the same tag.
            LiveFloatWindowManager.getInstance().with(context).setTag("IxreVioFloatWinMgr").setVerticalMargin(iV3).setHorizontalMargin(iV4).setShowPattern(4).setSidePattern(16).setGravity(51, iV, iV2).setLayout(RLayout.floating_record_panel, new FloatViewInvoker(this)).registerCallbacks(this.windowCallbacks).show();
        }
    }

    public final void registerSwitchListener() {
        // Removes the previous listener first, so repeated show calls leave a single registration
        // held in this field.
        if (switchListener != null) {
            LyricManager.getInstance().getConfig().getService(ActivityTracker.class).removeListener(switchListener);
        }
        switchListener = new BackgroundSwitchListener(this);
        LyricManager.getInstance().getConfig().getService(ActivityTracker.class).addListener(switchListener);
    }

    public final void startAutoHide() {

        // Returns early before inflation, or when a dock timer is already pending.
        if (this.rootView == null || this.msgView == null || this.autoHidePending) {
            return;
        }
        this.autoHidePending = true;
        this.msgView.start();
        // After 10000 ms, DockLeftTask docks the window. MsgViewListener cancels this timer when
        // the message view folds.
        this.rootView.postDelayed(this.dockTask, 10000);
    }

    public void dismiss() {
        this.mode = 0;
        this.autoHidePending = false;
        this.started = false;
        LiveFloatWindowManager.getInstance().dismissAppFloat("IxreVioFloatWinMgr");
        IxreVioMsgView msgView = this.msgView;
        if (msgView != null) {
            msgView.release();
        }
        if (this.switchListener != null) {
            LyricManager.getInstance().getConfig().getService(ActivityTracker.class).removeListener(this.switchListener);
        }
    }

    public static IxreVioMsgView getMsgView(IxreVioFloatWin viewApp) {
        return viewApp.msgView;
    }

    public static IxreVioToolsView getToolsView(IxreVioFloatWin viewApp) {
        return viewApp.toolsView;
    }

    public static Runnable getHideTask(IxreVioFloatWin viewApp) {
        return viewApp.hideTask;
    }

    public static void applyModeOf(IxreVioFloatWin viewApp, boolean isFromTouch) {
        viewApp.applyMode(isFromTouch);
    }

    public static Runnable getDockTask(IxreVioFloatWin viewApp) {
        return viewApp.dockTask;
    }

    public static boolean isMsgExpanded(IxreVioFloatWin viewApp) {
        return viewApp.msgExpanded;
    }

    public static int setMode(IxreVioFloatWin viewApp, int v) {
        viewApp.mode = v;
        return v;
    }

    public static void scheduleAutoHide(IxreVioFloatWin viewApp) {
        viewApp.startAutoHide();
    }

    public static boolean setMsgExpanded(IxreVioFloatWin viewApp, boolean v) {
        viewApp.msgExpanded = v;
        return v;
    }

    public static ViewGroup getRootView(IxreVioFloatWin viewApp) {
        return viewApp.rootView;
    }
}
