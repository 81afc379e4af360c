/*
 * Builds the beauty/effect panel, shows it in a dialog, and passes panel events on to a room host.
 * The host first supplies the panel size, the mirroring flag, and either a flat effect list or a
 * tab-grouped map through setters. setDismissListener then builds an EffectPanel from those fields
 * and shows it, so the setters must run first. setLoading looks at the selected item's type and
 * whether a face is found. From those it decides whether to post an immediate message or a
 * 3-second delayed no-face message on the shared handler.
 */
package com.tencent.ilive.effectcomponent;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.ui.resources.DialogDismissCallback;
import app.beauty.panel.EffectPanel;
import app.beauty.panel.EffectTabAdapter;
import app.ui.resources.FilterDismissListener;
import e.n.e.Y.dialog.ViewDialogFragment;
import app.effect.viewmodel.EffectViewModel;
import app.ui.resources.EffectMessageHandler;
import room.admin.ui.contract.RoomAdminView;
import room.admin.ui.contract.RoomAdminHost;

import java.util.List;
import java.util.Map;

public class EffectComponentImp extends UIBaseComponent
        implements RoomAdminView, EffectTabAdapter.TabSelectListener
        , EffectPanel.ResetListener {
    /**
     * Message code for the delayed no-face update. sendImmediateUpdate removes any pending one
     * before it posts code 101.
     */
    private static final int HIDE_NO_FACE_TIP = 100;
    public RoomAdminHost listener;
    public boolean autoStart = false;
    public View rootView;
    public Handler handler = null;
    public Context context;
    public EffectPanel effectProcessor;
    public ViewDialogFragment portraitDialog;


    public List<EffectProcessItem> effectList;
    public Map<String, List<EffectProcessItem>> effectMap;

    /**
     * Last tip type, compared with the incoming type in setLoading to decide whether a new delayed
     * message is needed. This class only reads it, and it starts at 0.
     */
    public int currentType = 0;

    public EffectViewModel viewModel;

    /**
     * Panel size passed to setLayoutAndHeight. It stays 0 unless setSize runs before
     * setupEffectProcessor.
     */
    public int width=0, height=0;
    public String resourcePath="";
    public boolean mirrored=false;
    public boolean faceDetectEnabled = false;

    public EffectComponentImp(View rootView) {
        this.rootView = rootView;
    }

    public void enableAutoStart() {
        autoStart = true;
    }


    /**
     * Must run before setDismissListener or setLoading, because it creates the handler and view
     * model. The cast requires the view's context to be a FragmentActivity.
     */
    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        handler = new EffectMessageHandler(this);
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

    /**
     * Only clears the panel's selection. Closing the dialog is done by dismissDialog.
     */
    @Override
    public void dismiss() {
        if (effectProcessor != null) {
            effectProcessor.selectNoneItem();
        }
    }

    public void dismissDialog() {
        if (portraitDialog != null && portraitDialog.isAdded()) {
            portraitDialog.dismiss();
        }
    }

    public void setMirrored(boolean isMirrored) {
        this.mirrored = isMirrored;
    }

    /**
     * Builds a new panel on every call, reading width, height, resourcePath, mirrored,
     * faceDetectEnabled, listener and the effect data at that moment. Changes made after this call
     * do not reach the panel already built.
     */
    public final void setupEffectProcessor() {
        if (effectProcessor != null) {
            effectProcessor = null;
        }
        effectProcessor = new EffectPanel(context);
        effectProcessor.setLayoutAndHeight(width, height);
        effectProcessor.setEffectManager(listener);
        effectProcessor.setTabSelectListener(this);
        effectProcessor.setSelectedTab(this.resourcePath);
        effectProcessor.setNoneVisible(this.mirrored);
        effectProcessor.setHideAiBeauty(this.faceDetectEnabled);
        effectProcessor.setResetListener(this);

        // A non-empty grouped map wins. Otherwise the flat list is used, which is null when
        // showEffectGroups was last called with an empty map.
        if (this.effectMap != null && this.effectMap.size() > 0) {
            effectProcessor.setItemsByTab(this.effectMap);
        } else {
            effectProcessor.setItems(this.effectList);
        }

        effectProcessor.setPanelReadyListener(new DialogDismissCallback(this));

        // Null items and items with an empty id are ignored. Picking a cosmetic item clears both
        // the selected item and the selected effect in the view model.
        effectProcessor.setItemSelectListener(item -> {
            if (item == null || TextUtils.isEmpty(item.id)) {
                return;
            }
            //美妆道具时清空当前选中项
            if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
                viewModel.setSelectedItem(null);
                viewModel.selectEffect(null);
            }
        });
    }

    @Override
    public void setHost(RoomAdminHost roomAdminHost) {
        listener = roomAdminHost;
    }

    /**
     * Opens the dialog: it builds a fresh panel, wraps the panel's root view in a dialog fragment,
     * shows it and hides rootView. The given listener goes to FilterDismissListener for the
     * dismiss side.
     */
    @Override
    public void setDismissListener(DismissListener listener) {
        setupEffectProcessor();
        portraitDialog = new ViewDialogFragment(effectProcessor.getRootView());
        portraitDialog.setListener(new FilterDismissListener(this, listener));
        portraitDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "show_portrait_effect_dialog");
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Drops any pending delayed no-face message so it cannot fire after this update. It then posts
     * message 101 with messageType in arg1, but only while the panel reports its tip as shown.
     */
    public final void sendImmediateUpdate(int messageType) {
        //移除普通延迟信息
        if (handler.hasMessages(HIDE_NO_FACE_TIP)) {
            handler.removeMessages(HIDE_NO_FACE_TIP);
        }
        //当前可见才显示
        if (effectProcessor.isTipsShown()) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(101, messageType, 0));
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns early unless the panel exists and its dialog is added. Filter, beauty and id-less
     * selections always take the immediate path. With a face, only type 1 with a body item, or
     * type 2 with a cosmetic or magic item, posts immediately. Without a face, one delayed message
     * is queued. Example: no face, tip hidden, type 2 queues message 100 with arg1 2 after 3000
     * ms, and a second call within those 3 s stops at the hasMessages check.
     */
    @Override
    public void setLoading(final int messageType, boolean hasFace) {
        if (this.effectProcessor == null || portraitDialog == null) {
            return;
        }
        if (!portraitDialog.isAdded()) {
            return;
        }
        //当前选中项
        final EffectProcessItem selectedItem = effectProcessor.getSelectedItem();
        if (selectedItem.id == null || selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_FILTER
                || selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY) {
            sendImmediateUpdate(messageType);
            return;
        }
        if (hasFace) {
            if (messageType == 1 && selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_BODY) {
                sendImmediateUpdate(messageType);
            }
            if (messageType == 2 && (
                                    selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC
                            || selectedItem.type == EffectProcessItem.EffectType.ITEM_TYPE_MAGIC)) {
                sendImmediateUpdate(messageType);
            }


        } else {
            //已有待发送的延迟信息
            if (handler.hasMessages(HIDE_NO_FACE_TIP)) {
                return;
            }
            //提示未显示或类型不同时，3秒后更新提示
            if (!effectProcessor.isTipsShown() || currentType != messageType) {
                Handler handler = this.handler;
                handler.sendMessageDelayed(handler.obtainMessage(HIDE_NO_FACE_TIP, messageType, 0), 3000L);
            }

        }

    }

    /**
     * Each data setter clears the other form, so only the most recent call feeds
     * setupEffectProcessor.
     */
    @Override
    public void showEffects(List<EffectProcessItem> effectItems) {
        this.effectList = effectItems;
        this.effectMap = null;
    }

    @Override
    public void showEffectGroups(Map<String, List<EffectProcessItem>> effectMap) {
        this.effectMap = effectMap;
        this.effectList = null;
    }

    /**
     * The selected tab's name is shown as a toast through the host, if one is set.
     */
    @Override
    public void onTabSelected(String tab, int pos) {
        if (this.listener != null) {
            listener.showToast(tab);
        }
    }

    /**
     * A panel reset is answered by calling release on the host.
     */
    @Override
    public void onReset() {
        if (this.listener != null) {
            listener.release();
        }
    }
}
