/*
 * Base dialog that hosts one web page: subclasses supply the layout, two containers, view setup
 * and web view configuration, and this class runs the shared lifecycle. onCreate reads the url and
 * preload flag from the arguments, and onCreateView inflates the layout. initWebPage then builds
 * the client, registers JS modules, attaches the views and loads the URL. Resume and stop tell the
 * page its visibility, and resume and pause set and clear this client as WebComponentManager's
 * cookie source. onDestroyView releases the adapter and client, then calls the dismiss listener.
 */
package app.webpage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;

import app.report.bind.ViewBinder;
import app.videostate.res.DialogThemeRes;
import app.videostate.res.WebComponentManager;
import app.videostate.res.log.DebugLog;
import app.web.ui.jsbridge.JsCallBuilder;
import app.webview.SoltaVexView;
import soltavex.config.SoltaVexManager;
import soltavex.ui.ComponentHost;
import web.adapter.WebAdapter;
import web.client.BaseWebClient;
import web.client.WebClientBuilder;
import web.jsmodule.BaseJsModule;
import web.jsmodule.JsModuleRegistry;

import java.util.ArrayList;

/**
 * @describe 提供webview公共配置的Dialog
 */
public abstract class BaseWebDialogFragment extends DialogFragment implements ComponentHost {
    /**
     * DialogChromeClient sets this once the web layer creates the view; until then the background
     * setters only store their values.
     */
    public SoltaVexView webView;

    public FrameLayout contentContainer;
    public FrameLayout webContainer;

    public final String tag = getClass().getSimpleName();
    /**
     * Built by initWebClient; null before onCreateView and after onDestroyView.
     */
    public BaseWebClient webComponent;
    /**
     * A non-null adapter means initWebPage has already run, so later calls return true at once.
     */
    public WebAdapter webViewWrapper;

    /**
     * Read from the mPreload argument in onCreate and passed to initWebPage.
     */
    public boolean preload;
    /**
     * When true and url is non-empty, onResume passes url to the service hub's onResult.
     */
    public boolean shouldPrefetch = false;
    public int backgroundColor = -1;// 网页背景颜色
    public int backgroundRes = -1;// 网页背景
    public boolean cancelOnTouchOutside = true;// 点击空白位置是否消失
    public String url;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Modules queued by addJsInterface before the client exists; attachJsInterfaces binds each one
     * to the client and registers it.
     */
    public ArrayList<BaseJsModule> jsInterfaces = new ArrayList<BaseJsModule>();
    /**
     * Captured in onCreateView after the page starts, then passed to onDialogShown and to the
     * dismiss listener.
     */
    public Dialog mDialog;

    public abstract int getLayoutId();

    public abstract FrameLayout createWebContainer(View root);

    public abstract FrameLayout createContentContainer(View root);

    public abstract void initViews(View view);

    public abstract void configureWebView();

    public abstract void onDialogShown(Dialog dialog);

    public boolean initWebPage(boolean preload, String url) {
        if (webViewWrapper != null) {
            return true;
        }

        DebugLog.error(tag, "[deeplink] initWebPage called");

        // The url argument is used only when the field is empty, so a url from the fragment
        // arguments wins.
        if (TextUtils.isEmpty(this.url)) {
            this.url = url;
        }
        // The client must exist before any registration, and the report module goes first;
        // configureWebView may queue modules before attachJsInterfaces registers them.
        initWebClient();
        registerJsInterface(new ReportJavascriptInterface(webComponent));
        configureWebView();
        attachJsInterfaces();
        webViewWrapper = webComponent.getAdapter();
        // With a null adapter the method stops before attaching views or loading and returns
        // false, so onCreateView skips the dialog setup.
        if (null == webViewWrapper) {
            DebugLog.error(tag, "create wrapper failed");
            return false;
        }
        webComponent.attachViews(contentContainer, webContainer);
        webComponent.loadUrl(this.url);
        return true;
    }

