/*
 * Shows one web page in a full-screen activity. onCreate reads the launch extras, inflates the
 * layout, puts a web container in R.id.container and builds the title bar. It then builds the web
 * client, registers the JS modules and loads the url. The lifecycle callbacks are forwarded to the
 * client's adapter, the shared cookie source points at this client while it is resumed, and the
 * page is told when it is shown or hidden. onDestroy releases the client and drops the references,
 * so any later callbacks do nothing.
 */
package com.tencent.ilivesdk.webcomponent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.DeviceJavacriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.okweb.framework.jsmodule.EventJavascriptInterface;
import com.tencent.videolivekaibo.R;

import app.live.component.webpage.widget.TitleBarView;
import app.videostate.res.WebComponentManager;
import app.videostate.res.log.DebugLog;
import app.web.filechooser.FileChooserHandler;
import app.web.ui.progress.WebContainerView;
import app.web.ui.jsbridge.JsCallBuilder;
import app.web.ui.status.TitleBar;
import app.webpage.activity.ActivityClientFactory;
import app.webpage.activity.ActivityResourceClientFactory;
import app.webpage.activity.BackClickListener;
import app.webpage.activity.CloseClickListener;
import app.webpage.activity.JsInterfaceProvider;
import app.webview.SoltaVexView;
import soltavex.ui.ComponentHost;
import web.adapter.WebAdapter;
import web.client.BaseWebClient;
import web.client.WebClientBuilder;
import web.config.WebOptions;
import web.jsmodule.BaseJsModule;
import web.jsmodule.JsModuleRegistry;

/**
 * Activity that shows one web page (the "url" extra) with the live SDK's JS modules: the
 * activity counterpart of app.webpage.dialog.BaseWebDialogFragment. Extras read: url,
 * hide_title_left, right_close, leftClickClose, showTitleBar, transparent, backgroundColor,
 * remove_loading_byweb, needskey. Subclasses add JS modules in initJsModules.
 */
public class BaseWebActivity extends FragmentActivity implements ComponentHost {
    /**
     * Taken from the runtime class, so log lines from a subclass carry the subclass name.
     */
    public final String TAG = getClass().getSimpleName();

    public String url;
    public boolean showTitleBar = true;
    public boolean hideTitleLeft;
    public boolean rightClose;
    public boolean leftClickClose;
    public boolean transparent;
    /**
     * A value of -1 means no color was asked for; it is also the ARGB value of opaque white, so
     * asking for white counts as unset.
     */
    public int backgroundColor = -1;
    public boolean removeLoadingByWeb;
    public boolean needSkey;
    /**
     * Address whose resources the preload plugin fetches ahead (ActivityResourceClientFactory):
     * the page's own url.
     */
    public String preloadWebView;

    /**
     * Null-checked wherever it is used; only when it is set does the page get the background color
     * and page-level back navigation.
     */
    public SoltaVexView webView;
    public FileChooserHandler fileChooser;
    public BaseWebClient webClient;
    public WebAdapter webAdapter;
    public FrameLayout contentContainer;
    public WebContainerView webComponent;
    public View actionBarView;
    public TitleBar titleBar;
    public MediaJavascriptInterface media;

    public int getLayoutId() {
        return R.layout.ilive_web_activity;
    }

    public void initIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        url = intent.getStringExtra("url");
        hideTitleLeft = intent.getBooleanExtra("hide_title_left", false);
        rightClose = intent.getBooleanExtra("right_close", false);
        leftClickClose = intent.getBooleanExtra("leftClickClose", false);
        // The fallback is the field's own default (true), so the bar shows unless the extra is
        // false.
        showTitleBar = intent.getBooleanExtra("showTitleBar", showTitleBar);
        transparent = intent.getBooleanExtra("transparent", false);
        backgroundColor = intent.getIntExtra("backgroundColor", -1);
        removeLoadingByWeb = intent.getBooleanExtra("remove_loading_byweb", false);
        needSkey = intent.getBooleanExtra("needskey", false);
        preloadWebView = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData(getIntent());
        setContentView(getLayoutId());
        // The container and web component must exist before initWebPage, which attaches the client
        // to both.
        contentContainer = findViewById(R.id.container);
        webComponent = new WebContainerView(this);
        contentContainer.addView(webComponent, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fileChooser = new FileChooserHandler(this);
        // createTitleBar also assigns actionBarView, so the hide check below must come after it;
        // the bar is null if the layout has no action bar.
        titleBar = createTitleBar();
        if (!showTitleBar && actionBarView != null) {
            actionBarView.setVisibility(View.GONE);
        }
        initWebPage();
    }

    /**
     * The client is built first, then the JS modules are registered on it, then the page loads.
     * Nothing loads without a url.
     */
    public final void initWebPage() {
        if (TextUtils.isEmpty(url)) {
            DebugLog.error(TAG, "url is empty");
            return;
        }
        WebClientBuilder builder = WebClientBuilder.create(url, this);
        builder.setLoaderFactory(new JsModuleRegistry());
        builder.setStrategyProvider(new ActivityClientFactory(this));
        builder.setErrorHandler(new ActivityResourceClientFactory(this));
        webClient = builder.build();
        // Must follow build, since registerJsModule does nothing while webClient is null.
        initJsModules();
        webAdapter = webClient.getAdapter();
        // Without an adapter the page is neither attached nor loaded, and the lifecycle callbacks
        // then skip the adapter.
        if (webAdapter == null) {
            DebugLog.error(TAG, "create web adapter failed");
            return;
        }
        webClient.attachViews(contentContainer, webComponent);
        // An explicit color wins over transparent; with neither, the web view keeps its own
        // background.
        if (webView != null && backgroundColor != -1) {
            webView.setBackgroundColor(backgroundColor);
        } else if (webView != null && transparent) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        webClient.loadUrl(url);
    }

