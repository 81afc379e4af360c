/*
 * Shows a link-mic entrance icon inflated from a ViewStub and reacts to taps according to
 * operateType and the current SytaToState. setSytaToState swaps the icon, the enabled flag and a
 * rotating animation for each state. Taps either go to clickListener, resume the inviting panel
 * through SytaToDialogManager, or go to SytaToManager. showDialog builds an operate list whose
 * selection updates operateType for later taps. A bubble tips dialog anchored to the icon is
 * tracked by a key-value flag, and onCreate registers listeners on SytaToManager that dismiss the
 * tips on any change.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.videolite.android.business.framework.ui.bubble.BubbleDialog;
import com.tencent.videolite.android.business.framework.ui.bubble.BubbleLayout;

import live.sytato.operate.PelraRiaItem;
import live.sytato.operate.PelraRiaDialog;
import live.sytato.operate.PelraRiaAdapter;
import live.sytato.operate.DrawableResIds;
import live.sytato.operate.LayoutResources;
import live.sytato.operate.IdResources;
import app.placeholder.EmptyMarker;
import app.player.lyrics.LyricManager;
import live.zalrizo.SytaToManager;
import app.live.sytato.PelraRiaItems;
import app.live.sytato.SytaToButtonCallback;
import app.circle.request.SytaToDialogManager;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.kv.KeyValue;
import app.core.AppContext;
import app.report.click.ClickReporter;

import java.util.ArrayList;

/**
 * 连麦操作按钮
 */

public class LiveSytaToButtonComponentImpl extends UIBaseComponent implements PelraRiaComponent {

    /**
     * Captured in onCreate; used for the tips dialog, the dialog helper and operate adapters.
     */
    public Context hostContext;

    public ImageView entranceImage;
    /**
     * Replaced with a new instance on every startRotateAnimation call.
     */
    public RotateAnimation rotateAnimation;
    public PelraRiaClickListener clickListener;
    /**
     * Set from outside or by a selection in the operate dialog; LINK_MULTI_VIDEO_LINK changes both
     * tap handling and the enabled rule while linking.
     */
    public PelraRiaClickListener.OperateType operateType;
    /**
     * Created lazily by showTips and kept for reuse.
     */
    public BubbleDialog tipsDialog;
    public SytaToDialogManager sytaToHelper;

    public SytaToManager sytaToManager;


    /**
     * Rebuilt by refreshOperateItems together with the adapter that displays them.
     */
    public ArrayList<PelraRiaItem> operateItems;
    public PelraRiaAdapter operateAdapter;

    //当前连麦状态
    public SytaToState sytaToState = SytaToState.UNOPEN;

    /**
     * Static forwarders let outside code holding an instance reach these final methods.
     */
    public static void updateEntranceEnabledFor(LiveSytaToButtonComponentImpl impl, boolean enabled) {
        impl.updateEntranceEnabled(enabled);
    }

    public static void showTipsFor(LiveSytaToButtonComponentImpl impl) {
        impl.showTips();
    }

    public static boolean isTipsNeededFor(LiveSytaToButtonComponentImpl impl) {
        return impl.isTipsNeeded();
    }

    @Override
    public void setClickListener(PelraRiaClickListener listener) {
        clickListener = listener;
    }

    public void setOperateType(PelraRiaClickListener.OperateType operateType) {
        this.operateType = operateType;
    }

    /**
     * In release builds this is true until the tips flag has been stored; in debug builds
     * kv_debug_not_use_storage set to true forces it true.
     */
    public final boolean isTipsNeeded() {
        //调试模式下可通过kv开关强制显示提示
        if (AppContext.isDebug()) {
            return KeyValue.getBoolean("kv_debug_not_use_storage", false) || !KeyValue.getBoolean("kv_has_show_tips", false);
        } else {
            return !KeyValue.getBoolean("kv_has_show_tips", false);
        }
    }