    /**
     * Any value other than the default -1, which means no color, is applied; the value is kept
     * for DialogChromeClient.
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (backgroundColor != -1 && webView != null) {
            webView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from the framework dismiss are logged and dropped, so a dismiss in a bad
        // state does not reach the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            DebugLog.printException(e);
        }

    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            DebugLog.printException(e);
        }

    }

    public void setBackgroundResource(int resId) {
        backgroundRes = resId;
        // Negative ids, including the default -1, only store the value. A positive id first sets
        // the view color to transparent so the drawable shows, while 0 is applied without that
        // step.
        if (backgroundRes >= 0 && null != webView) {
            if (backgroundRes > 0) {
                webView.setBackgroundColor(Color.TRANSPARENT);
            }
            webView.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    public final void initWebClient() {
        // Reads the current url field, so url must be settled before this runs; the strategy
        // provider lets the web layer hand the view back through a DialogChromeClient.
        WebClientBuilder builder = WebClientBuilder.create(url, this);
        builder.setLoaderFactory(new JsModuleRegistry());
        builder.setStrategyProvider(new DialogClientFactory(this));
        webComponent = builder.build();
    }

    public void attachJsInterfaces() {
        if (jsInterfaces.size() > 0) {
            for (BaseJsModule jsInterface : jsInterfaces) {
                // Each module is bound to the client built in initWebClient before it is
                // registered.
                jsInterface.setBaseWebClient(webComponent);
                registerJsInterface(jsInterface);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.info(tag, "onCreate");
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        // With no arguments, url and preload keep the values they already had.
        if (null != argument) {
            url = argument.getString("url");
            preload = argument.getBoolean("mPreload");

        }

        setStyle(DialogFragment.STYLE_NO_TITLE, DialogThemeRes.AppDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(tag, "into onCreateView");
        int layoutId = getLayoutId();
        View dialogView = null;
        // A layout id of 0 skips all setup, and the null view still goes through the bind call and
        // is returned.
        if (0 == layoutId) {
            DebugLog.error(tag, "layout id is cannot 0");
        } else {
            dialogView = inflater.inflate(layoutId, null);
            // The containers are created before initViews, but the web container is checked only
            // after it, and a null one throws IllegalArgumentException.
            webContainer = createWebContainer(dialogView);
            contentContainer = createContentContainer(dialogView);
            initViews(dialogView);
            if (null == webContainer) {
                throw new IllegalArgumentException("web container is cannot null");
            }
            // On failure mDialog stays unset, so cancel-on-touch-outside is not applied and
            // onResume passes null to onDialogShown.
            if (initWebPage(preload, url)) {
                mDialog = getDialog();
                mDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
                DebugLog.info("InfoWebViewDialog", "onCreateView end");
            }
        }
        ViewBinder.bind(this, dialogView);
        return dialogView;
    }

    @Override
    public void onDestroy() {
        DebugLog.info(tag, "into onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        DebugLog.info(tag, "into onDestroyView");
        super.onDestroyView();

        // The adapter is released before the client and both are nulled, so a recreated view
        // builds a fresh page; the listener receives the dialog kept from onCreateView.
        if (webViewWrapper != null) {
            webViewWrapper.release();
        }
        if (webComponent != null) {
            webComponent.release();
        }
        webComponent = null;
        webViewWrapper = null;
        if (dismissListener != null) {
            dismissListener.onDismiss(mDialog);
        }
    }

    @Override
    public void onPause() {
        DebugLog.info(tag, "into onPause");
        super.onPause();
        if (null != webViewWrapper) {
            webViewWrapper.onPause();
        }

        // Clears the source whatever client it holds, pairing with setCookieSource in onResume.
        WebComponentManager.getInstance().clearCookieSource();
    }

    @Override
    public void onResume() {
        DebugLog.info(tag, "into onResume");
        super.onResume();
        // Runs on every resume with the dialog captured in onCreateView, before the adapter
        // resumes.
        onDialogShown(mDialog);
        if (shouldPrefetch && !TextUtils.isEmpty(url)) {
            SoltaVexManager.getInstance().getServiceHub().onResult(url);
        }

        if (null != webViewWrapper) {
            webViewWrapper.onResume();
        }

        // 网页可见性状态变更
        WebComponentManager.getInstance().setCookieSource(webComponent);
        // State 1 goes to the function the page registered for visibilitychange, with callback id
        // 0 and keepAlive false.
        String methodName = webComponent.getCallback("visibilitychange");
        JsCallBuilder jsCallBuilder = JsCallBuilder.of(webComponent.getStrategyInfo());
        jsCallBuilder.putParam("state", 1);
        jsCallBuilder.setFunction(methodName);
        jsCallBuilder.setCallbackId(0);
        jsCallBuilder.setKeepAlive(false);
        jsCallBuilder.dispatch();
    }

    @Override
    public void onStart() {
        DebugLog.info(tag, "into onStart");
        super.onStart();
        if (null != webViewWrapper) {
            webViewWrapper.onStart();
        }
    }

    @Override
    public void onStop() {
        DebugLog.info(tag, "into onStop");
        super.onStop();
        if (null != webViewWrapper) {
            webViewWrapper.onStop();
        }

        // 网页可见性状态变更
        String methodName = webComponent.getCallback("visibilitychange");
        JsCallBuilder jsCallBuilder = JsCallBuilder.of(webComponent.getStrategyInfo());
        // State 0 marks the page hidden; onResume sends 1 in the same call shape.
        jsCallBuilder.putParam("state", 0);
        jsCallBuilder.setFunction(methodName);
        jsCallBuilder.setCallbackId(0);
        jsCallBuilder.setKeepAlive(false);
        jsCallBuilder.dispatch();
    }

    @Override
    public void onClose() {
        // dismissAllowingStateLoss lets a close from the page work even after the fragment state
        // is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from showing are printed and dropped.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addJsInterface(BaseJsModule jsInterface) {
        jsInterfaces.add(jsInterface);
    }

    public void registerJsInterface(BaseJsModule jsInterface) {
        // Modules already registered under the same name are cleared, so the newest module
        // replaces earlier ones; it is registered lazily through a DialogJsInterfaceProvider.
        if (webComponent.getLoader().getModules(jsInterface.getName()) != null) {
            webComponent.getLoader().getModules(jsInterface.getName()).clear();
        }
        webComponent.getLoader().registerModuleLazy(jsInterface.getName(), new DialogJsInterfaceProvider(this, jsInterface));
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // A failed show returns 0 instead of a back stack id.
            return super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
