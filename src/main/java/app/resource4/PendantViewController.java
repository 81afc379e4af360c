/*
 * Shows a room pendant in one of two forms: a web page loaded into a lazily built web client
 * attached to pendantContainer, or an image pendant drawn by a RoomImageActController inside
 * webContainer. showPendant picks the path from pendantType: type 1 posts a delayed
 * ShowActRunnable for the web path, while types 2 and 3 close the web client and show the image
 * dialog. Sizes come from the bean's meta JSON, scaled down to fit the dp bounds set beforehand by
 * setDefaultSize or setContainerBaseSize. currentBean is shared state: a pendantViewId of 2 puts
 * the controller in web mode, which gates height notifications and currentUrl. Data reaches the
 * page through execEventCallback calls, and same-package callback classes reach the private state
 * through the static accessors.
 */
package app.resource4;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;
import com.tencent.ilive.pendantcomponent.model.PendantJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.pendant.model.PendantBean;
import app.pendant.ui.PendantEventListener;
import app.webview.SoltaVexView;
import web.adapter.WebAdapter;
import web.client.BaseWebClient;
import web.client.WebClientBuilder;
import web.jsmodule.BaseJsModule;
import web.jsmodule.JsModuleRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 贴纸展示层/代理
 */
public class PendantViewController
        implements TaskScheduler.LifecycleListener {

    private final String logTag = "PendantViewController";

    /**
     * Calls queued for the page; addPendingCall and resetPendingCalls guard it with this
     * controller's monitor.
     */
    private List<String> queuedCalls = new ArrayList<>();
    /**
     * Set true just before showWebPendant calls loadUrl; volatile so a write on one thread is
     * visible to callbacks running on another.
     */
    volatile boolean urlLoaded = false;

    private FragmentActivity activity;
    private PendantComponentImpl component;

    //web贴纸容器
    private ViewGroup pendantContainer;
    //图片贴纸容器
    private ViewGroup webContainer;
    /**
     * Used for sizing and handed to the pendant JS interface; it is assigned from outside through
     * assignWebView, and while it is null showWebPendant loads nothing and updateWebPendantData
     * sends nothing.
     */
    private SoltaVexView webView;
    private PendantEventListener heightListener;
    /**
     * Created on first use by ensureDialog; it shows image pendants inside webContainer.
     */
    private RoomImageActController pendantDialog;
    private String pageKey;

    /**
     * Built by initWebManager and set back to null by releaseWebManager; the JS-call methods check
     * it before use.
     */
    protected BaseWebClient webManager;
    protected WebAdapter webWrapper;

    /**
     * Written only when the bean being shown is in web mode.
     */
    private String currentUrl;
    private PendantBean currentBean;

    private PendantJavascriptInterface pendantJsInterface;

    private boolean isFullScreen;
    /**
     * Stays true once onPendantReceived schedules delayedTask, so later beans don't schedule it
     * again until setTimerScheduled clears it.
     */
    private boolean timerIsDetined;

    /**
     * Read once, when ensureDialog creates the dialog, as its image radius.
     */
    private int layoutMode;

    /**
     * mWidth and mHeight hold the last web size in dp after scaling; the two defaults are the dp
     * bounds stored by setDefaultSize.
     */
    private int mWidth, mHeight, mDefaultWidth, mDefaultHeight;

    /**
     * 静态贴纸区域信息
     */
    private int mContainerWidth, mContainerHeight;


    /**
     * Reached only through getDeferredCalls.
     */
    private List<String> cacheDatas = new ArrayList<>();

    // 供同包回调类使用的静态访问方法
    public static PendantComponentImpl getComponent(PendantViewController controller) {
        return controller.component;
    }

    public static FragmentActivity getActivity(PendantViewController controller) {
        return controller.activity;
    }

    public static SoltaVexView getWebView(PendantViewController controller) {
        return controller.webView;
    }

    public static void assignWebView(PendantViewController controller, SoltaVexView webView) {
        controller.webView = webView;
    }

    public static String getCurrentUrl(PendantViewController controller) {
        return controller.currentUrl;
    }

    public static PendantBean getCurrentBean(PendantViewController controller) {
        return controller.currentBean;
    }

    public static boolean isUrlLoaded(PendantViewController controller) {
        return controller.urlLoaded;
    }

    public static void setUrlLoaded(PendantViewController controller, boolean loaded) {
        controller.urlLoaded = loaded;
    }

    public static boolean checkWebMode(PendantViewController controller) {
        return controller.isWebMode();
    }

    /**
     * Hands out the live list without locking; code that iterates it alongside addPendingCall
     * should hold the controller's monitor.
     */
    public static List<String> getPendingCalls(PendantViewController controller) {
        return controller.queuedCalls;
    }

    /**
     * Returns the same list object, not a copy, read under the controller's lock.
     */
    public static List<String> getPendingCallsSnapshot(PendantViewController controller) {
        return controller.getPendingCallsSnapshot();
    }

    public static void addPendingCall(PendantViewController controller, String value) {
        controller.addPendingCall(value);
    }

    public static void resetPendingCalls(PendantViewController controller) {
        controller.resetPendingCalls();
    }

    public static List<String> getDeferredCalls(PendantViewController controller) {
        return controller.cacheDatas;
    }

    /**
     * Lets a callback clear the flag so the next onPendantReceived schedules delayedTask again.
     */
    public static void setTimerScheduled(PendantViewController controller, boolean scheduled) {
        controller.timerIsDetined = scheduled;
    }

    public static Runnable getDelayedTask(PendantViewController controller) {
        return controller.delayedTask;
    }

    public static boolean hasValidRedirects(PendantViewController controller, JSONObject jsonObject) {
        return controller.hasValidRedirects(jsonObject);
    }

    /**
     * callJs goes through evaluateJavascript and callJsOld through a javascript: URL; both do
     * nothing when there is no web client.
     */
    public static void callJs(PendantViewController controller, String method, String jsonValue) {
        controller.callJsNew(method, jsonValue);
    }

    public static void callJsOld(PendantViewController controller, String method, String jsonValue) {
        controller.callJsLegacy(method, jsonValue);
    }

    public static void showWebPendantOnce(PendantViewController controller, PendantBean actData, long roomId, long anchorId) {
        controller.showWebPendant(actData, roomId, anchorId);
    }

    /**
     * The show paths, showWebPendant and innerShowPicPendant, read the containers' parents, so
     * both containers need to be set for them.
     */
    public PendantViewController(FragmentActivity activity, PendantComponentImpl component, ViewGroup pendantContainer, ViewGroup webContainer) {
        this.activity = activity;
        this.component = component;
        this.pendantContainer = pendantContainer;
        this.webContainer = webContainer;
    }

    /**
     * Closes both the half-screen web dialog opened through the pendant JS interface and the image
     * dialog; either may not exist yet.
     */
    public void hidePendantDialog() {
        if (pendantJsInterface != null) {
            pendantJsInterface.hideHalfWebViewDialog();
        }
        if (pendantDialog != null) {
            pendantDialog.dismissDialog();
        }
    }

    /**
     * 设置是否全屏状态
     *
     * @param isFullScreen : 是否全屏状态
     */
    public void setFullScreen(boolean isFullScreen) {
        // Like layoutMode, this only reaches the dialog when ensureDialog creates it.
        this.isFullScreen = isFullScreen;
    }


    /**
     * 设置贴纸的点击监听器
     *
     * @param pendantEventListener listener
     */
    public void setHeightListener(PendantEventListener pendantEventListener) {
        this.heightListener = pendantEventListener;
    }


    /**
     * Takes effect only if called before ensureDialog creates the dialog, because the value is
     * copied into the dialog at that point.
     */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Hides the image dialog, then reports the hide to the listener when in web mode.
     */
    public void hidePicPendant() {
        if (pendantDialog != null) {
            pendantDialog.hide();
        }
        onWebPendantHidden();
    }

    public void pausePendant() {
        if (webWrapper != null) {
            webWrapper.onPause();
        }
    }

    public void showPendant(PendantBean pendantBean, long roomId,
                            long anchorId) {
        if (pendantBean == null) {
            return;
        }

        component.getLog().i(logTag, "showPendant \n" + pendantBean.toString());

        // Stored before branching so isWebMode and the layout code see the new bean, even for a
        // type that neither branch handles.
        currentBean = pendantBean;

        // Type 1 is the web pendant: the image dialog is hidden now, and ShowActRunnable runs
        // after 1000 ms, scheduled with this controller as the lifecycle listener.
        if (pendantBean.pendantType == 1L) {
            if (pendantDialog != null) {
                pendantDialog.hide();
            }

            TaskScheduler.postDelayed(this, new ShowActRunnable(this, pendantBean, roomId,
                    anchorId), 1000L);

        } else if (pendantBean.pendantType == 2L || pendantBean.pendantType == 3L) {
            // Types 2 and 3 are image pendants: the web container is hidden and its client
            // released before the image is shown. Any other type only updates currentBean.
            hideWebContainerView(true);

            innerShowPicPendant(pendantBean);
        }
    }

    /**
     * 直播间设置web容器的宽度和高度
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setWebContainerSize(int width, int height) {
        // Sizes here are in pixels; callers convert from dp first.
        if (pendantContainer != null) {
            ViewGroup.LayoutParams webLayoutParams = pendantContainer
                    .getLayoutParams();
            webLayoutParams.width = width;
            webLayoutParams.height = height;
            pendantContainer.setLayoutParams(webLayoutParams);
            pendantContainer.requestLayout();
        }
    }

    /**
     * 设置静态贴纸区域容器的宽度和高度
     *
     * @param width  宽度
     * @param height 高度
     */
    private void setPicContainerSize(int width, int height) {
        if (webContainer != null) {
            ViewGroup.LayoutParams webLayoutParams = webContainer
                    .getLayoutParams();
            webLayoutParams.width = width;
            webLayoutParams.height = height;
            webContainer.setLayoutParams(webLayoutParams);
            webContainer.requestLayout();
        }
    }

    /**
     * 设置web容器默认尺寸，<b>注意，单位为dp</b>
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setDefaultSize(int width, int height) {
        // Kept in dp so updateWebContainerLayout can scale meta sizes against them; they are
        // converted to px only for the container.
        this.mDefaultWidth = width;
        this.mDefaultHeight = height;
        setWebContainerSize(dpToPx(mDefaultWidth), dpToPx(mDefaultHeight));
    }

    /**
     * 根据meta数据更新web容器的高度和宽度
     */
    private void updateWebContainerLayout(String metaData) {

        if (TextUtils.isEmpty(metaData) || webView == null) {
            return;
        }
        try {
            JSONObject metaObj = new JSONObject(metaData);
            mWidth = metaObj.optInt("width");
            mHeight = metaObj.optInt("height");
            // A missing or zero width or height falls back to the defaults. A size larger than the
            // default on either side is scaled down keeping its aspect ratio: with a default of
            // 100x50 dp and meta of 200x60, scale is max(2, 1.2) = 2, giving 100x30.
            if (mWidth == 0 || mHeight == 0) {
                mWidth = mDefaultWidth;
                mHeight = mDefaultHeight;
            } else if (mWidth > mDefaultWidth || mHeight > mDefaultHeight) {
                float scale = Math.max(mWidth * 1f / (mDefaultWidth * 1f),
                        mHeight * 1f / (mDefaultHeight * 1f));
                mWidth = (int) (mWidth / scale);
                mHeight = (int) (mHeight / scale);
            } else {
                component.getLog().i(logTag, "updateWebContainerLayout  mWidth "
                        + mWidth + " mHeight "
                        + mHeight);
            }
        } catch (Exception e) {
            // If the JSON fails to parse, mWidth and mHeight keep their earlier values and the
            // resize below still runs with them.
            component.getLog().e(logTag, e.toString());
        }
        //更新外层容器
        setWebContainerSize(dpToPx(mWidth), dpToPx(mHeight));
        //更新web布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView
                .getLayoutParams();
        // The web view's params are cast to RelativeLayout.LayoutParams, so its parent has to be a
        // RelativeLayout; it gets the same px size as the outer container.
        layoutParams.width = dpToPx(mWidth);
        layoutParams.height = dpToPx(mHeight);

        component.getLog().i(logTag, "updateWebContainerLayout  layoutParams.width "
                + layoutParams.width + " layoutParams.height "
                + layoutParams.height);

        webView.setLayoutParams(layoutParams);
    }

    /**
     * 根据meta数据更新图片贴纸容器的高度和宽度
     */
    private void updatePicLayout(String metaData) {
        if (TextUtils.isEmpty(metaData) || webContainer == null) {
            return;
        }

        // Preset to the base size so a JSON failure before the first optInt leaves the base size
        // in place.
        int metaWidth = mContainerWidth;
        int metaHeight = mContainerHeight;

        try {
            JSONObject metaObj = new JSONObject(metaData);
            metaWidth = metaObj.optInt("width");
            metaHeight = metaObj.optInt("height");
            // Uses the same fit rule as the web path, bounded by the base size: with a base of
            // 80x80 and meta of 160x40, scale is 2, giving 80x20.
            if (metaWidth == 0 || metaHeight == 0) {
                metaWidth = mContainerWidth;
                metaHeight = mContainerHeight;
            } else if (metaWidth > mContainerWidth || metaHeight > mContainerHeight) {
                float scale = Math.max(metaWidth * 1f / (mContainerWidth * 1f),
                        metaHeight * 1f / (mContainerHeight * 1f));
                metaWidth = (int) (metaWidth / scale);
                metaHeight = (int) (metaHeight / scale);
            }
        } catch (Exception e) {
            component.getLog().e(logTag, e.toString());
        }

        // 类型3的贴纸宽度额外加9dp
        if (currentBean.pendantType == 3L) {
            // currentBean is non-null here because showPendant sets it before reaching this call.
            // In the 80x20 example, type 3 becomes 89x20 dp.
            setPicContainerSize(dpToPx(metaWidth + 9), dpToPx(metaHeight));
        } else {
            setPicContainerSize(dpToPx(metaWidth), dpToPx(metaHeight));
        }

    }

    /**
     * 显示webview容器(viewId为2时带动画)
     */
    public void showContainerView(long viewId) {
        component.getLog().i(logTag, "showWebContainerView viewId " + viewId);
        // A viewId of 2 gets the scale-in animation; any other value shows the container directly.
        if (viewId == 2L) {
            animateScaleIn();
        } else {
            showWebContainer();
        }
    }

    /**
     * 隐藏webview容器
     */
    public void hideWebContainerView(boolean closeWeb) {
        component.getLog().i(logTag, "hideWebContainerView");
        // The listener is told only when the container exists.
        if (pendantContainer != null) {
            pendantContainer.setVisibility(View.GONE);
            onWebPendantHidden();
        }
        //需要时同时释放web
        if (closeWeb) {
            component.getLog().i(logTag, "hideWebContainerView closeWeb");
            releaseWebManager();
        }
    }

    /**
     * 直播间设置默认的容器宽度和高度
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setContainerBaseSize(int width, int height) {
        // Kept in dp as the bound for updatePicLayout and as the size handed to the dialog.
        this.mContainerWidth = width;
        this.mContainerHeight = height;

        setPicContainerSize(dpToPx(mContainerWidth), dpToPx(mContainerHeight));
    }

    /**
     * 当前贴纸占用的高度
     *
     * @return 贴纸占有的高度
     */
    private int getPendantHeight() {
        // Returns px: the measured height once layout has run, otherwise the height from the
        // layout params.
        if (currentBean == null) {
            return 0;
        }

        int height;

        // Type 1 measures the web container; every other type measures the image container.
        if (currentBean.pendantType == 1L) {
            if (pendantContainer == null) {
                return 0;
            }
            height = pendantContainer.getMeasuredHeight();
            if (height == 0
                    && pendantContainer.getLayoutParams() != null) {
                height = pendantContainer.getLayoutParams().height;
            }
        } else {
            if (webContainer == null) {
                return 0;
            }
            height = webContainer.getMeasuredHeight();
            if (height == 0
                    && webContainer.getLayoutParams() != null) {
                height = webContainer.getLayoutParams().height;
            }
        }
        component.getLog().i(logTag,
                "getEcGoodsBubbleHeight mCurWorkingBean.pendantType + " + currentBean.pendantType + "  height is " + height);

        return height;
    }

    /**
     * 以缩放动画显示web容器
     */
    private void animateScaleIn() {
        if (pendantContainer == null) {
            return;
        }
        // Cancels any running view animation before the new animator set starts.
        pendantContainer.clearAnimation();
        // Visibility and the height notification happen first; the animation changes only the
        // scale.
        showWebContainer();
        AnimatorSet set = new AnimatorSet();
        // scaleX
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pendantContainer,
                "scaleX", 0.0f, 1.05f);
        scaleX.setDuration(1500);
        // scaleY
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pendantContainer,
                "scaleY", 0.0f, 1.05f);
        scaleY.setDuration(1500);
        // 以左下角为缩放源点
        pendantContainer.setPivotX(0L);
        pendantContainer.setPivotY(getPendantHeight());
        set.play(scaleX).with(scaleY);
        // scaleX
        ObjectAnimator reScaleX = ObjectAnimator.ofFloat(pendantContainer,
                "scaleX", 1.05f, 1.0f);
        reScaleX.setDuration(200);
        // scaleY
        ObjectAnimator reScaleY = ObjectAnimator.ofFloat(pendantContainer,
                "scaleY", 1.05f, 1.0f);
        reScaleY.setDuration(200);
        // Runs in two phases, a 1500 ms grow from 0 to 1.05 and then a 200 ms settle back to 1.0;
        // the decelerate interpolator is set on the whole set, so it applies to all four
        // animators.
        set.play(reScaleX).with(reScaleY).after(scaleX);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * 显示web容器
     */
    private void showWebContainer() {
        component.getLog().i(logTag, "showWebContainerView");
        if (pendantContainer != null) {
            // The parent is shown as well, since the web and image paths hide the parent rather
            // than the container.
            if (pendantContainer.getParent() instanceof View) {
                ((View) pendantContainer.getParent()).setVisibility(View.VISIBLE);
            }
            pendantContainer.setVisibility(View.VISIBLE);
            // The height is reported right after the container becomes visible; if it hasn't been
            // measured yet, getPendantHeight falls back to the layout params.
            notifyHeightChanged();
        }
    }

    /**
     * Calls onProgress(0) and then onStop on the adapter; onForeground does the reverse with
     * onProgress(1) and onResume.
     */
    public void showWebContent() {
        if (webWrapper != null) {
            webWrapper.onProgress(0);
            webWrapper.onStop();
        }
    }

    /**
     * web模式下通知监听器贴纸已隐藏
     */
    public void onWebPendantHidden() {
        // The listener is told only in web mode (pendantViewId 2), and the hide is reported
        // through onPendantClick.
        if (heightListener != null && isWebMode()) {
            heightListener.onPendantClick();
        }
    }

    /**
     * web模式下通知监听器当前贴纸高度
     */
    public void notifyHeightChanged() {
        if (heightListener != null && isWebMode()) {
            heightListener.onPendantStateChanged(getPendantHeight());
        }
    }

    /**
     * 通过evaluateJavascript调用js回调
     * @param method 方法名称
     * @param jsonValue json数据
     */
    private void callJsNew(String method, String jsonValue) {
        component.getLog().i(logTag,
                "onCallJSNew - execEventCallback('" + method + "'," + jsonValue + ")");
        // Without a web client the call is logged and dropped. The method name goes inside single
        // quotes and jsonValue is inserted as it is, so jsonValue must already be a valid JS
        // expression such as a JSON array.
        if (webManager == null) {
            return;
        }
        ((SoltaVexView) webManager.getAdapter().getHelper().getView()).evaluateJavascript(
                "execEventCallback('" + method + "'," + jsonValue + ")",
                new JsValueCallback(this)
        );
    }

    /**
     * 通过loadUrl调用js回调
     *
     * @param method 方法名称
     * @param jsonValue json数据
     */
    @Deprecated
    private void callJsLegacy(String method, String jsonValue) {
        component.getLog().i(logTag,
                "onCallJS - javascript:execEventCallback('" + method + "'," + jsonValue + ")");
        // Takes the same arguments as callJsNew but sends them as a javascript: URL, which gives
        // back no result.
        if (webManager == null) {
            return;
        }
        ((SoltaVexView) webManager.getAdapter().getHelper()
                .getView()).loadUrl(
                "javascript:execEventCallback('" + method + "',"
                        + jsonValue + ")"
        );
    }

    /**
     * 注册jsInterface接口回调
     */
    public void registerJsInterfaces() {
        // webManager must already exist because registerJsModule reads its loader directly;
        // ensureWebAdapter calls this right after initWebManager.
        registerJsModule(new ReportJavascriptInterface(webManager));
        registerJsModule(new UIJavascriptInterface(webManager));
        // The pendant interface is kept in a field so hidePendantDialog can close its half-screen
        // dialog; it is wired to the host's login and toast services and to this controller.
        pendantJsInterface = new PendantJavascriptInterface(webManager,
                component.getLog());
        pendantJsInterface.setLoginServiceInterface(component.getHost()
                .getLoginService());
        pendantJsInterface.setPendantComponentImpl(component);
        pendantJsInterface.setPendantViewController(this);
        // Receives the web view as it is at this moment; a later assignWebView changes only the
        // controller's field, not the reference already passed here.
        pendantJsInterface.setWebView(webView);
        pendantJsInterface.setToastInterface(component.getHost().getToast());
        pendantJsInterface.setWebScrollControlListener(new JsVisibilityCallback(this));
        registerJsModule(pendantJsInterface);

        ExternalJavascriptInterface externalInterface = new ExternalJavascriptInterface(webManager);
        externalInterface.setSdkEventInterface(component.getHost().getActionHelper());
        registerJsModule(externalInterface);
    }


    /**
     * 注册js模块
     *
     * @param module 模块
     */
    private void registerJsModule(BaseJsModule module) {
        // Modules already registered under the same name are cleared before the new one is
        // registered lazily through a ConstantProvider.
        if (webManager.getLoader().getModules(module.getName()) != null) {
            webManager.getLoader().getModules(module.getName()).clear();
        }
        webManager.getLoader().registerModuleLazy(module.getName(), new ConstantProvider(this, module));
    }

    private void addPendingCall(String value) {
        // Locks this, the same monitor used by resetPendingCalls and getPendingCallsSnapshot.
        synchronized (this) {
            try {
                queuedCalls.add(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resetPendingCalls() {
        synchronized (this) {
            queuedCalls.clear();
        }
    }

    private synchronized List<String> getPendingCallsSnapshot() {
        return queuedCalls;
    }

    /**
     * Returns false as soon as one infos entry has a redirect_url without a scheme, such as a
     * relative path like page.html. It returns true for a null object, an empty infos array, or
     * any parse failure such as a missing data key, because the catch falls through to the final
     * return.
     */
    private boolean hasValidRedirects(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                JSONObject tmp = jsonObject.getJSONObject("data");
                JSONArray infos = tmp.getJSONArray("infos");
                for (int i = 0; i < infos.length(); i++) {
                    JSONObject json = infos.getJSONObject(i);
                    String redirectUrl = json.getString("redirect_url");
                    Uri uri = Uri.parse(redirectUrl);
                    if (TextUtils.isEmpty(uri.getScheme())) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 普通刷新界面
     *
     * @param bean bean
     */
    public void onPendantReceived(PendantBean bean) {
        if (bean == null) {
            return;
        }
        // ApplyActRunnable is posted at once for every bean, while delayedTask is scheduled at
        // most once per flag reset, 1000 ms later.
        TaskScheduler.post(new ApplyActRunnable(this, bean));
        if (!timerIsDetined) {
            timerIsDetined = true;
            TaskScheduler.postDelayed(this, delayedTask, 1000L);
        }
    }

    /**
     * 把web贴纸数据同步给页面
     *
     * @param pendantBean bean
     */
    public void updateWebPendantData(PendantBean pendantBean) {
        // Needs both non-empty webPendantData and a web view; without the view nothing is sent and
        // no error is logged.
        if (pendantBean != null && !TextUtils.isEmpty(pendantBean.webPendantData)) {
            if (webView != null) {
                boolean useNewCall = true;
                // The page receives a one-element array. If webPendantData isn't valid JSON, the
                // array stays empty, useNewCall stays true, and [] is sent through
                // evaluateJavascript.
                JSONArray dataArray = new JSONArray();
                try {
                    JSONObject dataObj = new JSONObject(pendantBean.webPendantData);
                    dataArray.put(dataObj);
                    useNewCall = hasValidRedirects(dataObj);
                } catch (Exception e) {
                    component.getLog().e(logTag, "SynUpdateWebPendantData JSONException: " + e.getMessage());
                }
                component.getLog().i(logTag, "SynUpdateWebPendantData setActData:\n" + dataArray.toString());
                // A single redirect without a scheme switches the call to the legacy loadUrl path.
                if (useNewCall) {
                    callJsNew("setActData", dataArray.toString());
                } else {
                    callJsLegacy("setActData", dataArray.toString());
                }
            }
            return;
        }
        component.getLog().e(logTag, "pendantBean == null || TextUtils.isEmpty(pendantBean.webPendantData)");
    }

    private void innerShowPicPendant(PendantBean pendantBean) {
        // 如果不可见
        if (pendantBean.pendantVisible == 0L) {
            component.getLog().i(logTag, "innerShowPicPendant pendantBean.pendantVisible == PendantBean.UNVISIBLE hide");
            // When pendantVisible is 0, the dialog is hidden and the image container's parent is
            // set to GONE.
            if (pendantDialog != null) {
                pendantDialog.hide();
            }
            ((View) webContainer.getParent()).setVisibility(View.GONE);
            return;
        }

        // A picVisible of 0 leaves the current image state untouched.
        if (pendantBean.picVisible == 0) {
            component.getLog().i(logTag, "innerShowPicPendant pendantBean.picVisible == PendantBean.UNVISIBLE do nothing just return");
            return;
        }

        // The container is resized before the dialog shows the bean; the dialog itself receives
        // the base size, not the scaled meta size.
        updatePicLayout(pendantBean.meta);

        if (pendantDialog != null) {
            pendantDialog.showAct(pendantBean, mContainerWidth, mContainerHeight);
        } else {
            ensureDialog();
            pendantDialog.showAct(pendantBean, mContainerWidth, mContainerHeight);
        }
    }


    private void showWebPendant(PendantBean actData, long roomId,
                                long anchorId) {
        // Builds the web client on demand, which registers the JS modules and attaches the client
        // to pendantContainer.
        if (webManager == null || webWrapper == null) {
            component.getLog().i(logTag, "innerShowWebPendant mWebManager == null || mWebAdapter == null");
            ensureWebAdapter(false);
        }
        // The image container is hidden whenever a web pendant is handled.
        webContainer.setVisibility(View.GONE);

        // An invisible bean releases the web client as well as hiding the container's parent.
        if (actData.pendantVisible == 0L) {
            component.getLog().i(logTag, "innerShowWebPendant pendantBean.pendantVisible == PendantBean.UNVISIBLE hide close web");
            hideWebContainerView(true);
            ((View) pendantContainer.getParent()).setVisibility(View.GONE);

            return;
        }

        updateWebContainerLayout(actData.meta);

        // 加载url
        if (webView != null) {
            // A null URL, from an empty webPendantUrl, skips loading, but the rest of the method
            // still runs.
            String url = buildPendantUrl(actData, roomId, anchorId);

            if (url != null) {
                component.getLog().i(logTag,
                        "updateActInfo: will call loadUrl, url is " + url);
                if (webManager == null) {
                    component.getLog().e(logTag, "updateActInfo mWebManager = null");
                    return;
                }
                //标记已加载
                urlLoaded = true;
                webManager.loadUrl(url);
                // currentUrl stores the bean's URL without the appended query.
                if (isWebMode()) {
                    currentUrl = actData.webPendantUrl;
                }
            }
        }

        component.getLog().i(logTag, "show with web load result");
        // The parent is left hidden here; only showWebContainer sets it back to visible.
        if (pendantContainer != null) {
            if (pendantContainer.getParent() instanceof View) {
                ((View) pendantContainer.getParent()).setVisibility(View.GONE);
            }
        }
    }

    /**
     * For example, url page with roomId 5, anchorId 7, view id 2 and meta {"w":1} gives
     * page?roomId=5&anchorId=7&view_id=2&w=1.
     */
    private String buildPendantUrl(PendantBean pendantBean, long roomId, long anchorId) {
        String originalUrl = pendantBean.webPendantUrl;
        long viewId = pendantBean.pendantViewId;

        if (TextUtils.isEmpty(originalUrl)) {
            return null;
        }
        String url;
        url = originalUrl.trim();
        StringBuilder sb = new StringBuilder(url);

        // The separator is chosen from the untrimmed URL but appended after the trimmed one.
        if (originalUrl.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        // Only roomId is masked to its low 32 bits, so -1 is sent as 4294967295; anchorId is sent
        // as it is.
        sb.append("roomId=")
                .append(roomId & 0xFFFFFFFFL)
                .append("&anchorId=")
                .append(anchorId)
                .append("&view_id=")
                .append(viewId);

        appendExtraParams(pendantBean, sb);
        return sb.toString();
    }

    private void appendExtraParams(PendantBean pendantBean, StringBuilder sb) {
        // Every meta key, including the width and height used for sizing, becomes a query
        // parameter with its value appended as a raw string; a parse failure keeps any pairs
        // already added.
        if (TextUtils.isEmpty(pendantBean.meta)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(pendantBean.meta);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = obj.getString(key);
                sb.append("&")
                        .append(key)
                        .append("=")
                        .append(value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns at once if an adapter exists, so client creation, module registration and view
     * attachment happen once per client lifetime. It returns false if the built client has no
     * adapter, leaving webManager set but unattached.
     */
    private boolean ensureWebAdapter(boolean cleanCache) {
        if (webWrapper != null) {
            return true;
        }
        initWebManager();
        registerJsInterfaces();
        // The adapter is fetched only after the modules are registered.
        webWrapper = webManager.getAdapter();
        if (webWrapper == null) {
            component.getLog().e(logTag, "create wrapper failed");
            return false;
        }

        // 将webWrapper添加到外层容器中
        webManager.attachViews(pendantContainer, pendantContainer);
        return true;
    }

    private boolean isWebMode() {
        //判读是否的web模式
        return currentBean != null && currentBean.pendantViewId == 2L;
    }


    private void initWebManager() {
        // The load-state observer and the host's gift listener are both bound to the new client; a
        // new client is built after every releaseWebManager.
        WebHostCallback hostCallback = new WebHostCallback(this);
        WebClientBuilder builder = WebClientBuilder.create(pageKey, hostCallback);
        builder.setLoaderFactory(new JsModuleRegistry());
        builder.setStrategyProvider(new WebClientFactory(this));
        webManager = builder.build();
        webManager.addObserver(new LoadStateObserver(this));
        if (component != null) {
            component.getHost().setGiftListener(webManager);
        }
    }


    /**
     * Returns true in every case; the dialog is set up once, with the activity, webContainer, the
     * current layout mode and the full-screen flag.
     */
    private boolean ensureDialog() {
        if (pendantDialog != null) {
            return true;
        }
        if (pendantDialog == null) {
            pendantDialog = new RoomImageActController();
            pendantDialog.init(activity, webContainer, component);
            pendantDialog.setImageRadius(layoutMode);
            pendantDialog.setExpanded(isFullScreen);
            pendantDialog.setPendantListener(new PendantListenerAdapter(this));
        }
        return true;
    }

    /**
     * Builds both the web client and the image dialog up front.
     */
    public void openPendant() {
        ensureWebAdapter(false);
        ensureDialog();
    }

    /**
     * Releases in order: the adapter is released and stopped, the host pendant is hidden, the
     * animation is cleared, and then the client is released; finally the listener is dropped and
     * delayedTask is removed from TaskScheduler.
     */
    public void destroy() {
        if (webWrapper != null) {
            webWrapper.release();
            webWrapper.onStop();
        }
        if (component != null) {
            component.getHost().hidePendant();
        }
        if (pendantContainer != null) {
            pendantContainer.clearAnimation();
        }
        releaseWebManager();
        heightListener = null;
        TaskScheduler.removeCallbacks(delayedTask);
    }


    /**
     * 释放web
     */
    private void releaseWebManager() {
        // Handles a missing client, so both fields end up null even when no client existed.
        if (null != webManager) {
            webManager.release();
        }
        webWrapper = null;
        webManager = null;
    }

    /**
     * Sizes in this class are kept in dp and converted to px here using the activity's display.
     */
    public int dpToPx(float value) {
        return DisplayUtils.dpToPx(activity, value);
    }


    public void onForeground() {
        if (webWrapper != null) {
            webWrapper.onProgress(1);
            webWrapper.onResume();
        }
    }

    /**
     * Field initializers run before the constructor body, so delayedTask is set before any method
     * can schedule or remove it.
     */
    private Runnable delayedTask = new DelayUpdateDataRunnable(this);
}
