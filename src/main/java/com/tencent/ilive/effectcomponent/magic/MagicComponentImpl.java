/*
 * Shows the magic-effect panel dialog and drives its no-face tip from face-detection state. Effect
 * data and the host are stored in the shared EffectViewModel, and handleStateChange reads the
 * selected item from it. A state change either posts an immediate hide message (101) or a 3-second
 * delayed no-face message (100) to a main-looper handler. handleMessage turns those messages into
 * showTips or hideTips calls on the dialog and records currentType. Dismissing the dialog restores
 * rootView, notifies the caller and cancels any pending delayed message.
 */
package com.tencent.ilive.effectcomponent.magic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.effect.panel.MagicPanelDialog;
import e.n.e.Y.handler.MagicHandler;
import app.effect.viewmodel.EffectViewModel;
import app.ui.resources.EffectResources;
import app.ui.resources.StringIds;
import room.admin.ui.contract.EffectListView;
import room.admin.ui.contract.RoomAdminView;
import room.admin.ui.contract.RoomAdminHost;
import app.live.api.log.Logger2;

import java.util.List;
import java.util.Map;

public class MagicComponentImpl extends UIBaseComponent implements EffectListView {
    private static final int HIDE_NO_FACE_TIP = 100;
    public View rootView;
    public Context context;
    public MagicPanelDialog portraitDialog;

    public EffectViewModel viewModel;
    /**
     * Built on the main looper, so posted messages are handled on the UI thread whatever thread
     * posts them.
     */
    public Handler handler = new MagicHandler(this, Looper.getMainLooper());
    /**
     * Set from arg1 when message 100 is handled and reset to 0 on 101. handleStateChange uses it
     * to avoid requeueing a delayed message for a tip already shown for the same type.
     */
    public int currentType = 0;

    public MagicComponentImpl(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        context = view.getContext();
        viewModel = new ViewModelProvider((FragmentActivity) context).get(EffectViewModel.class);
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void setDismissListener(RoomAdminView.DismissListener listener) {
        showDialog(listener);
    }

    /**
     * The host is stored through the view model, so it is dropped if this runs before onCreate.
     */
    @Override
    public void setHost(RoomAdminHost host) {
        if (viewModel != null) {
            viewModel.setEffectManager(host);
        }
    }

    @Override
    public void setVisible(int stateType, boolean hasFace) {
        handleStateChange(stateType, hasFace);
    }

    public void dismissDialog() {
        if (portraitDialog != null && portraitDialog.isAdded()) {
            portraitDialog.dismiss();
        }
    }

    @Override
    public void refresh() {
        if (portraitDialog != null) {
            portraitDialog.resetEffect();
        }
    }

    @Override
    public void updateEffect(Map<String, List<EffectProcessItem>> data, String resourcePath, EffectProcessItem selectedItem) {
        if (viewModel != null) {
            viewModel.setEffectMap(data, resourcePath, selectedItem);
        }
    }

    @Override
    public void updateProgress(int progress, int index) {

    }

    /**
     * If the dialog already has a Dialog window, that window is shown again. Only when there is
     * none is a new fragment created, with a dismiss callback bound to the listener passed on that
     * call.
     */
    public final void showDialog(RoomAdminView.DismissListener listener) {
        //已经初始化了
        if (portraitDialog != null && portraitDialog.getDialog() != null) {
            portraitDialog.getDialog().show();
        } else {
            portraitDialog = new MagicPanelDialog();
            portraitDialog.setDismissCallback(() -> onDialogDismissed(listener));
            portraitDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "MagicPortraitDialogFragment");
        }
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores rootView and cancels the pending delayed no-face message so it cannot fire after
     * the dialog is gone. The final log records the item still selected.
     */
    public final void onDialogDismissed(RoomAdminView.DismissListener dismissListener) {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (handler != null) {
            handler.removeMessages(HIDE_NO_FACE_TIP);
        }
        if (viewModel != null) {
            EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
            Logger2.getInstance().log("隐藏魔法挂件页面", "MagicComponentImpl", "select item = " + selectedItem);
        }
    }

    /**
     * Acts only while the dialog is added and the selected item has a non-empty id. With a face,
     * only state 2 with a magic item posts the immediate hide. Without a face, a delayed message
     * is queued unless one is pending, and only if the tip is hidden or shown for another type.
     * Example: tip showing for type 2, no face, stateType 2 queues nothing.
     */
    public final void handleStateChange(final int stateType, boolean hasFace) {
        //页面不可见
        if (portraitDialog == null || !portraitDialog.isAdded()) {
            return;
        }
        //无选中项
        EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
        if (selectedItem == null || TextUtils.isEmpty(selectedItem.id)) {
            return;
        }
        if (hasFace) {
            //同魔法类型立刻更新
            if (stateType == 2 &&
                    selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_MAGIC) {
                sendImmediateUpdate(stateType);
            }
        } else {
            //已有待发送的延迟信息
            if (handler.hasMessages(HIDE_NO_FACE_TIP)) {
                return;
            }
            //提示未显示或类型不同时，3秒后更新提示
            if (!portraitDialog.isTipsVisible() || currentType != stateType) {
                Handler handler = this.handler;
                handler.sendMessageDelayed(handler.obtainMessage(HIDE_NO_FACE_TIP, stateType, 0), 3000L);
            }
        }
    }


    /**
     * Clears any pending delayed message first. The hide message is posted only while the dialog
     * is added and its tip is visible.
     */
    public final void sendImmediateUpdate(int messageType) {
        //移除普通延迟信息
        if (handler.hasMessages(HIDE_NO_FACE_TIP)) {
            handler.removeMessages(HIDE_NO_FACE_TIP);
        }
        //当前可见才显示
        if (portraitDialog != null && portraitDialog.isAdded() && portraitDialog.isTipsVisible()) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(101, messageType, 0));
        }
    }

    /**
     * arg1 carries the state type. On 100 the type is stored, and the no-face tip is shown only
     * when it equals 2. On 101 the tip is hidden and currentType goes back to 0.
     */
    public final void handleMessage(Message message) {
        if (portraitDialog == null || message == null) {
            return;
        }
        final int messageType = message.arg1;
        switch (message.what) {
            case HIDE_NO_FACE_TIP:
                currentType = messageType;
                if (currentType == 2) {// 没有面部
                    portraitDialog.showTips(context.getString(StringIds.str_detected_no_face), EffectResources.no_face_tip);
                }
                break;
            case 101:
                currentType = 0;
                portraitDialog.hideTips();
            default:
                break;
        }

    }
}
