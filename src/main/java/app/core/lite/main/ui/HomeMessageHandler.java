package app.core.lite.main.ui;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.HomeBaseActivity;

import app.label.view.LoadingDialogUtils;
import app.lifecycle.AppStateListenerBase;
import app.log.api.Logger2;
import e.n.E.a.g.a.config.BusinessConfigKeys;

/**
 * Home page messages: 1000 shows the loading dialog while an update or account check runs, 1001
 * asks for privacy (PDPA) consent, 1004 refreshes the login state. Consent is stored, told to the
 * app state listeners and starts the deferred application init; refusing twice closes Home.
 */
public class HomeMessageHandler extends Handler {
    public static final int MSG_UPDATE = 1000;
    public static final int MSG_LOGIN_REQUIRED = 1001;
    public static final int MSG_REFRESH = 1004;

    public final HomeBaseActivity activity;

    public HomeMessageHandler(HomeBaseActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_UPDATE:
                LoadingDialogUtils.showLoading(activity, "", true);
                break;
            case MSG_LOGIN_REQUIRED:
                showPrivacyDialog(false);
                break;
            case MSG_REFRESH:
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).refreshLoginState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The second dialog (isSubAccount true) is the one shown after a first refusal.
     */
    public void showPrivacyDialog(final boolean afterRefusal) {
        activity.launchGuard.show(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    onConsent();
                } else if (!afterRefusal) {
                    showPrivacyDialog(true);
                } else {
                    Logger2.logInfo(HomeBaseActivity.TAG, "privacy refused, finish home");
                    activity.finish();
                }
            }
        }, afterRefusal);
    }

    public void onConsent() {
        Logger2.logInfo(HomeBaseActivity.TAG, "privacy accepted");
        BusinessConfigKeys.userAuthorizationPdpa.setValue(true);
        // The privacy callbacks (policy status, tracking) hear the consent, as they hear a logout.
        AppStateListenerBase.getInstance().setLoggedIn(true);
        Application application = activity.getApplication();
        if (application instanceof VideoLiteApplication) {
            ((VideoLiteApplication) application).initAsync();
        }
        activity.logAppAuthorized();
        activity.onAuthorizedReady();
    }
}
