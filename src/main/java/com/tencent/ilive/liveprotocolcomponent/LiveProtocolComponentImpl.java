/*
 * Inflates a portrait or landscape protocol layout from the given ViewStub. It wires the protocol
 * text and the state icon to click listeners. It also registers itself on the activity's
 * decor-view layout observer, so it can pad the bottom while the soft keyboard is shown.
 * setChecked changes the icon and notifies the SwitchStateListener only when the value actually
 * differs from the stored one. The dependencies object lives in a static field that
 * LiveRuleWebActivity also reads. It is cleared, and the layout listener removed, when the
 * activity pauses while finishing. The two report methods build click events from that object's
 * data report service.
 */
package com.tencent.ilive.liveprotocolcomponent;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.common.DisplayUtils;
import app.common.KeyboardUtils;
import live.protocol.ui.DrawableIds;
import live.protocol.ui.IdResources;
import live.protocol.ui.LiveRuleClickListener;
import com.tencent.videolivekaibo.R;

import live.protocol.ui.ProtocolToggleListener;
import app.brivedor.BriveDorDeps;
import app.brivedor.BriveDorView;
import app.brivedor.SwitchStateListener;

/**
 *
 * 开播准备页，直播前的协议相关展示层
 * */
public class LiveProtocolComponentImpl extends UIBaseComponent implements BriveDorView, ViewTreeObserver
        .OnGlobalLayoutListener {

    public ImageView stateIcon;
    public TextView protocolText;
    public boolean checked;
    public Context context;

    /**
     * 视图最外层容器
     */
    public LinearLayout rootLayout;
    public SwitchStateListener checkListener;
    /**
     * Static so LiveRuleWebActivity can reach it without a reference to this component. A later
     * setModel on any instance replaces it, and only a finishing pause clears it.
     */
    static public BriveDorDeps listener;

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);

        ViewStub viewStub = (ViewStub) rootView;
        // This context is cast to Activity here and in the pause and layout callbacks, so the root
        // view must belong to an Activity.
        context = rootView.getContext();

        if (DisplayUtils.isPortrait(rootView.getContext())) {
            viewStub.setLayoutResource(R.layout.live_protocol_layout);
        } else {
            viewStub.setLayoutResource(R.layout.live_protocol_landscape_layout);
        }
        // inflate swaps the stub for the chosen layout, and the root of both layouts must be a
        // LinearLayout for this cast.
        rootLayout = (LinearLayout) viewStub.inflate();

        // Both layouts must contain these ids, otherwise the setOnClickListener calls below throw
        // NullPointerException.
        stateIcon = (ImageView) rootLayout.findViewById(IdResources.iv_protocol_state);
        protocolText = (TextView) rootLayout.findViewById(IdResources.tv_live_protocol);
        protocolText.setOnClickListener(new LiveRuleClickListener(this));
        stateIcon.setOnClickListener(new ProtocolToggleListener(this));

        // 不为局部变量才能做为后面的监听移除使用
        ((Activity) context).getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onActivityPause(LifecycleOwner lifecycleOwner) {
        if (context != null) {
            // An ordinary pause keeps the listener and the layout observer, so keyboard padding
            // still works after resume. Only a finishing activity releases them.
            if (((Activity) context).isFinishing()) {
                // 销毁页面后，需要释放model
                listener = null;
                ((Activity) context).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    @Override
    public void setGiftName(String giftName) {
        if (null != protocolText) {
            protocolText.setText(giftName);
        }
    }

    @Override
    public void setModel(BriveDorDeps roomService) {
        listener = roomService;
    }

    @Override
    public void setListener(SwitchStateListener switchStateListener) {
        this.checkListener = switchStateListener;
    }

    @Override
    public void setChecked(boolean isChecked) {

        // For example, with checked false, setChecked(true) logs, swaps the icon and notifies the
        // listener, while a second setChecked(true) does nothing. The field is stored only after
        // the callback, so during onCheckedChanged it still holds the old value.
        if (checked != isChecked) {
            updateCheckState(isChecked);
        }

        checked = isChecked;
    }

    @Override
    public void setVisibility(int visible) {
        if (rootLayout != null) {
            rootLayout.setVisibility(visible);
        }
    }

    /**
     * Relies on stateIcon from onCreate. Unlike setChecked, it does not store the new value in
     * checked.
     */
    public final void updateCheckState(boolean isChecked) {
        Logger2.getInstance().d("开播准备页协议勾选状态改变", "LiveProtocolComponentImpl", "switch state of live protocol. " + "checked = " + isChecked);
        stateIcon.setImageResource(isChecked ? DrawableIds.ic_rule_selected : DrawableIds.ic_rule_unselected);
        if (null != checkListener) {
            checkListener.onCheckedChanged(isChecked);
        }
    }

    /**
     * 勾选规则点击上报
     */
    public final void reportCheckClick() {
        if (null != listener) {
            EventBuilder eventBuilder = listener.getDataReport().newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("rule");
            eventBuilder.setMessage("协议");
            eventBuilder.setKey("click");
            eventBuilder.setValue("开播协议前勾选框点击");
            // Reads the field at send time, so it reports whatever setChecked last stored: "1" for
            // checked, "2" otherwise.
            eventBuilder.addKeyValue("zt_str1", checked ? "1" :
                    "2");
            eventBuilder.addKeyValue("anchor", listener.getUid());
            eventBuilder.addKeyValue("roomid", listener.getRoomId());
            eventBuilder.addKeyValue("program_id", listener.getProgramId());
            eventBuilder.send();
        }
    }

    /**
     * 协议详情点击上报
     */
    public final void reportDetailClick() {
        if (null != listener) {
            EventBuilder eventBuilder = listener.getDataReport().newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("rule_detail");
            eventBuilder.setMessage("协议详情");
            eventBuilder.setKey("click");
            eventBuilder.setValue("开播协议详情点击");
            eventBuilder.addKeyValue("anchor", listener.getUid());
            eventBuilder.addKeyValue("roomid", listener.getRoomId());
            eventBuilder.addKeyValue("program_id", listener.getProgramId());
            eventBuilder.send();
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
     * 竖屏时根据软键盘的高度调整底部内边距
     */
    @Override
    public void onGlobalLayout() {
        // Runs on every global layout of the decor view. In landscape it leaves the current
        // padding untouched.
        if (context != null && DisplayUtils.isPortrait(context)) {
            int paddingBottom = 0;
            // 判断是否弹出键盘
            if (KeyboardUtils.isKeyboardShown((Activity) context)) {
                // 获得键盘的高度并计算出底部内边距
                paddingBottom = KeyboardUtils.getKeyboardHeight((Activity) context) - DisplayUtils.dp2px(context, 60f);
            }

            // Setting the padding and requesting layout would trigger another global layout. This
            // equality check stops that second pass from repeating the work.
            if (rootLayout.getPaddingBottom() != paddingBottom) {
                // The left, top and right padding are set to zero, which replaces any values given
                // in the layout XML.
                rootLayout.setPadding(0, 0, 0, paddingBottom);
                rootLayout.requestLayout();
            }
        }
    }

}
