/*
 * Shows pendants (web and picture content) in a layout it inflates from a ViewStub, with the work
 * handed to a PendantViewController created lazily. Position, size, layout mode, picture flag and
 * height listener are cached in fields, so callers can set them before any controller exists.
 * createViewController copies the cached values in, and setters that run later also forward them
 * to the live controller. The controller is built on the first updatePendantBean or
 * setPendantBean. setPendantBean also schedules the picture-hide runnable through TaskScheduler,
 * and lifecycle callbacks forward pause, resume, stop and destroy once a controller exists.
 */
package com.tencent.ilive.pendantcomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.common.TaskScheduler;
import app.resource4.HidePicPendantRunnable;
import app.resource4.IdRes;
import com.tencent.videolivekaibo.R;

import app.resource4.PendantViewController;
import app.pendant.ui.PendantEventListener;
import app.pendant.ui.PendantHost;
import app.pendant.ui.PendantUi;
import app.pendant.model.PendantBean;

public class PendantComponentImpl extends UIBaseComponent implements PendantUi,
        TaskScheduler.LifecycleListener {

    // left, top, width, height
    public int posX;
    public int posY;
    public int sizeW;
    public int sizeH;

    public PendantVisibilityListener visibilityListener;

    /**
     * Null until the first non-null pendant bean arrives; every forwarding method either checks it
     * or creates it first.
     */
    public PendantViewController viewController;

    /**
     * Set in onCreate, so hidePendantView and isExpanded need onCreate to have run.
     */
    public ViewGroup pendantLayout;
    public ViewGroup webContainer;
    public ViewGroup imageContainer;
    public Context context;
    public PendantHost host;
    public int layoutMode;
    /**
     * Cached by setPicVisible and read only in createViewController; changing it later does not
     * reach an existing controller.
     */
    public boolean picVisible;

    public PendantEventListener eventListener;
    /**
     * Built around this component; registered with TaskScheduler and scheduled in setPendantBean.
     */
    public Runnable hidePicRunnable = new HidePicPendantRunnable(this);

    @Override
    public void showPendantView() {
        if (viewController == null) {
            return;
        }
        // Calls the controller's hidePendantDialog and does nothing before a controller exists.
        viewController.hidePendantDialog();
    }

    @Override
    public void hidePendantView() {
        // Unlike dismiss, this hides the layout even when no controller has been created yet.
        pendantLayout.setVisibility(View.GONE);
    }

    public final void createViewController() {
        // context is cast to FragmentActivity, so the view passed to onCreate must belong to one.
        viewController = new PendantViewController((FragmentActivity) context, this, webContainer,
                imageContainer);
        viewController.setContainerBaseSize(sizeW, sizeH);
        // Receives the cached left/top position (posX, posY), not the size.
        viewController.setDefaultSize(posX, posY);
        viewController.setHeightListener(eventListener);
        viewController.setLayoutMode(layoutMode);
        viewController.setFullScreen(picVisible);
        // openPendant is called only after every cached setting has been applied.
        viewController.openPendant();
    }

    @Override
    public void setPicVisible(boolean fullScreen, int layoutMode) {
        // The fullScreen argument is stored as picVisible and later passed to setFullScreen.
        this.picVisible = fullScreen;
        this.layoutMode = layoutMode;
    }

    @Override
    public void setPendantPosition(int marginLeft, int marginTop) {
        this.posX = marginLeft;
        this.posY = marginTop;
        if (viewController == null) {
            return;
        }
        viewController.setDefaultSize(marginLeft, marginTop);
    }


    public PendantHost getHost() {
        return host;
    }

    @Override
    public boolean isExpanded() {
        // The pendant counts as expanded only while the inflated layout is VISIBLE.
        return pendantLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void dismiss() {
        if (viewController == null) {
            return;
        }
        pendantLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
        if (viewController == null) {
            return;
        }
        viewController.pausePendant();
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
        if (viewController == null) {
            return;
        }
        viewController.onForeground();

    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
        super.onActivityStop(owner);
        if (viewController == null) {
            return;
        }
        viewController.showWebContent();
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        // contentView must be a ViewStub; it is inflated with the pendant layout, and the result
        // starts GONE until the controller shows content.
        this.context = contentView.getContext();
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(R.layout.pendant_layout);
        pendantLayout = (RelativeLayout) stub.inflate();
        pendantLayout.setVisibility(View.GONE);
        webContainer = (ViewGroup) pendantLayout.findViewById(IdRes.web_container);
        imageContainer = (ViewGroup) pendantLayout.findViewById(IdRes.image_container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared even when no controller exists, so later height callbacks stop.
        eventListener = null;
        if (viewController == null) {
            return;
        }
        viewController.destroy();
    }

    @Override
    public UIView getView() {
        // No UIView or UIViewModel is supplied; both getters return null.
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    public PendantVisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    @Override
    public void setHost(PendantHost host) {
        this.host = host;
    }

    @Override
    public void setInteractive(boolean interactive) {
        if (viewController != null) {
            // The interactive flag is passed straight to hideWebContainerView, and the call is
            // ignored before the controller exists.
            viewController.hideWebContainerView(interactive);
        }
    }

    @Override
    public void setVisibilityListener(PendantVisibilityListener listener) {
        visibilityListener = listener;
    }

    @Override
    public void updatePendantBean(PendantBean pendantBean) {
        // A null bean is logged and dropped; otherwise the controller is created if needed and the
        // bean is forwarded.
        if (pendantBean == null) {
            getLog().e("PendantComponentImpl", "updateWebPendantData pendantBean is null");
            return;
        }
        if (viewController == null) {
            createViewController();
        }
        viewController.onPendantReceived(pendantBean);
    }


    @Override
    public void setPendantBean(PendantBean pendantBean) {
        if (pendantBean == null) {
            getLog().e("PendantComponentImpl", "showPandant pendantBean is null");
            return;
        }
        getLog().i("PendantComponentImpl", "showPendant=%s", pendantBean.toString());
        if (viewController == null) {
            createViewController();
        }
        // The hide runnable is tied to this component's lifecycle on every call, before any delay
        // is scheduled.
        TaskScheduler.addLifecycleListener(this, hidePicRunnable);

        // Only pendant types 2 and 3 with pendantVisible 1 get a timed hide, and only when the end
        // timestamp is after the server timestamp; for example, picEndTs 1060 and picServerTs 1000
        // give 60, scaled to 60000 for schedule.
        if ((pendantBean.pendantType == 2L
                || pendantBean.pendantType == 3L)
                && pendantBean.pendantVisible == 1L) {
            //当pendantBean.picEndTs > pendantBean.picServerTs时，有定时隐藏的任务
            if (pendantBean.picEndTs > pendantBean.picServerTs) {
                getLog().i("PendantComponentImpl", "showPendant  pendantBean.picEndTs > pendantBean.picServerTs"
                        + pendantBean.picEndTs + " " + pendantBean.picServerTs);
                long delayTime = pendantBean.picEndTs - pendantBean.picServerTs;
                TaskScheduler.schedule(this, hidePicRunnable, delayTime * 1000);
            }
        }

        // host must have been set through setHost, because its room id and anchor uin are read
        // here.
        viewController.showPendant(pendantBean, host.getRoomId(), host.getAnchorUin());
    }

    @Override
    public void setPendantSize(int sizeW, int sizeH) {
        this.sizeW = sizeW;
        this.sizeH = sizeH;
        if (viewController == null) {
            return;
        }
        // The new size is cached first, so a controller created later also receives it.
        viewController.setContainerBaseSize(sizeW, sizeH);
    }

    @Override
    public void setLifecycleListener(PendantEventListener listener) {
        // Despite the method name, the listener is installed as the controller's height listener.
        this.eventListener = listener;
        if (viewController != null) {
            viewController.setHeightListener(eventListener);
        }
    }

}
