/*
 * Connects one page's URL and options to its status views. It owns three listeners bound to itself
 * that forward title, page-finished and error events. It also holds a ComponentManager created
 * lazily by attachComponents; until then, and after onDestroy, the forwarding methods do nothing.
 * loadUrl checks the options and the URL before telling the manager a load begins and handing the
 * URL to the web adapter.
 */
package soltavex.ui;

import android.text.TextUtils;
import android.view.ViewGroup;

import soltavex.util.OkLog;
import web.adapter.WebAdapter;
import web.client.BaseWebClient;
import web.config.WebOptions;
import app.web.callback2.LifecycleCallback;
import app.web.callback2.ResultCallback;
import app.web.callback2.StringCallback;

import java.util.Observer;

public class WebUiController {

    private static final String TAG = "WebUiController";

    public String url;

    public WebOptions options;

    public Observer observer;

    public StringCallback titleListener = new WebTitleListener(this);

    public LifecycleCallback pageListener = new WebPageListener(this);

    public ResultCallback errorListener = new WebErrorListener(this);

    public ComponentManager componentManager;

    public WebUiController(WebOptions options, String url) {
        this.options = options;
        this.url = url;
    }

    /**
     * Static accessor used by the listener classes. It reads the field on each call, so they see a
     * manager that is attached or cleared later.
     */
    public static ComponentManager getComponentManager(WebUiController controller) {
        return controller.componentManager;
    }

    public StringCallback getTitleListener() {
        return titleListener;
    }

    public WebOptions getWebConfig() {
        return options;
    }

    public LifecycleCallback getPageListener() {
        return pageListener;
    }

    public ResultCallback getErrorListener() {
        return errorListener;
    }

    public void onDestroy() {
        if (componentManager != null) {
            componentManager.onDestroy();
        }
        componentManager = null;
    }

    /**
     * Must be set before attachComponents, because the observer is registered only when the
     * manager is created. Passing null cannot clear an earlier observer.
     */
    public void setObserver(Observer observer) {
        if (observer != null) {
            this.observer = observer;
        }
    }

    public void reportError(String url) {
        if (componentManager != null) {
            // The url argument becomes the prompt text shown by the error views, with code 0 and
            // an empty error string.
            componentManager.onReceivedErr(0, "", url, null);
        }
    }

    /**
     * @return true表示被消费
     */
    public boolean onBackPressed(WebAdapter controller) {
        // Back is consumed only when the adapter went back a page. The status views are reset so
        // loading or error views clear.
        if (controller != null && controller.goBackIfPossible()) {
            OkLog.logInfo(TAG, "onBackPress: consume back key");
            if (componentManager != null) {
                componentManager.onResume();
            }
            return true;
        }
        return false;
    }

    /**
     * 外界构造controller
     */
    public void attachComponents(ViewGroup promptParent,
                                 ViewGroup errorParent,
                                 BaseWebClient viewController) {

        // Repeated calls keep the first manager and its views, so later parents and clients are
        // ignored.
        if (componentManager == null) {
            componentManager = ComponentManager.create(
                    this, viewController, promptParent, errorParent);

            if (observer != null) {
                componentManager.addObserver(observer);
            }
        }

    }

    public void onLoadingPageComplete() {
        if (componentManager != null) {
            componentManager.onLoadingPageComplete(true);
        }
    }


    public void onLoadingPageBegin() {
        if (componentManager != null) {
            componentManager.onLoadingPageBegin(true);
        }
    }

    public void loadUrl(boolean fromCloseDetail, WebAdapter controller) {

        if (controller == null) {
            return;
        }
        String url = this.url;

        // A disabled configuration shows the error prompt and never reaches the adapter, even when
        // the URL is empty.
        if (!options.getEnabled()) {
            if (componentManager != null) {
                componentManager.onReceivedErr(0, "", "加载失败，非安全URL", null);
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Begin is signalled before the adapter starts loading. This posts the timeout and shows
        // the loading views first.
        if (componentManager != null) {
            componentManager.onLoadingPageBegin(fromCloseDetail);
        }

        controller.loadUrl(url);
    }

}
