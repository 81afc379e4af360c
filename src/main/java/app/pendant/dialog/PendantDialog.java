/*
 * Shows a pendant's web page in a half-size web view dialog, and each time a page is initialised
 * it registers two JavaScript bridges. One bridge is given the login service, the pendant
 * component and its host's toast. The other exposes the host's action helper as the page's SDK
 * event interface. Only the first show goes through the parent's show handling; later shows just
 * reapply the window attributes, a no-animation style and the dim amount. logger and
 * pendantComponent are dereferenced on those paths, so their setters must run first.
 */
package app.pendant.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;
import com.tencent.ilive.pendantcomponent.model.PendantJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;

import com.tencent.ilive.base.log.LogInterface;
import app.live.api.login.LoginService2;
import app.videostate.res.DialogThemeRes;

/**
 * 挂件dialog
 */
public class PendantDialog extends HalfSizeWebviewDialog {
    public final String TAG = "PendantDialog";
    public LogInterface logger;
    public LoginService2 loginService;
    public PendantComponentImpl pendantComponent;
    /**
     * Public and mutable: setting it back to true makes the next onDialogShown() call take the full super path
     * again.
     */
    public boolean isFirstInit = true;//是否是第一次初始化界面

    public PendantDialog() {
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        // A null dialog returns before anything else, so isFirstInit stays true and the next
        // non-null call still takes the first-show path.
        if (dialog == null) {
            return;
        }
        if (isFirstInit) {
            isFirstInit = false;
            logger.i(TAG, "isFistInit");
            super.onDialogShown(dialog);
        } else {
            logger.i(TAG, "is not isFistInit");
            // Later shows restyle the inherited mDialog's window; the dialog argument is only
            // checked for null.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Without an attached activity the window keeps its animation, but the attributes
                // and dim amount below are still applied.
                if (getActivity() != null) {
                    dialogWindow.setWindowAnimations(DialogThemeRes.NoAnimationDialog);
                }
                dialogWindow.setAttributes(lp);

                //初始化弹窗透明度
                dialogWindow.setDimAmount(dimAmount);
            }
        }
    }

    @Override
    public boolean initWebPage(boolean firstReady, String message) {
        // The parent's result is returned unchanged, and both bridges are registered whatever it
        // is; each call builds and registers fresh bridge objects.
        boolean success = super.initWebPage(firstReady, message);
        //注入组件
        PendantJavascriptInterface pendantJavascriptInterface = new PendantJavascriptInterface(webComponent, logger,
                this);
        pendantJavascriptInterface.setLoginServiceInterface(loginService);
        pendantJavascriptInterface.setPendantComponentImpl(pendantComponent);
        pendantJavascriptInterface.setToastInterface(pendantComponent.getHost().getToast());
        registerJsInterface(pendantJavascriptInterface);

        //对外提供sdk的事件通信订阅功能
        ExternalJavascriptInterface externalJavascriptInterface = new ExternalJavascriptInterface(webComponent);
        externalJavascriptInterface.setSdkEventInterface(pendantComponent.getHost().getActionHelper());
        registerJsInterface(externalJavascriptInterface);
        return success;
    }

    @Override
    public void initViews(View root) {
        // super.initViews runs first, so the white background set here wins over any background it sets.
        super.initViews(root);
        View customView = root;
        // A null root still goes to super.initViews. Only the background step is skipped.
        if (customView != null) {
            customView.setBackgroundColor(0xffffffff);
        }
    }

    public void setLogger(LogInterface logger) {
        this.logger = logger;
    }

    public void setLoginService(LoginService2 loginService) {
        this.loginService = loginService;
    }

    public void setPendantComponent(PendantComponentImpl pendantComponent) {
        this.pendantComponent = pendantComponent;
    }
}