    /**
     * The modules every live web page has; subclasses call super and add their own.
     */
    public void initJsModules() {
        registerJsModule(new UIJavascriptInterface(webClient));
        registerJsModule(new AppJavascriptInterface(webClient));
        registerJsModule(new DeviceJavacriptInterface(webClient));
        // Kept in a field so that onActivityResult can hand the camera result back to this module.
        registerJsModule(media = new MediaJavascriptInterface(webClient));
        registerJsModule(new EventJavascriptInterface(webClient));
        registerJsModule(new ReportJavascriptInterface(webClient));
        registerJsModule(new ExternalJavascriptInterface(webClient));
        registerJsModule(new LoginJsModule(webClient));
    }

    /**
     * A module already registered under the same name is dropped first.
     */
    public void registerJsModule(BaseJsModule jsModule) {
        if (webClient == null || jsModule == null) {
            return;
        }
        jsModule.setBaseWebClient(webClient);
        // The loader gets a provider keyed by the module's name instead of the module itself.
        webClient.getLoader().registerModuleLazy(jsModule.getName(), new JsInterfaceProvider(this, jsModule));
    }

    /**
     * Title bar in R.id.action_bar: "right_close" shows a close button on the right,
     * "hide_title_left" keeps only the back button, otherwise back goes back in the page (or
     * closes it with "leftClickClose").
     */
    public TitleBar createTitleBar() {
        actionBarView = findViewById(R.id.action_bar);
        if (actionBarView == null) {
            return null;
        }
        TitleBar bar = new TitleBarView(this, actionBarView);
        if (rightClose) {
            bar.showBackButton();
            bar.setRightClickListener(new CloseClickListener(this));
        } else if (hideTitleLeft) {
            bar.showBackButton();
            bar.hideRightButton();
        } else {
            bar.setBackClickListener(new BackClickListener(this, leftClickClose));
            bar.hideRightButton();
        }
        return bar;
    }

    @Override
    public WebOptions getWebConfig() {
        WebOptions.Builder builder = new WebOptions.Builder();
        builder.setPreloadUrl(removeLoadingByWeb);
        builder.setShowError(true);
        builder.setReloadable(true);
        builder.setEnabled(true);
        // The title bar becomes the options' adapter, so it is null when the layout has no action
        // bar.
        builder.setAdapter(titleBar);
        return builder.build();
    }

    @Override
    public void onClose() {
        closePage();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public void closePage() {
        finish();
    }

    /**
     * The camera's answer goes to the media module that opened it (its request code), a picked
     * file to the page's file chooser (request code 60001).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // media stays null when no page was set up (empty url), and then a camera result is
        // ignored.
        if (requestCode == MediaJavascriptInterface.CODE_CAMERA && media != null) {
            Bundle result = new Bundle();
            result.putInt("requestCode", requestCode);
            result.putInt("resultCode", resultCode);
            media.finishOpenCamera(result);
        } else if (requestCode == 60001) {
            fileChooser.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history, and the activity closes only when there
        // is nothing left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (webAdapter != null) {
            webAdapter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webAdapter != null) {
            webAdapter.onResume();
        }
        if (webClient != null) {
            // The cookie source points at this client only while it is resumed; onPause clears it.
            WebComponentManager.getInstance().setCookieSource(webClient);
            // The page is marked visible (1) on resume but hidden (0) only on stop, so a paused
            // page that is still on screen is not told it is hidden.
            dispatchVisibility(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webAdapter != null) {
            webAdapter.onPause();
        }
        // Cleared even when webClient is null.
        WebComponentManager.getInstance().clearCookieSource();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webAdapter != null) {
            webAdapter.onStop();
        }
        if (webClient != null) {
            dispatchVisibility(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webAdapter != null) {
            webAdapter.onDestroy();
        }
        if (webClient != null) {
            webClient.release();
        }
        // Nulling both makes any later lifecycle call skip the adapter, cookie and visibility
        // steps.
        webAdapter = null;
        webClient = null;
    }

    /**
     * Tells the page it became visible (1) or hidden (0), as the web dialogs do.
     */
    public final void dispatchVisibility(int state) {
        // webClient must not be null here; both callers check it first.
        JsCallBuilder jsCallBuilder = JsCallBuilder.of(webClient.getStrategyInfo());
        jsCallBuilder.putParam("state", state);
        jsCallBuilder.setFunction(webClient.getCallback("visibilitychange"));
        jsCallBuilder.setCallbackId(0);
        // This is a one-shot call (keepAlive false) to whatever function the client returns for
        // the page's visibilitychange callback, carrying the state.
        jsCallBuilder.setKeepAlive(false);
        jsCallBuilder.dispatch();
    }
}
