/*
 * Singleton that drives SDK start-up and holds shared state. init12 checks the JNI environment,
 * the licence fields and a class whitelist, then sets up AppContext. Without JalmeRex mode it then
 * queues the init callback directly. In JalmeRex mode it instead requests a GUID, registers an
 * adapter-ready listener, starts the background connect and starts JalmeRexManager. Licence values
 * and the channel are kept in static fields for other code. Later work is gated: startLazyWork
 * needs runtimeReady and licenceReady, set through the static setters, and scheduleDelayedTasks
 * posts two tasks after fixed delays.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.tmsdual.licence.Tlm;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import api.SdkApi.ConfigParams;
import api.SdkApi.DualSimApi;
import api.SdkApi.InitListener;
import api.SdkApi.SdkListener;
import api.SdkApi.UpdateApi;

import talvarix.internal.ClassWhitelist;

import tmsdk.common.JniLicenceHelper;

public final class SdkCore {
    /**
     * Set only at the end of a successful init12; once it is true, later init12 calls return at
     * once.
     */
    public volatile boolean initDone = false;
    /**
     * Held across the whole init sequence inside init12.
     */
    public Object initLock = new Object();
    /**
     * Copied from the jalmeRexMode argument of init12; JsCallbackHandler reads it to label the
     * direction in its log.
     */
    public volatile boolean roachMode = false;
    /**
     * Returned by getDualSimDelegate and read once by the DualSimManager constructor.
     */
    public DualSimApi dualSimManager;
    public InitListener initCallback;
    public PatchManager patchManager;
    public static volatile SdkCore instance;
    /**
     * waitForInit blocks on this flag's monitor until the flag becomes true.
     */
    public static final AtomicBoolean readyFlag = new AtomicBoolean(false);
    public static Context appContext;
    public SdkListener listener;
    /**
     * key, code and url are filled by checkLicenceFields, each only when the licence value is
     * non-empty. Otherwise they keep their previous value, which starts as an empty string.
     */
    public static String key = "";
    public static String code = "";
    public static String url = "";
    public static String extraInfo = "";
    /**
     * Set by init12 to the licence channel, or to the text "null" when the licence has none.
     */
    public static String channel = "";
    /**
     * licenceReady and runtimeReady must both be true before startLazyWork queues anything.
     */
    public boolean licenceReady;
    public boolean runtimeReady;

    public static LegacyRuntime legacyRuntime = null;

    public static SdkCore getInstance() {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    public static void scheduleDelayedTasks(SdkCore sdkCore) {
        sdkCore.scheduleDelayedTasksInternal();
    }

    public static void triggerLazyWork(SdkCore sdkCore, InitListener callback) {
        sdkCore.startLazyWork(callback);
    }

    /**
     * Sets the flag and returns the value passed in, so a caller can use the call inline;
     * setLicenceReady works the same way.
     */
    public static boolean setRuntimeReady(SdkCore sdkCore, boolean ready) {
        sdkCore.runtimeReady = ready;
        return ready;
    }

    public static void runBackgroundInit(SdkCore sdkCore) {
        sdkCore.runBackgroundInitNow();
    }

    public static boolean setLicenceReady(SdkCore sdkCore, boolean ready) {
        sdkCore.licenceReady = ready;
        return ready;
    }

    public DownloadController createStorage() {
        return new DownloadControllerImpl(AppContext.getContext());
    }

    /**
     * Both tasks go to the ThreadPool looper: CloudPullTask about 2 seconds and SecondaryTask
     * about 4 seconds after this call, so they start in that order.
     */
    public final void scheduleDelayedTasksInternal() {
        Handler secondary = new Handler(ThreadPool.getLooper());
        secondary.postDelayed(new CloudPullTask(this), 2000L);
        secondary.postDelayed(new SecondaryTask(this), 4000L);
    }

    public BaseRuntime getBaseRuntime() {
        return BaseRuntimeHolder.getInstance();
    }

    /**
     * Does nothing unless both runtimeReady and licenceReady are true. A call made before then is
     * not remembered or retried.
     */
    public final void startLazyWork(InitListener callback) {
        if (runtimeReady && licenceReady) {
            TaskExecutor.getInstance().addTask(new SolutionFetchTask(this), "lazyWork");
        }
    }


    /**
     * The stat text is initType, then "-1" for success or "-2" for failure, then ";" and the
     * message, which is empty when null. For example, failure with type "-3" and message "boom"
     * gives "-3-2;boom".
     */
    public static void reportInitResult(boolean success, String initType, String initMsg) {
        try {
            String resultKey = "0";
            if (success) {
                resultKey = "-1";
            } else {
                resultKey = "-2";
            }

            if(success)
                StatReporter.getInstance().report(399342, initType + resultKey + ";" + (initMsg == null ? "" : initMsg));
            else {
                StatReporter.getInstance().report(399342, initType + resultKey + ";" + (initMsg == null ? "" : initMsg));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isRuntimeSupported() {
        return true;
    }


    public static boolean isDeviceSupported() {
        return true;
    }


    /**
     * The loop sends a wake-up that comes while the flag is still false back to waiting.
     * Interrupts are swallowed, so the thread keeps waiting after one.
     */
    public static void waitForInit() {
        synchronized (readyFlag) {
            while (!readyFlag.get()) {
                try {
                    readyFlag.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }


    /**
     * Each missing field is named in the log message in the order key, code, kcurl; missing code
     * and url gives "code,kcurl". Fields that are present are still copied into the statics even
     * when the result is false.
     */
    public static boolean checkLicenceFields() {
        String key_g = Tlm.getInstance(appContext).getKey();
        String code_g = Tlm.getInstance(appContext).getCode();
        String url_g = Tlm.getInstance(appContext).getUrl();
        String msg = null;
        boolean invalid = false;
        if (TextUtils.isEmpty(key_g)) {
            msg = "key";
            invalid = true;
        } else {
            key = key_g;
        }

        if (TextUtils.isEmpty(code_g)) {
            if (msg == null) msg = "code";
            else
                msg += ",code";
            invalid = true;
        } else {
            code = code_g;
        }

        if (TextUtils.isEmpty(url_g)) {
            if (msg == null) msg = "kcurl";
            else
                msg += ",kcurl";
            invalid = true;
        } else {
            url = url_g;
        }
        if (invalid) {
            AppLogger.debug("TMSDUAL-INIT-KcInner", "Licence is invalid(missing " + msg + "), Please contact TMS(Tencent Mobile Secure) group.");
            return false;
        }
        return true;
    }


    public static boolean isLicenceValid() {

        // check runtime, device
        if (!isBasicValid()) {
            return false;
        }

        // check licence fields (key,code,url)
        if (!checkLicenceFields()) {
            return false;
        }

        return true;

    }

    /**
     * isRuntimeSupported and isDeviceSupported both return true, so the result rests on Tlm's
     * isValid.
     */
    public static boolean isBasicValid() {
        return isRuntimeSupported() && isTmsSupported() && isDeviceSupported();
    }

    public static boolean isTmsSupported() {
        return Tlm.getInstance(appContext).isValid();
    }

    /**
     * Synchronized, so concurrent callers run one after another and a later caller returns at once
     * if an earlier one succeeded. A null context throws before the try block, so the exception
     * reaches the caller and initCallback is not called.
     */
    public synchronized boolean init12(Context context, boolean jalmeRexMode, final InitListener initCallback) {
        if (initDone) {
            return initDone;
        }
        AppLogger.info("TMSDUAL-INIT-KcInner", "init() START");
        // roachMode and the callback are stored before any check, so they keep this call's values
        // even when init fails.
        roachMode = jalmeRexMode;
        this.initCallback = initCallback;


        if (context == null) {
            throw new RuntimeException("contxt is null when TMSDK init!");

        }

        try {

            appContext = context.getApplicationContext();// 获取全局context

            synchronized (initLock) {
                try {
                    AppLogger.info("TMSDUAL-INIT-KcInner", "startAsyn ... ");

                    if (JniLicenceHelper.initJniEnv(appContext)) { //检查jni是否已经就绪

                        if (!isLicenceValid()) {
                            AppLogger.debug("TMSDUAL-INIT-KcInner", AppContext.getDiagnostics());
                            AppLogger.debug("TMSDUAL-INIT-KcInner", "3 checkLisence failed");

                            // JNI, licence and whitelist failures return false without calling
                            // initCallback; only a thrown exception reaches it, through the outer
                            // catch.
                            return false;
                        }
                        AppLogger.debug("TMSDUAL-INIT-KcInner", "code: ***\n key: ***\n url：" + url);

                        if (!checkProguardConfig()) {
                            AppLogger.debug("TMSDUAL-INIT-KcInner", "4 proguard config error");

                            return false;
                        }

                        AppLogger.info("TMSDUAL-INIT-KcInner", "doInit ...licence check done. ");


                        String myChannel = Tlm.getInstance(appContext).getChannel();
                        channel = (myChannel == null) ? "null" : myChannel;
                        AppLogger.debug("TMSDUAL-INIT-KcInner", "channel " + myChannel);


                        //base环境初始化
                        AppContext.setup(appContext, channel, key, code, url);
                        AppLogger.info("TMSDUAL-INIT-KcInner", "doInit ... Env init done ");
                        // In init12 the first argument is jalmeRexMode, so that is what decides
                        // "-1" or "-2" in the report.
                        reportInitResult(jalmeRexMode, "0", null);

                        try{
                            // A failure here is reported with step "-2" and start-up goes on; the
                            // initInner call below is handled the same way with step "-3".
                            legacyRuntime = new LegacyRuntimeImpl();
                        }catch (Throwable t){
                            reportInitResult(jalmeRexMode, "-2", t.getMessage() );
                        }

                        try{
                            initInner(jalmeRexMode, initCallback);
                            AppLogger.info("TMSDUAL-INIT-KcInner", "loadInitContextClass done");
                        }catch (Throwable t){
                            reportInitResult(jalmeRexMode, "-3", t.getMessage() );
                        }


                        // JalmeRex mode also starts JalmeRexManager and queues a status check.
                        if(jalmeRexMode) {
                            JalmeRexManager.start();
                            AppLogger.info("TMSDUAL-INIT-KcInner", "doInit ... rEnv init done ");
                            AppLogger.info("TMSDUAL-INIT-KcInner", "startAsyn ... patchManager init done ");
                            TaskExecutor.getInstance().addTask(new StatusCheckTask(this), "roach_process");
                        }

                        // Reached even when LegacyRuntimeImpl or initInner failed above, since
                        // those failures are only reported.
                        initDone = true;
                        return true;
                    } else {
                        AppLogger.debug("TMSDUAL-INIT-KcInner", "init JniEnv failed");
                        return false;
                    }
                } catch (Throwable e) {
                    // Wrapping the throwable sends it to the outer catch, which logs it and
                    // reports false to initCallback.
                    throw new RuntimeException(e);
                }
            }

        } catch (Throwable e) {
            AppLogger.debug("TMSDUAL-INIT-KcInner", "init UKNOWN Error!!:" + e);
            if (initCallback != null) {
                try {
                    AppLogger.debug("TMSDUAL-INIT-KcInner", AppLogger.stackTraceOf(e));
                    initCallback.onResult(false);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            // initDone is set only just before the success return, so this yields false.
            return initDone;
        }
    }


    /**
     * Returns true for a null or empty list. Otherwise every entry must be a class name that
     * Class.forName can load. The first failure, including an entry that is not a String, is
     * logged and ends the loop with false.
     */
    public final boolean loadClasses(List list) {
        if(list == null || list.size()==0){
            return true;
        }
        boolean ok = true;
        for (Object o : list) {
            try {
                Class.forName((String) o);
            } catch (Throwable t) {
                AppLogger.logThrowable(t);
                ok = false;
                break;
            }
        }
        return ok;

    }

    /**
     * Without JalmeRex mode, the callback is queued as a task only when it is non-null. In
     * JalmeRex mode, a GUID request, an adapter-ready listener and the background connect are
     * started instead. Returns false only if one of these steps throws.
     */
    public final boolean initInner(boolean roachMode, final InitListener initCallback) {
        try {
            if (!roachMode) {
                if (initCallback != null) {
                    TaskExecutor.getInstance().addTask(new CallbackRunnable(this, initCallback, roachMode), "onInitFinished");
                }
            } else {
                GuidProvider.request(new InitCallback(this, initCallback, roachMode));
                AdapterCenter.getInstance().addReadyListener(new LoadCallback(this, initCallback));
                postBackgroundInit();
            }
            AppLogger.info("TMSDUAL-INIT-KcInner", " initInner done");

            return true;
        } catch (Throwable t) {
            AppLogger.debug("TMSDUAL-INIT-KcInner", "initInner UKNOWN Error!!");
            return false;
        }

    }

    public final void postBackgroundInit() {
        try {
            // On the main thread, the work is posted to the ThreadPool looper as a
            // ListenerRegistry task; on any other thread, runBackgroundInitNow runs in place.
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                new Handler(ThreadPool.getLooper()).post(new ListenerRegistry(this));
            } else {
                runBackgroundInitNow();
            }
        } catch (Throwable t) {
        }
    }

    public final void runBackgroundInitNow() {
        try {
            // Connects and then marks the connection as not connected; any failure is ignored.
            Connection.getInstance().connect();
            Connection.getInstance().setConnected(false);
        } catch (Throwable dt) {

        }
    }

    /**
     * Passes the class-name list from ClassWhitelist to loadClasses, so init fails if any listed
     * class cannot be loaded.
     */
    public final boolean checkProguardConfig() {
        return loadClasses(new ClassWhitelist(this));
    }


    public StatsManager getStatsCollector() {
        return StatReporter.getInstance();
    }


    public boolean isRoachMode() {
        return roachMode;
    }

    public DualSimApi getDualSimDelegate() {
        return dualSimManager;
    }

    public PatchManager getPatchManager() {
        return patchManager;
    }

    /**
     * Unlike getDualSimDelegate, this returns the DualSimManager facade, which falls back to
     * AdapterCenter when no delegate is set.
     */
    public DualSimApi getDualSimManager() {
        return DualSimManager.getInstance();
    }


    public UpdateApi getUpdateManager() {
        return UpdateModule.getInstance();
    }

    public SdkListener getListener() {
        return listener;
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }


    /**
     * A value of -1 leaves that setting unchanged, clearState acts only when true, and flag is
     * always written. periodMs is multiplied by 1000 before setPeriod, so 30 becomes 30000. The
     * first exception skips the remaining settings and is only logged.
     */
    public void applyConfig(ConfigParams configParam) {
        if (configParam == null)
            return;
        try {

            if (configParam.retryInterval != -1)
                SdkSettings.getInstance().setRetryInterval(configParam.retryInterval);
            if (configParam.reportInterval != -1)
                SdkSettings.getInstance().setReportInterval(configParam.reportInterval);
            if (configParam.collectInterval != -1)
                SdkSettings.getInstance().setCollectInterval(configParam.collectInterval);
            if (configParam.maxRetries != -1)
                SdkSettings.getInstance().setMaxRetries(configParam.maxRetries);
            if (configParam.batchSize != -1)
                SdkSettings.getInstance().setBatchSize(configParam.batchSize);
            if (configParam.uploadInterval != -1)
                SdkSettings.getInstance().setUploadInterval(configParam.uploadInterval);
            if (configParam.retryCount != -1) {
                StorageController.getInstance().setRetryCount(configParam.retryCount);
            }
            if (configParam.clearState) {
                StorageController.getInstance().setClearCtrState(false, true);
            }
            if (configParam.periodMs != -1) {
                SdkSettings.getInstance().setPeriod(configParam.periodMs * 1000L);
            }
            SdkSettings.getInstance().setFlag(configParam.flag);
        } catch (Exception e) {
            AppLogger.info("TMSDUAL-INIT-KcInner", "setConfig() Error :" + e.getMessage());
        }
    }

    public void setLogEnabled(boolean isDebug) {
        AppLogger.setDebug(isDebug);
    }


    public static void reportInitStatus(boolean jalmeRexMode, String initStep, String errMsg) {
        reportInitResult(jalmeRexMode, initStep, errMsg);
    }

}
