/*
 * Configures the third-party login library through LoginConfig, with one entry point for the main
 * process and one for the service process. Both paths set the QQ and WX app ids from DeviceInfo2
 * when the registry has one. Both also set the logger switch, log printer, user info provider,
 * account provider and account listener. Only the main-process path installs the QQ SDK logger,
 * wraps the work in a debug launch trace and registers the front-switch and network listeners. The
 * static foreground flag is shared with SwitchFrontListener through isForeground and
 * setForeground.
 */
package app.login.impl;

import app.core.AppContext;
import app.trace.Trace;
import net.syrovel.NetworkStateHub;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import e.n.E.a.r.impl.KvStorageAdapter;
import e.n.E.a.r.impl.LoginRequestDispatcher;
import e.n.E.a.r.impl.NoopLoginListener;
import e.n.E.a.r.impl.QqOpenSdkTracer;
import e.n.E.a.r.impl.ThirdPartyLoginLogger;
import com.tencent.tauth.Tencent;
import login.core.LoginConfig;
import app.network.AppSwitchListeners;

public class LoginImplModule {


    // 前后台监听
    public static boolean foreground = true;

    /**
     * These are single shared instances, so every registration hands the same listener objects to
     * AppSwitchListeners and NetworkStateHub.
     */
    public static AppSwitchListeners.SwitchListener frontListener =
            new SwitchFrontListener();

    public static NetworkStateHub.NetworkListener networkListener =
            new NetworkChangeListener();

    /**
     * The flag starts true, so the first onSwitchFront seen by SwitchFrontListener skips
     * refreshLogin and sets the flag to false. Every later switch to the front then refreshes the
     * login.
     */
    public static boolean isForeground() {
        return foreground;
    }

    public static void initInMainProc() {
        final boolean isMainProcess = true;
        // The launch_application trace is opened only in debuggable builds and closed under the
        // same check at the end, so the begin and end calls stay paired.
        if (AppContext.isDebuggable()) {
            Trace.beginTrace("launch_application", "LoginImplModule.initInMainProc()",
                    "initInMainProc()");
        }

        Trace.beginTrace("LoginImpl_Init", "",
                "initInMainProc LoginImplModule");

        /* 初始化三方登录模块 */
        DeviceInfo2 businessConfig = ServiceRegistry.get(DeviceInfo2.class);
        // Without DeviceInfo2, the QQ and WeChat app ids stay unset, but the rest of the
        // setup still runs.
        if (businessConfig == null) {
            Trace.traceIllegal("LoginImpl_Init", "",
                    "init LoginImplModule error : DeviceInfo2 is null");
        } else {
            // 参数
            LoginConfig.setQqAppId(businessConfig.getAppId());
            LoginConfig.setWxAppId(businessConfig.getWxAppId());
        }

        // 日志开关
        LoginConfig.setLoggerEnabled(AppContext.isDebuggable());

        // 日志
        LoginConfig.setLogPrinter(new ThirdPartyLoginLogger());
        LoginConfig.setUserInfoProvider(new KvStorageAdapter());

        // 用户信息提供器
        LoginConfig.setAccountProvider(new LoginRequestDispatcher());

        // 微信，QQ等三方帐号信息通知
        LoginConfig.setAccountListener(new NoopLoginListener());

        // QQ SDK的日志输出对象
        Tencent.setCustomLogger(new QqOpenSdkTracer());

        // Passing true is what makes this path register the front-switch and network listeners.
        registerListeners(isMainProcess);

        Trace.endTrace("LoginImpl_Init", "",
                "initInMainProc LoginImplModule");

        if (AppContext.isDebuggable()) {
            Trace.endTrace("launch_application",
                    "LoginImplModule.initInMainProc()", "initInMainProc()");
        }
    }

    public static void initInServiceProc() {
        // false makes registerListeners return at once, so service processes get no refresh on
        // front switches or network changes.
        final boolean isMainProcess = false;

        Trace.beginTrace("LoginImpl_Init", "",
                "initInServiceProc LoginImplModule");

        /* 初始化三方登录模块 */
        DeviceInfo2 businessConfig = ServiceRegistry.get(DeviceInfo2.class);
        // Same fallback as in the main process: without DeviceInfo2 the app ids stay unset and the
        // rest of the setup continues.
        if (businessConfig == null) {
            Trace.traceIllegal("LoginImpl_Init", "",
                    "initInServiceProc error : DeviceInfo2 is null");
        } else {
            // 参数
            LoginConfig.setQqAppId(businessConfig.getAppId());
            LoginConfig.setWxAppId(businessConfig.getWxAppId());
        }

        // 日志开关
        LoginConfig.setLoggerEnabled(AppContext.isDebuggable());

        // 日志
        LoginConfig.setLogPrinter(new ThirdPartyLoginLogger());
        LoginConfig.setUserInfoProvider(new KvStorageAdapter());

        // 用户信息提供器
        LoginConfig.setAccountProvider(new LoginRequestDispatcher());

        // 微信，QQ等三方帐号信息通知
        LoginConfig.setAccountListener(new NoopLoginListener());

        registerListeners(isMainProcess);

        Trace.endTrace("LoginImpl_Init", "",
                "initInServiceProc LoginImplModule");
    }

    /**
     * Non-main processes return early. Foreground and network events therefore refresh the login
     * only in the main process.
     */
    public static void registerListeners(boolean isMainProcess) {
        // 只在主进程注册前后台和网络监听
        if (!isMainProcess) {
            return;
        }

        AppSwitchListeners.addListener(frontListener);
        NetworkStateHub.getInstance().addListener(networkListener);
    }

    public static boolean setForeground(boolean foreground) {
        LoginImplModule.foreground = foreground;
        // Returns the value just stored, which is the argument itself.
        return foreground;
    }
}
