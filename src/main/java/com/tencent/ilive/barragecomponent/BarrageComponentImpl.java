/*
 * Drives the live comment overlay: inflates the on/off switch and the comment container, sizes the
 * comment channel, and hands both to a BarrageController. onCreate must have stored the context,
 * and callers must supply setSdkContext and setBarrageHandler, before initViews runs, because the
 * size log and the controller read them. The listener setters post tasks through TaskScheduler
 * with this component as owner, and onDestroy removes them and releases the comment view.
 */
package com.tencent.ilive.barragecomponent;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tencent.falco.base.barrage.DanMuView;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.common.TaskScheduler;
import sdk.live.component.barrage.BarrageComponent;
import sdk.live.component.barrage.BarrageSource;
import sdk.live.component.barrage.DanmuAdapter;
import sdk.live.component.barrage.DanmuMessage;
import sdk.live.component.barrage.GiftMessage;
import app.barrage2.BarrageClickListener;
import app.barrage2.BarrageController;
import app.barrage2.BarrageListTask;
import app.barrage2.ColorRes2;
import app.barrage2.DrawableRes;
import app.barrage2.GiftBarrageTask;
import com.tencent.videolivekaibo.R;


public class BarrageComponentImpl extends UIBaseComponent implements BarrageComponent, TaskScheduler.LifecycleListener {
    private static final String TAG = "BarrageComponentImpl";
    public Context context;
    public DanmuAdapter sdkContext;
    public BarrageController barrageController;
    public DanMuView danMuView;
    public BarrageSource barrageHandler;
    public View barrageParent;

    public TextView showDot;
    public TextView showText;
    public View switchView;

    @Override
    public void setSwitchVisible(boolean visible) {
        switchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSwitchClickable(boolean clickable) {
        if (switchView != null) {
            switchView.setClickable(clickable);
        }
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        context = rootView.getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskScheduler.removeTasks(this);
        // After this, danMuView is null, so setDanMuVisible and other calls on the comment view
        // must not follow onDestroy.
        if (null != danMuView) {
            danMuView.release();
            danMuView = null;
        }
    }

    @Override
    public void setDanMuVisible(boolean visible) {
        // Hiding uses INVISIBLE, not GONE, so the container keeps its place in the layout; pause
        // and resume are paired with the visibility change.
        if (visible) {
            danMuView.resume();
            danMuView.setVisibility(View.VISIBLE);
        } else {
            danMuView.pause();
            danMuView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateSwitchState(boolean turnOn) {
        // Sets a green dot and the on color when turned on, and a white dot and the off color
        // otherwise; this needs both onCreate and initViews to have run.
        if (turnOn) {
            showDot.setBackgroundResource(DrawableRes.danmu_control_dot_green);
            showText.setTextColor(context.getResources().getColor(ColorRes2.barrage_control_on));
        } else {
            showDot.setBackgroundResource(DrawableRes.danmu_control_dot_white);
            showText.setTextColor(context.getResources().getColor(ColorRes2.barrage_control_off));
        }
    }

    @Override
    public void setSdkContext(DanmuAdapter context) {
        this.sdkContext = context;
    }

    public final void initDanMuView(View decorView) {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        sdkContext.getLogger().i(TAG, "decorView.getWidth:" + decorView.getWidth() +
                ";decorView.getHeight:" + decorView.getHeight());
        // The channel width is a static value shared by all DanMuView instances. Taking the larger
        // side, such as 2340 for a 1080 x 2340 decor view, makes the width fit either orientation.
        DanMuView.setsDanmuChennelWidth(Math.max(decorView.getWidth(), decorView.getHeight()));
        danMuView = barrageParent.findViewById(R.id.barrage_container);
        // prepare is called once here, before the controller is built.
        danMuView.prepare();
    }

    @Override
    public void initViews(View decorView, ViewStub barrageSwitch, ViewStub barrageRoot) {
        // The switch stub is inflated first. initDanMuView looks inside barrageParent, so it runs
        // only after the second inflate.
        barrageSwitch.setLayoutResource(R.layout.layout_plugin_barrage_switch);
        switchView = barrageSwitch.inflate();

        showDot = (TextView) switchView.findViewById(R.id.barrage_show_dot);
        showText = (TextView) switchView.findViewById(R.id.barrage_show_text);
        switchView.setOnClickListener(new BarrageClickListener(this));

        barrageRoot.setLayoutResource(R.layout.layout_plugin_barrage_parent);
        barrageParent = barrageRoot.inflate();
        initDanMuView(decorView);
        // The controller receives the handler and SDK context as they are at this moment; later
        // setter calls replace the fields but do not reach it.
        barrageController = new BarrageController(context, danMuView, barrageHandler, sdkContext);
    }

    @Override
    public void setBarrageHandler(BarrageSource handler) {
        this.barrageHandler = handler;
    }

    @Override
    public void setBarrageMsgListener(final DanmuMessage msgListener) {
        // A null listener is ignored. Otherwise a task carrying this component and the listener is
        // posted with this component as owner, the same owner onDestroy passes to removeTasks.
        if (msgListener == null) {
            return;
        }
        TaskScheduler.postTask(this, new BarrageListTask(this, msgListener));
    }

    @Override
    public void setBarrageStateListener(final GiftMessage giftListener) {
        if (giftListener == null) {
            return;
        }
        TaskScheduler.postTask(this, new GiftBarrageTask(this, giftListener));
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    /**
     * Static accessor for a component's controller; it returns null until initViews has run.
     */
    public static BarrageController getBarrageController(BarrageComponentImpl owner) {
        return owner.barrageController;
    }
}
