/*
 * Keeps five collaborators in static fields set by init and sends every upgrade step to one of
 * them. A check runs as requester, then infoProvider, then the caller's listener, while
 * dispatchResult and showUpgradeDialog hand off to infoConsumer and dialogFactory. init must run
 * first: until then every field is null, so any other call throws NullPointerException. A second
 * init replaces all five at once.
 */
package upgrade;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import upgrade.model.UpgradeCallback;
import upgrade.model.UpgradeInfo;
import upgrade.model.UpgradeListener;
import upgrade.ui.UpgradeDialogFactory;
import upgrade.ui.UpgradeInfoConsumer;
import upgrade.ui.UpgradeInfoProvider;
import upgrade.ui.UpgradeRequester;

/**
 * 升级模块入口：init 时由业务方传入请求、解析、下载安装和弹框的实现，之后检查版本、弹出升级框、
 * 处理用户确认的升级都经过这里。
 */
public class UpgradeModule {

    private static Context context;
    private static UpgradeRequester requester;
    private static UpgradeInfoProvider infoProvider;
    private static UpgradeInfoConsumer infoConsumer;
    private static UpgradeDialogFactory dialogFactory;

    public static void init(@NonNull Context appContext, @NonNull UpgradeRequester upgradeRequester,
            @NonNull UpgradeInfoProvider upgradeInfoProvider, @NonNull UpgradeInfoConsumer upgradeInfoConsumer,
            @NonNull UpgradeDialogFactory upgradeDialogFactory) {
        // @NonNull is only a hint for tools and is not checked at run time, so a null argument is
        // stored here and fails later, when it is used.
        context = appContext;
        requester = upgradeRequester;
        infoProvider = upgradeInfoProvider;
        infoConsumer = upgradeInfoConsumer;
        dialogFactory = upgradeDialogFactory;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 检查一次版本，不重试。
     */
    public static void checkUpgrade(@NonNull UpgradeListener listener) {
        checkUpgrade(listener, 0);
    }

    /**
     * 请求版本信息，成功时由 UpgradeInfoProvider 解析回包，失败时给出请求失败的 UpgradeInfo；
     * 两种情况都回调 listener。
     */
    public static void checkUpgrade(@NonNull final UpgradeListener listener, int retryTimes) {
        // The listener is called on whatever thread the requester uses to call back, and only once
        // per callback that the requester makes.
        requester.request(retryTimes, new UpgradeCallback<Object>() {
            @Override
            public void onSuccess(Object upgradeData) {
                listener.onUpgrade(infoProvider.provideInfo(upgradeData));
            }

            @Override
            public void onError(Throwable throwable) {
                // The throwable is dropped. The no-argument provideInfo must build the failure
                // result without knowing the cause.
                listener.onUpgrade(infoProvider.provideInfo());
            }
        });
    }

    /**
     * 用户确认升级后，把升级信息交给 UpgradeInfoConsumer（下载并安装）。
     */
    public static void dispatchResult(@NonNull UpgradeInfo upgradeInfo) {
        infoConsumer.consume(upgradeInfo);
    }

    public static void showUpgradeDialog(@NonNull Context context, @NonNull UpgradeInfo upgradeInfo,
            @NonNull DialogInterface.OnClickListener listener) {
        // The dialog gets the context passed to this method, which hides the static field of the
        // same name. The context from init is not used here.
        dialogFactory.showDialog(context, upgradeInfo, listener);
    }

    /**
     * 检查结果出来后发出的事件：是否有新版本（红点）。
     */
    public static class UpgradeDialogOption {
        public final boolean hasNewVersion;

        public UpgradeDialogOption(boolean hasNewVersion) {
            // The flag is final, so a new option object is needed for each result.
            this.hasNewVersion = hasNewVersion;
        }
    }
}
