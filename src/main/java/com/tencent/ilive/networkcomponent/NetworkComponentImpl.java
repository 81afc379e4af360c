/*
 * Shows a network quality hint for the anchor room, inflated hidden from a ViewStub. Starting
 * posts the refresh runnable, built with this component in the constructor, after a delay, and
 * static accessors expose the state, container, room context and refresh to outside code.
 * refreshState picks the background, icon and text for the current level and, for the two poor
 * bands, shows a toast through the bound RoomContext. Stopping or destroying cancels pending work
 * and hides the hint again.
 */
package com.tencent.ilive.networkcomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.common.TaskScheduler;
import e.n.e.network.DrawableIds;
import com.tencent.videolivekaibo.R;

import e.n.e.network.NetworkStateRunnable;
import e.n.e.network.ViewIds;
import app.room.view.AnchorRoomView;
import app.room.view.RoomContext;

public class NetworkComponentImpl extends UIBaseComponent implements AnchorRoomView, TaskScheduler.LifecycleListener {

    /**
     * Starts at LV3, which refreshState draws as the normal state with no toast.
     */
    public NetworkState state = NetworkState.NETWORK_STATE_LV3;
    public FrameLayout container;
    public ImageView icon;
    public TextView hintText;
    public RoomContext listener;
    public Runnable refreshTask;

    public NetworkComponentImpl() {
        this.refreshTask = new NetworkStateRunnable(this);
    }

    // 供刷新任务访问组件状态
    public static RoomContext getListener(NetworkComponentImpl impl) {
        return impl.listener;
    }

    public static FrameLayout getContainer(NetworkComponentImpl impl) {
        return impl.container;
    }

    public static NetworkState getState(NetworkComponentImpl impl) {
        return impl.state;
    }

    public static void refresh(NetworkComponentImpl impl) {
        impl.refreshState();
    }

    public static Runnable getRefreshTask(NetworkComponentImpl impl) {
        return impl.refreshTask;
    }

    public static NetworkState setState(NetworkComponentImpl impl, NetworkState state) {
        // Returns the value it stored, so a caller can assign and use it in one expression.
        impl.state = state;
        return state;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // The view is cast unchecked, so onCreate must receive a ViewStub.
        final ViewStub vs = (ViewStub)view;
        vs.setLayoutResource(R.layout.layout_network_state);
        container = (FrameLayout) vs.inflate();
        icon = container.findViewById(ViewIds.img_network);
        hintText = container.findViewById(ViewIds.tv_network);
        container.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reuses onStop so a pending refresh is cancelled and the hint hidden on teardown.
        onStop();
    }

    /**
     * 延迟 2 秒执行刷新任务
     */
    @Override
    public void onStart() {
        // The component is passed as owner alongside the runnable; onStop both cancels the
        // runnable and clears this owner's tasks.
        TaskScheduler.postDelayed(this, refreshTask, 2000L);
    }

    /**
     * 取消刷新任务并隐藏提示
     */
    @Override
    public void onStop() {
        TaskScheduler.cancel(refreshTask);
        TaskScheduler.clearTasks(this);
        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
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
     * 按当前网络状态刷新提示的背景、图标和文案
     */
    public final void refreshState() {
        // There is nothing to draw before onCreate has inflated the layout.
        if (container == null) {
            return;
        }
        // LV0 and LV1 share the worst look and toast, LV2 gets its own, and LV3 falls to default
        // with no toast; the two poor branches need bindRoomContext to have been called, as they
        // use listener directly.
        switch (state) {
            case NETWORK_STATE_LV0:
            case NETWORK_STATE_LV1:
                container.setBackground(container.getContext().getDrawable(DrawableIds.network_state_bg_lv1));
                icon.setImageResource(DrawableIds.network_state_lv1);
                hintText.setText("网络很差");
                listener.getToast().show("粉丝观看卡顿，请切换网络", 1);
                break;
            case NETWORK_STATE_LV2:
                container.setBackground(container.getContext().getDrawable(DrawableIds.network_state_bg_lv2));
                icon.setImageResource(DrawableIds.network_state_lv2);
                hintText.setText("网络较差");
                listener.getToast().show("粉丝观看画质较差，建议切换网络", 1);
                break;
            default:
                container.setBackground(container.getContext().getDrawable(DrawableIds.network_state_bg_lv3));
                icon.setImageResource(DrawableIds.network_state_lv3);
                hintText.setText("网络正常");
                break;
        }
    }

    @Override
    public void bindRoomContext(RoomContext roomContext) {
        this.listener = roomContext;
    }

    public enum NetworkState {
        NETWORK_STATE_LV0,
        NETWORK_STATE_LV1,
        NETWORK_STATE_LV2,
        NETWORK_STATE_LV3,
    }
}