    @Override
    public void onCreate(View parent) {
        super.onCreate(parent);
        hostContext = parent.getContext();
        ViewStub stub = (ViewStub) parent;
        // The layout must be set before inflate; the icon is looked up inside the inflated view.
        stub.setLayoutResource(LayoutResources.link_mic_operate_entrance_layout);
        entranceImage = stub.inflate().findViewById(IdResources.link_mic_entrance_icon);
        sytaToHelper = new SytaToDialogManager(hostContext);

        entranceImage.setOnClickListener(v -> {
            ClickReporter.getInstance().reportClick(v);
            onEntranceClicked();
        });
        // Later methods dereference this manager, so onCreate must precede state changes and taps.
        sytaToManager = LyricManager.getInstance().getSource().reset().getService(SytaToManager.class);

        sytaToManager.setPkListener(new SytaToButtonCallback(this));
        // Any change reported by the manager closes the tips bubble.
        sytaToManager.addChangeListener(()->{
            dismissDialogOnChange();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAnimation();
        if (sytaToHelper != null) {
            // The helper is released only if onCreate created it.
            sytaToHelper.release();
        }
    }

    @Override
    public void setSytaToState(SytaToState state) {
        // Repeating the current state is ignored, so a second OPENING does not restart the
        // rotation.
        if (sytaToState == state) {
            return;
        }
        sytaToState = state;
        switch (sytaToState) {
            case LINKING:
                // setEntranceImageRes cancels any rotation left from OPENING; for PK links the
                // enabled flag is left unchanged here.
                setEntranceImageRes(DrawableResIds.link_mic_operate_linking);
                //非pk连麦时，多人视频连麦可点击，其他不可点击
                if (SytaToType.LINK_TYPE_PK != sytaToManager.getSytaToType()) {
                    if (operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
                        entranceImage.setEnabled(true);
                    } else {
                        entranceImage.setEnabled(false);
                    }
                }
                break;
            case UNOPEN:
                setEntranceImageRes(DrawableResIds.link_mic_operate_idle);
                entranceImage.setEnabled(true);
                // Returning to UNOPEN closes the tips bubble if it is showing.
                dismissDialog();
                break;
            case OPENING:
                // Rotation starts after the image change because setEntranceImageRes cancels
                // animations.
                setEntranceImageRes(DrawableResIds.link_mic_operate_linking);
                startRotateAnimation();
                entranceImage.setEnabled(true);
                break;
            default:
                break;
        }
    }

    public final void updateEntranceEnabled(boolean enabled) {
        if (SytaToType.LINK_TYPE_PK == sytaToManager.getSytaToType()) {
            // Only PK links swap the icon between enabled and disabled art; other types change
            // just the enabled flag.
            int resId = enabled ? DrawableRes2.link_mic_operate_pk_enable : DrawableRes2.link_mic_operate_pk_disable;
            setEntranceImageRes(resId);
        }
        entranceImage.setEnabled(enabled);
    }

    public final void dismissDialogOnChange() {
        dismissDialog();
    }

    /**
     * 点击之后，存在很多情况，比如不同类型连麦，check装填，弹出邀请、操作面板等
     */
    public final void onEntranceClicked() {
        // Multi-video mode always forwards LINK_MIC_ENTRANCE, whatever the state.
        if(operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK){
            if (clickListener == null) {
                return;
            }
            clickListener.onOperateClick(PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE);
            return;
        }


        // A null state is treated the same as UNOPEN.
        if (sytaToState == null || sytaToState == SytaToState.UNOPEN) {
            if (clickListener != null) {
                clickListener.onOperateClick(PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE);
            }
            //OPENING和LINKING的状态直接可以显示对应菜单
        } else if(sytaToState == SytaToState.OPENING) {
                sytaToHelper.resumeInvitingPanel();
        } else {
            sytaToManager.onEntranceClickWhileLinking();
            //点击后关闭提示气泡
            dismissDialog();
        }

    }

    public final void setEntranceImageRes(int resId) {
        // Non-positive ids are ignored, and in that case a running animation is also left
        // untouched.
        if (resId <= 0) {
            return;
        }
        entranceImage.setImageResource(resId);
        cancelAnimation();
    }

    /**
     * 创建旋转动画
     */
    public final void startRotateAnimation() {
        // One full turn every 2000ms around the icon centre, repeating until cancelAnimation.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        entranceImage.startAnimation(rotateAnimation);
    }

    public final void cancelAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (entranceImage != null) {
            entranceImage.clearAnimation();
        }
    }

    public final void dismissDialog() {
        // Only a dialog that exists and is showing is dismissed.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }


    public final void refreshOperateItems() {
        // A fresh operate list is built when there is no adapter yet or the state is UNOPEN; in
        // OPENING or LINKING with multi-video the invite list is used; otherwise the existing
        // adapter is kept.
        if (operateAdapter == null || sytaToState == SytaToState.UNOPEN) {
            operateItems = PelraRiaItems.createOperateItems();
            operateAdapter = new PelraRiaAdapter(hostContext, operateItems, false);
        } else if (operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
            operateItems = PelraRiaItems.createInviteItems();
            operateAdapter = new PelraRiaAdapter(hostContext, operateItems, false);
        }
    }

    @Override
    public void showDialog(FragmentActivity activity, boolean isLandScape) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        refreshOperateItems();
        PelraRiaDialog dialog = new PelraRiaDialog(operateAdapter, false);
        // A multi-video selection goes to clickListener and any other opens its panel; operateType
        // is updated either way, which changes the next entrance tap.
        dialog.setClickListener(type -> {
            if (type == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
                if (clickListener != null) {
                    clickListener.onOperateClick(PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK);
                }
            } else {
                sytaToHelper.openPanel(type);
            }
            this.operateType = type;
        });
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        dialog.show(beginTransaction, "link_mic_operate_dialog");
    }



    public final void showTips() {
        // The dialog is built once on first use, and the flag is written after showing so
        // isTipsNeeded turns false.
        if (tipsDialog == null) {
            createTipsDialog(hostContext);
        }
        tipsDialog.show();
        KeyValue.putBoolean("kv_has_show_tips", true);
    }

    /**
     * 创建新手引导弹窗
     */
    public final void createTipsDialog(Context context) {
        tipsDialog = new BubbleDialog(context);
        // The bubble sits above the icon with a 10 minimum margin and a -6 vertical offset; it is
        // not focusable or cancelable, so it stays until dismissDialog closes it.
        tipsDialog.setAnchorView(entranceImage).setPosition(BubbleDialog.Position.TOP)
                .setMinMargin(10).setOffsetY(-6).setNotFocusable().setCancelable(false);
        View rootView = LayoutInflater.from(context).inflate(LayoutRes2.popup_link_mic_pktips, null);
        // The inflated view is attached only when its root is a BubbleLayout; otherwise the dialog
        // keeps its own layout.
        if (rootView instanceof BubbleLayout) {
            tipsDialog.setBubbleLayout((BubbleLayout) rootView);
        }
    }

    @Override
    public void setListener(EmptyMarker listener) {}
}
