package app.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import java.lang.ref.WeakReference;

import app.core.AppContext;
import app.log.api.Logger2;
import app.res2.StringResources;

public class AppInstallHelper {

    /**
     * Same as openWeChatMarket; WxInstallClickListener calls this name.
     */
    public static void jumpToWeChat(Activity activity) {
        openWeChatMarket(activity);
    }

    /**
     * Same as openQqMarket; QqInstallClickListener calls this name.
     */
    public static void jumpToQq(Activity activity) {
        openQqMarket(activity);
    }



    public static void openQqMarket(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details" + "?id=com.tencent.mobileqq");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            String url = "https://im.qq.com/mobileqq/";
            openUrl(url);
        }
    }

    public static void openWeChatMarket(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            Uri uri = Uri.parse("market://details" + "?id=com.tencent.mm");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            String url = "http://weixin.qq.com/";
            openUrl(url);
        }
    }

    /**
     * Builds a two-button dialog on the given activity; only the positive button acts, opening the
     * QQ store listing through QqInstallClickListener.
     */
    public static void showQqNotInstalledDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(StringResources.loginimpl_module_qq_not_install_tip));
        builder.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(StringResources.loginimpl_module_install_qq), new QqInstallClickListener(activity));
        // The negative button gets no listener of its own: like the other button, it only closes
        // the dialog.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(StringResources.loginimpl_module_next_time), null);
        // Button clicks dismiss the dialog, so neither click listener has to dismiss it itself.
        builder.setDismissOnButtonClick(true);
        builder.show();
    }

    /**
     * Mirrors showQqNotInstalledDialog, using the WeChat strings and WxInstallClickListener.
     */
    public static void showWxNotInstalledDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(StringResources.loginimpl_module_wx_not_install_tip));
        builder.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(StringResources.loginimpl_module_install_wx), new WxInstallClickListener(activity));
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(StringResources.loginimpl_module_next_time), null);
        builder.setDismissOnButtonClick(true);
        builder.show();
    }

    // Tries the stock browser first and falls back to any app that handles the URL.
    public static void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setPackage("com.android.browser");
        // Needed because the intent is started from the application context rather than an
        // activity, and Android requires a new task for that.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Stays true unless starting with the package set throws, for example when the stock
        // browser package is not installed.
        boolean browserExist = true;
        try {
            AppContext.get().startActivity(intent);
        } catch (Exception e) {
            browserExist = false;
        }
        if (!browserExist) {
            try {
                // With no package set, the system resolves any app that handles ACTION_VIEW for
                // this URI.
                intent.setPackage(null);
                AppContext.get().startActivity(intent);
            } catch (Throwable t) {
                Logger2.logWithThrowable("LoginDialog", t);
            }
        }
    }

    /**
     * Opens the WeChat store listing on click; holding the activity in a WeakReference keeps the
     * dialog from keeping the activity in memory, and a collected activity turns the click into a
     * no-op.
     */
    private static class WxInstallClickListener implements DialogInterface.OnClickListener {

        public WeakReference<Activity> activityRef;

        public WxInstallClickListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Activity activity = activityRef.get();
            if (activity != null) {
                jumpToWeChat(activity);
            }
        }
    }

    /**
     * Same as WxInstallClickListener, but it calls jumpToQq.
     */
    private static class QqInstallClickListener implements DialogInterface.OnClickListener {

        public WeakReference<Activity> activityRef;

        public QqInstallClickListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Activity activity = activityRef.get();
            if (activity != null) {
                jumpToQq(activity);
            }
        }
    }

}
