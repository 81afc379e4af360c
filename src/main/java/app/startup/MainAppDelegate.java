/*
 * Main-process startup delegate. attachBaseContext registers routes and main-process login;
 * onCreate then runs most eager setup in a fixed order, from stats and page tracking to accounts,
 * privacy, config and the live SDK. initCoreServices (run by InitThread) and initDelayedServices
 * hold the later work, and registerDebugOpener is what LaunchCallback calls once the lifecycle is
 * ready. The launch trace opened in attachBaseContext is closed only at the end of
 * initDelayedServices, so it spans the whole startup.
 */
package app.startup;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.tencent.videolite.android.applicationconfig.DownloadHelper;
import com.tencent.videolite.android.basicapi.helper.crash.CrashFixHelper;
import com.tencent.videolite.android.module.network.ServerEnvMgr;

import abtest.AbTestManager;
import app.account.AccountManager;
import app.account.AccountModule;
import e.n.E.a.e.view.ProcessUtils;
import app.glue.AppSettings;
import app.action.report.AppActionReporter;
import app.videoconfig.AccompanyRegistrar;
import app.videoconfig.VideoConfigInitializer;
import app.bootstrap.AbConfigHelper;
import app.bootstrap.AppStartHelper;
import app.bootstrap.H5Helper;
import app.bootstrap.LogBusinessHelper;
import app.bootstrap.MtaHelper;
import app.bootstrap.PvDurationHelper;
import app.bootstrap.RefreshManagerHelper;
import app.bootstrap.RouteTableInitializer;
import app.bootstrap.SimpleAdapterHelper;
import app.bootstrap.TvkSdkInitializer;
import app.bootstrap.UpgradeHelper;
import app.bootstrap.VipConfigHelper;
import app.privacy.links.PrivacyManager;
import app.core.AppContext;
import app.trace.Trace;
import app.log.api.Logger2;
import zennenia.config.ZenneNiaConfig;
import zennenia.config.ZenneNiaManager;
import app.login.impl.LoginImplModule;
import app.sensor.ShakeDetector;
import app.share.dialog.ConfigRoller;
import app.webapp.WebAppManager;
import app.live.room.LiveSdkLauncher;

public class MainAppDelegate extends ApplicationDelegate {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("jdoe", ProcessUtils.getProcessName() + " ui proc attach to base");
        if (AppContext.isTraceEnabled()) {
            // Opens the launch trace; the matching endTrace is in initDelayedServices, not in this
            // method.
            Trace.beginTrace("launch_application", MainAppDelegate.class.getSimpleName() + "create", "attachBaseContext()");
        }
        RouteTableInitializer.registerRoutes();
        LoginImplModule.initInMainProc();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the WNSSDKHelper global init happens before any of this
        // delegate's setup.
        super.onCreate();
        Logger2.warnIfEnabled("jdoe", ProcessUtils.getProcessName() + " ui proc oncreate");
        AppStartHelper.initStatAsync();
        AppSettings.getInstance().attach(ApplicationDelegate.getApplication());
        PvDurationHelper.init(ApplicationDelegate.getApplication());
        SimpleAdapterHelper.initAdapters();
        RefreshManagerHelper.init();
        // true selects main-process mode, while DebugAppDelegate passes false.
        AccountModule.init(true);
        CrashFixHelper.applyFixes();
        PrivacyManager.getInstance().attach(ApplicationDelegate.getApplication());
        ConfigRoller.init(ApplicationDelegate.getApplication());
        VideoConfigInitializer.init(AppContext.getContext(), true);
        // In main-process mode MtaHelper also watches the channel-id and alveRex KV items, so
        // stats are updated once those values arrive; DeviceInfo2 must already be registered.
        MtaHelper.init(true);
        LiveSdkLauncher.initSdk(ApplicationDelegate.getApplication(), ServerEnvMgr.INSTANCE.isTestEnv());
    }

    @Override
    public void initCoreServices() {
        AbTestManager.getInstance().init();
        AbConfigHelper.init(ProcessUtils.isMainProcess(), ProcessUtils.getProcessName());
        H5Helper.initX5();
        WebAppManager.getInstance().fetchWebAppList();
    }

    @Override
    public void initDelayedServices() {
        AppActionReporter.getInstance().init();
        LogBusinessHelper.init();
        UpgradeHelper.initUpgrade();
        DownloadHelper.init(ApplicationDelegate.getApplication());
        VipConfigHelper.initVipConfig();
        AccompanyRegistrar.register();
        TvkSdkInitializer.ensureInitialized();
        // The inner user id is read once, when this runs, and handed to the config.
        ZenneNiaManager.init(ApplicationDelegate.getApplication(), new ZenneNiaConfig(AccountManager.getInstance().getInnerUserId(), ServerEnvMgr.INSTANCE.isTestEnv()));

        // Closes the launch trace begun in attachBaseContext.
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", MainAppDelegate.class.getSimpleName() + "create", "onCreateAfter()");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onTerminate() {
    }

    public void registerDebugOpener() {
        // Shaking the device opens the debug page
        if (AppContext.isTraceEnabled() || AppContext.isTestBuild()) {
            ShakeDetector.getInstance().setListener(new DebugActivityOpener(this));
        }
    }
}
