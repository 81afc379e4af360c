/*
 * Controls the room's picture pendant on top of RoomBusinessViewMgr. init supplies the activity,
 * container and component, and must run before showAct or hide, because both use them unchecked.
 * showAct stores the act, creates the view manager once, re-enables it, binds the act and attaches
 * the tap and close handlers. Taps open the act's link in a PendantDialog that covers the lower
 * part of the screen. hide() reverses the show: it hides the views, disables the manager, clears
 * the act and tells the pendant listener.
 */
package app.resource4;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;
import com.tencent.ilive.pendantcomponent.model.PicPendantListener;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.pendant.dialog.PendantDialog;
import app.pendant.model.PendantBean;

/**
 * 直播间内图片挂件控制器
 */
public class RoomImageActController implements TaskScheduler.LifecycleListener {

    public Activity activity;
    public ViewGroup container;
    /**
     * Created on the first showAct and reused afterwards, so the size and listener it got at
     * creation stay unless setPendantListener updates it.
     */
    public RoomBusinessViewMgr viewMgr;

    public PendantDialog urlDialog;

    public PendantComponentImpl pendantComponent;
    public PendantBean act;
    /**
     * Passed to bindAct as its placeholder argument, which the load listener sets as the image
     * resource when a fitted load fails.
     */
    public int imageRadius;

    public PicPendantListener pendantListener;
    /**
     * Passed to bindAct as sizeToFit. It decides whether a failed image load falls back to a
     * fixed-size placeholder (true) or hides the pendant (false).
     */
    public boolean expanded;

    public static PendantBean getAct(RoomImageActController controller) {
        return controller.act;
    }

    public static PendantComponentImpl getPendant(RoomImageActController controller) {
        return controller.pendantComponent;
    }

    public void init(Activity activity, ViewGroup viewGroup, PendantComponentImpl pendantComponent) {
        this.activity = activity;
        this.container = viewGroup;
        this.pendantComponent = pendantComponent;
    }

    public void dismissDialog() {
        if (urlDialog != null) {
            urlDialog.dismiss();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setImageRadius(int radius) {
        this.imageRadius = radius;
    }

    public void setPendantListener(PicPendantListener pendantListener) {
        // The listener is stored even before the view manager exists. showAct hands it over when
        // it creates the manager, so the call order does not matter.
        this.pendantListener = pendantListener;
        if (viewMgr != null) {
            viewMgr.setListener(this.pendantListener);
        }
    }

    public void showAct(PendantBean act, int width, int height) {
        this.act = act;

        if (viewMgr == null) {
            viewMgr = new RoomBusinessViewMgr(activity, pendantComponent);
            // The size is set only when the manager is created. Width and height passed to later
            // showAct calls are ignored.
            viewMgr.setSize(width, height);
            viewMgr.setController(this);
            viewMgr.setListener(pendantListener);
        }
        // Re-enabling is needed because hide() disables the manager, which would otherwise make
        // bindAct hide the views and skip the image load.
        viewMgr.setEnabled(true);
        viewMgr.bindAct(this.act, false, expanded, imageRadius, container);

        View baseView = viewMgr.getBaseView();
        if (baseView != null) {
            // A new click listener is attached on each call, replacing the previous one. It reads
            // this controller's act when tapped, so it always acts on the latest act.
            baseView.setOnClickListener(new ActImageClickListener(this));
        }

        View closeButton = viewMgr.getCloseButton();
        // bindAct is called here with the close button off, so this handler is attached only when
        // a close button already exists on the reused manager.
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(this));
        }

        String msg = "business act start, id=" + this.act.pendantViewId + ",startTime=" + this.act.picStartTs + ",endTime=" + this.act.picEndTs;
        pendantComponent.getLog().i("RoomImageActCtrl", msg);
    }

    public void openUrlDialog(String url) {

        // Links that are empty or do not contain "https" anywhere are ignored, so no dialog opens.
        if (TextUtils.isEmpty(url) || !url.contains("https")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // the share of the screen height that the pendant's web dialog takes (as openPendantWebview)
        float heightProportion = 0.60f;
        // For example, on a screen 2000 px tall the dialog is 1200 px tall, and it spans the full
        // screen width.
        int dialogHeight = (int) (DisplayUtils.getScreenHeight(activity) * heightProportion);
        bundle.putInt("height", dialogHeight);
        bundle.putInt("width", DisplayUtils.getScreenWidth(activity));
        //设置背景变暗程度为0
        bundle.putFloat("dimAmount", 0f);

        // Any open dialog is dismissed first, so at most one link dialog is tracked and shown at a
        // time.
        if (urlDialog != null) {
            urlDialog.dismiss();
        }
        urlDialog = new PendantDialog();
        urlDialog.setArguments(bundle);
        //添加登录能力
        urlDialog.setLoginService(pendantComponent.getHost().getLoginService());
        //添加日志打印工具
        urlDialog.setLogger(pendantComponent.getLog());
        urlDialog.setPendantComponent(pendantComponent);
        try {
            // The cast sits inside the try block, so an activity that is not a FragmentActivity is
            // logged like any other failure to show the dialog.
            urlDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "");
        } catch (Exception ex) {
            pendantComponent.getLog().e("RoomImageActCtrl", "openUrlDialog error e =" + ex.getMessage());
        }

    }

    /**
     * Safe to call before any showAct, because the manager is null-checked. container, however,
     * must have been set by init.
     */
    public void hide() {
        if (viewMgr != null) {
            if (viewMgr.getBaseView() != null) {
                viewMgr.getBaseView().setVisibility(View.GONE);
            }
            if (viewMgr.getImageView() != null) {
                viewMgr.getImageView().setVisibility(View.GONE);
            }
            if (viewMgr.getCloseButton() != null) {
                viewMgr.getCloseButton().setVisibility(View.GONE);
            }
            if (viewMgr.getNumView() != null) {
                viewMgr.getNumView().setVisibility(View.GONE);
            }
            viewMgr.setEnabled(false);
        }

        // Clearing the act makes later taps on the pendant do nothing beyond the click report.
        this.act = null;
        container.setVisibility(View.GONE);

        if (pendantListener != null) {
            // PendantListenerAdapter turns this into hiding the web pendant on the
            // PendantViewController.
            pendantListener.onPicHide();
        }
    }
}
