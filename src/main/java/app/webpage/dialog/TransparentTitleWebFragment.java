/*
 * Full-screen web dialog fragment whose title bar can be hidden or set up from its argument
 * bundle. onCreate keeps the bundle, copies its values into fields through loadArguments and sets
 * the full-screen style. initViews then builds the title bar from the same bundle, and
 * getWebConfig turns the fields and that title bar into WebOptions. configureWebView registers
 * nine JavaScript interfaces, all bound to the same web component. onDialogShown sets the keyboard
 * mode and clears the window background.
 */
package app.webpage.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ComodityJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.DeviceJavacriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.okweb.framework.jsmodule.EventJavascriptInterface;

import app.videostate.res.DialogThemeRes;
import app.videostate.res.DrawableIds;
import app.ui.resources.LayoutIds;
import app.videostate.res.ViewIds;
import app.live.component.webpage.widget.TitleBarView;
import web.config.WebOptions;
import app.web.ui.status.TitleBar;

/**
 * 支持透明标题栏
 */
public class TransparentTitleWebFragment extends BaseWebDialogFragment {
    public boolean progressVisible = true;
    public boolean cacheEnabled = false;

    public boolean immersive = false;
    public String coverUrl;
    /**
     * Field defaults apply when there is no bundle. A bundle that lacks a key uses the default
     * passed in loadArguments instead. For example, with no bundle, hardwareAcceleration and
     * safeUrl stay false, but a bundle without those keys sets both to true.
     */
    public boolean hardwareAcceleration;
    public boolean removeLoadingByWeb = false;
    public boolean titleBarVisible = false;
    public boolean safeUrl;
    
    public View actionBarView;
    public TitleBar titleBar;
    
    /**
     * Kept from onCreate so that createTitleBar can read the title-bar keys later. It is null when
     * the fragment has no arguments.
     */
    public Bundle arguments;

    /**
     * A null bundle leaves every field at its current value. Missing keys fall back to the
     * defaults given here, so url and coverUrl become null and preload becomes false.
     */
    public final void loadArguments(Bundle arguments) {
        if (arguments != null) {
            this.url = arguments.getString("url");
            this.preload = arguments.getBoolean("mPreload");
            this.safeUrl = arguments.getBoolean("safe_url", true);
            this.coverUrl = arguments.getString("cover_url");
            this.progressVisible = arguments.getBoolean("progress_visible", true);
            this.hardwareAcceleration = arguments.getBoolean("is_hardware_acceleration", true);
            this.removeLoadingByWeb = arguments.getBoolean("remove_loading_byweb", false);
            this.titleBarVisible = arguments.getBoolean("showTitleBar", false);
        }
    }

    @Override
    public WebOptions getWebConfig() {
        // The error option is fixed to true. titleBar is null here unless initViews has already
        // run.
        WebOptions.Builder builder = new WebOptions.Builder();
        builder.setNoDestroy(immersive);
        builder.setCacheWebView(hardwareAcceleration);
        builder.setPreloadUrl(removeLoadingByWeb);
        builder.setHideLoading(cacheEnabled);
        builder.setReloadable(progressVisible);
        builder.setShowError(true);
        builder.setEnabled(safeUrl);
        builder.setAdapter(titleBar);

        return builder.build();
    }

    @Override
    public FrameLayout createContentContainer(View root) {
        return root.findViewById(ViewIds.container);
    }

    @Override
    public FrameLayout createWebContainer(View root) {
        return root.findViewById(ViewIds.container);
    }

    @Override
    public void initViews(View root) {
        this.titleBar = createTitleBar(root);
        // createTitleBar sets actionBarView just before this check. The bar is hidden unless
        // showTitleBar was true, even when no TitleBar was built.
        if (!titleBarVisible && actionBarView != null) {
            actionBarView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Returns null when root is null, when arguments is null, or when the layout has no action
     * bar. actionBarView is looked up before the arguments check so that initViews can still hide
     * it.
     */
    public TitleBar createTitleBar(View root) {
        if (root == null) {
            return null;
        }
        TitleBar titleBar = null;
        actionBarView = root.findViewById(ViewIds.action_bar);
        
        if (arguments == null) {
            return null;
        }
        
        if (actionBarView != null) {
            titleBar = new TitleBarView(root.getContext(), actionBarView);
            titleBar.bindData(webComponent);

            boolean leftClickClose = arguments.getBoolean("leftClickClose", false);
            // right_close takes priority over hide_title_left. When neither key is set, the back
            // button gets a listener that also receives leftClickClose, which defaults to false.
            if (arguments.getBoolean("right_close", false)) {
                titleBar.showBackButton();
                titleBar.setRightIcon(DrawableIds.pm_close);
                titleBar.setRightClickListener(new DialogCloseClickListener(this));
            } else if (arguments.getBoolean("hide_title_left", false)) {
                titleBar.hideBackButton();
            } else {
                titleBar.setBackClickListener(new DialogBackClickListener(this, leftClickClose));
            }

            if (arguments.getBoolean("hide_title_divider", false)) {
                titleBar.setBackgroundColor(Color.WHITE);
            }

            // Hides the right button unless the right_close setup above configured it.
            if (!arguments.getBoolean("right_close", false)) {
                titleBar.hideRightButton();
            }
        }
        return titleBar;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_transparent_title_webview;
    }

    @Override
    public void configureWebView() {
        registerJsInterface(new UIJavascriptInterface(webComponent));
        registerJsInterface(new AppJavascriptInterface(webComponent));
        registerJsInterface(new DeviceJavacriptInterface(webComponent));
        registerJsInterface(new MediaJavascriptInterface(webComponent));
        registerJsInterface(new EventJavascriptInterface(webComponent));
        registerJsInterface(new ComodityJavascriptInterface(webComponent));
        registerJsInterface(new ReportJavascriptInterface(webComponent));
        registerJsInterface(new ExternalJavascriptInterface(webComponent));
        registerJsInterface(new LoginJsModule(webComponent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        loadArguments(arguments);
        // setStyle is applied during onCreate, before the dialog is built, so that the full-screen
        // theme takes effect.
        setStyle(0, DialogThemeRes.Dialog_FullScreen);
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        if (null == dialog) {
            return;
        }
        if (dialog.getWindow() != null) {
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, and ALWAYS_HIDDEN
            // keeps the keyboard closed when the dialog appears. The null drawable removes the
            // window background.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }
}
