/*
 * Drives the account unregister flow. checkUnregisterStatus posts a status query whose reply
 * reaches UnregisterCallback through CheckStatusCallback. showUnregisterDialog offers repeal or
 * switch-account buttons, and repealUnregister posts the cancel request whose reply goes through
 * RepealCallback. The callback field is the one piece of shared state: every helper class reads it
 * via getCallback and checks it for null. Both requests carry the id from getAccountId.
 */
package account.unregister;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.qqlive.protocol.pb.AccountRepealCancelRequest;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.datamodel.litejce.CheckAccountUnregisterStatusRequest;

import app.account.AccountManager;
import net.jalvovia.jce.JceHttpTask;
import app.net.pb.response.QmfResponseHandler;
import app.privacy.links.ColorRes2;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

/**
 * 账号注销状态控制器
 */
public class UnregisterManager {

    /**
     * Set in the constructor and read by every callback and click listener. A null value is
     * allowed; each helper then skips notifying.
     */
    public UnregisterCallback callback;

    public UnregisterManager(UnregisterCallback callback) {
        this.callback = callback;
    }

    public interface UnregisterCallback {
        void onStatusReceived(int status);

        void onUnregisterResult(boolean isUnregister);

        void onCheckFailed(int code);

        void onRepealFailed();
    }

    public void checkUnregisterStatus(Context context) {
        long vuserId = getAccountId();
        // The first constructor argument is always 0 here; only the account id varies. A parse
        // failure in getAccountId sends 0 as the id.
        CheckAccountUnregisterStatusRequest req = new CheckAccountUnregisterStatusRequest(0, vuserId);
        HttpRequest request = HttpEngine.newRequest(JceHttpTask.class);
        request.usePost();
        request.setBody(req);
        request.setCallback(new CheckStatusCallback(this));
        request.execute();
    }

    /**
     * Parses the stored vuserId string as a long. Any exception, such as a null id or one like
     * "abc", is printed and 0 is returned instead of being thrown.
     */
    public final long getAccountId() {
        long vuserId = 0;
        try {
            vuserId = Long.parseLong(AccountManager.getInstance().getVuserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vuserId;
    }

    /**
     * Both buttons close the dialog through setDismissOnButtonClick, and the switch-account
     * listener also dismisses it explicitly. The positive button runs repealUnregister; the
     * negative one reports onUnregisterResult(true).
     */
    public void showUnregisterDialog(Context context) {
        CommonDialog.Builder dialog = new CommonDialog.Builder(context);
        dialog.setTitle("该账号已申请注销");
        dialog.setMessage("目前处于锁定期，若需要用该帐号登陆，请点击撤回注销。");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "撤销注销", new RepealClickListener(this));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "换账号登录", new SwitchAccountClickListener(this));
        dialog.setButtonStyle(DialogInterface.BUTTON_POSITIVE, ColorRes2.account_module_selected_color);
        dialog.setDimBackground(true);
        dialog.setViewRes(1);
        dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, 1);
        dialog.setButtonColor(DialogInterface.BUTTON_NEGATIVE, 1);
        dialog.setButtonAttr(DialogInterface.BUTTON_POSITIVE, ColorRes2.white);
        dialog.setButtonAttr(DialogInterface.BUTTON_NEGATIVE, ColorRes2.white);
        dialog.setDismissOnButtonClick(true);
        dialog.show();
    }

    public final void repealUnregister() {
        long aid = getAccountId();
        AccountRepealCancelRequest req = new AccountRepealCancelRequest(aid);
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        // The service name is set as the cookie and repeated as the URL path prefix, with the
        // method name appended after it.
        request.setCookie("com.tencent.qqlive.protocol.pb.LoginService");
        request.setUrl("/com.tencent.qqlive.protocol.pb.LoginService/doAccountRepealCancel");
        request.setBody(req);
        request.usePost();
        request.setCallback(new RepealCallback(this));
        request.execute();
    }

    /**
     * Static accessors used by the callback and listener classes. A null manager throws
     * NullPointerException.
     */
    public static UnregisterCallback getCallback(UnregisterManager manager) {
        return manager.callback;
    }

    public static void repealUnregisterFrom(UnregisterManager manager) {
        manager.repealUnregister();
    }
}
