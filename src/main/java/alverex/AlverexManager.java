package alverex;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.omgid.exception.IllegalParamException;

import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;
import alverex.listener.IllegalParamListener;
import e.n.p.request.ErrorReport;
import e.n.p.request.LocationSensorReport;
import e.n.p.request.AlveRexFetcher;
import e.n.p.request.ResultCallback;
import e.n.p.request.SensorCollector;
import e.n.p.request.TaskExecutor;
import app.storage.IdStoreManager;
import app.util2.AlverexLogger;
import app.util2.NetworkUtils;
import app.util2.Utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 该类负责获取omgid，管理SDK的生命周期。
 */
public class AlverexManager {


    public static final ThreadPoolExecutor executor;

    public volatile AlverexCallback callback;

    public RunnableFuture pendingTask;
    public boolean pendingNotify = false;
    public static volatile AlverexManager instance;

    public static Context context;
    public static String channelId;
    public static String sdkChannel;
    public static String productId;
    public static String appId;
    public static String guid;
    public static String extraInfo;
    static final int NO_LOCAL_ALVEREX = 2;
    //get alverex from local storage need to check today
    static final int LOCAL_ALVEREX_NEED_CHECK = 4;
    //get alverex from local storage no need to check today
    static final int LOCAL_ALVEREX_NO_NEED_CHECK = 6;
    static final int NONE = 0;
    static final int GETTING_LOCAL_ALVEREX = 1;
    static final int FIRST_GET_OMGIDING = 3;
    static final int CHECKING = 5;
    public AtomicInteger state = new AtomicInteger(NONE);
    public AtomicLong lastCheckTime = new AtomicLong(0);
    public FetchTask fetchTask = new FetchTask(this);

    public IdStoreManager storage;
    public AtomicInteger retryCount = new AtomicInteger(0);
    public AtomicBoolean cacheUsed = new AtomicBoolean(false);

    public AtomicInteger reportState = new AtomicInteger(0);

    public Lock lock = new ReentrantLock();
    public Condition condition = lock.newCondition();

    static {
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(512));
    }

    public ResultCallback loadCallback = new LoadHandler(this);

    public static Lock getLock(AlverexManager alverex) {
        return alverex.lock;
    }

    public static Condition getCondition(AlverexManager alverex) {
        return alverex.condition;
    }

    public static IdStoreManager getStorage(AlverexManager alverex) {
        return alverex.storage;
    }

    public static boolean checkNeedsRefresh(AlverexManager alverex) {
        return alverex.needsRefresh();
    }

    public static void triggerRequest(AlverexManager alverex) {
        alverex.requestAlverex();
    }

    public static AtomicInteger getState(AlverexManager alverex) {
        return alverex.state;
    }

    public static AtomicLong setLastCheckTime(AlverexManager alverex, AtomicLong time) {
        return alverex.lastCheckTime = time;
    }

    public static void handleResult(AlverexManager alverex, boolean result) {
        alverex.onResult(result);
    }

    public static void submitGetTask(AlverexManager alverex, String host) {
        alverex.submitGetTask(host);
    }

    public static void doGetAlverex(AlverexManager alverex, String host) {
        alverex.doGetAlverex(host);
    }

    public static void loadLocalAlverex(AlverexManager alverex, boolean withStatistic) {
        alverex.loadLocalAlverex(withStatistic);
    }

    public static AtomicInteger getReportState(AlverexManager alverex) {
        return alverex.reportState;
    }

    public static void reportEvent(AlverexManager alverex, String imei, String subscribe) {
        alverex.reportEvent(imei, subscribe);
    }

    public static String getAlverexCache(AlverexManager alverex) {
        return alverex.alverexCache;
    }

    public static AtomicBoolean getCacheUsed(AlverexManager alverex) {
        return alverex.cacheUsed;
    }

    public AlverexManager(Context ctx, String _appid, String _guid) {
        AlverexManager.context = ctx.getApplicationContext();
        if(TextUtils.isEmpty(_appid)){
            throw new RuntimeException("appid is null");
        }
        AlverexManager.appId = _appid;
        AlverexManager.guid = _guid;
        storage = IdStoreManager.getInstance(context());
        state.set(GETTING_LOCAL_ALVEREX);
        executor.submit(new InitTask(this));
        try {
            lock.lock();
            if (state.get() == GETTING_LOCAL_ALVEREX) {
                AlverexLogger.logDebug("wait for load local alverex");
                try {
                    condition.await(AlverexConfig.getLimit(), TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    Utils.reportError("init await error : " + e.toString(), 816, e, false);
                }
            }
        } finally {
            lock.unlock();
        }
        AlverexLogger.logInfo("init complete, sdk version = 2.1.13 appid = " + _appid + " guid = " + _guid);
    }

    public static Context getContext() {
        return context;
    }

    public static String getStateName(int state) {
        switch (state) {
            case NONE:
                return "STATE_NONE";
            case GETTING_LOCAL_ALVEREX:
                return "STATE_GETTING_LOCAL_ALVEREX";
            case NO_LOCAL_ALVEREX:
                return "STATE_NO_LOCAL_ALVEREX";
            case FIRST_GET_OMGIDING:
                return "STATE_FIRST_GET_OMGIDING";
            case LOCAL_ALVEREX_NEED_CHECK:
                return "STATE_LOCAL_ALVEREX_NEED_CHECK_TODAY";
            case CHECKING:
                return "STATE_LOCAL_ALVEREX_CHECKING";
            case LOCAL_ALVEREX_NO_NEED_CHECK:
                return "STATE_LOCAL_ALVEREX_NO_NEED_CHECK_TODAY";
            default:
                return "unknown state " + state;
        }
    }


    public volatile String alverexCache = "";

    public final void notifyCallback() {
        AlverexCallback cl = callback;
        AlveRexCache dataCache = AlveRexCache.instance;
        if (dataCache == null) {
            AlverexLogger.logWarn("notifyCallBackLocal mAlverexHolder is null, mState = " + getStateName(state.get()));
            return;
        }
        if (cl != null) {
            AlveRex idItem = dataCache.currentId;
            String id;
            String otherId;
            if (idItem == null) {
                AlverexLogger.logDebug("notifyCallBackLocal alverexItem is null");
                return;
            }
            id = idItem.id;
            AlveRex otherIdItem = dataCache.pendingId;
            if (otherIdItem != null) {
                otherId = otherIdItem.id;
            } else {
                AlverexLogger.logDebug("notifyCallBackLocal otheridItem is null");
                otherId = "";
            }
            if (TextUtils.isEmpty(id)) {
                AlverexLogger.logDebug("notifyCallBackLocal alverex is null");
                return;
            }
            if (TextUtils.isEmpty(otherId)) {
                AlverexLogger.logDebug("notifyCallBackLocal otherid is null");
            }
            cl.onResult(0, id, otherId);
        } else {
            AlverexLogger.logDebug("notifyCallBackLocal OnOmgEntityDispatchCallback is null");
        }
    }

    public final void requestAlverex() {
        if (!AlverexConfig.isEnabled()) {
            return;
        }
        SensorCollector action = new SensorCollector();
        reportState.set(1);
        action.start(context(), new ResultHandler(this));
    }


    public final boolean needsRefresh() {
        return !Utils.isSameDay(lastCheckTime.get());
    }

    public final void submitGetTask(String host) {
        AlveRexFetcher task = new AlveRexFetcher(context(), host, loadCallback);
        task.executor = executor;
        executor.submit(task);
    }

    public final void loadLocalAlverex(boolean withStatistic) {
        if (AlveRexCache.instance != null) {
            return;
        }
        storage.initHolder(context(), withStatistic);
        AlveRexCache cache = AlveRexCache.instance;
        if (cache == null || cache.pendingId == null) {
            pendingNotify = true;
        }
    }

    public final void reportEvent(String imei, String subscribe) {
        TaskExecutor.submit(new LocationSensorReport(context(), AlveRexCache.instance, imei, subscribe));
    }

    public final void onResult(boolean result) {
        Log.i("ALVEREX","get alverex " + (result ? "successful" : "failed"));
        AlverexLogger.logDebug("onResult " + result + " state = " + getStateName(state.get()));
        if (result) {
            long currentTime = System.currentTimeMillis();
            lastCheckTime.set(currentTime);
            storage.writeLastRequestTime(currentTime);
            if (state.get() == FIRST_GET_OMGIDING) {
                state.compareAndSet(FIRST_GET_OMGIDING, LOCAL_ALVEREX_NO_NEED_CHECK);
                notifyCallback();
            } else {
                if (state.compareAndSet(CHECKING, LOCAL_ALVEREX_NO_NEED_CHECK)) {
                    if (pendingNotify) {
                        notifyCallback();
                        pendingNotify = false;
                    }
                }
            }
        } else {
            if (state.compareAndSet(FIRST_GET_OMGIDING, NO_LOCAL_ALVEREX)) {
                if (retryCount.getAndIncrement() == 3) {
                    return;
                } else {
                    if (!NetworkUtils.isNetworkValid(context())) {
                        return;
                    }
                    Handler handler = new Handler(context().getMainLooper());
                    handler.postDelayed(new RetryTask(this), retryCount.get() * 3000);
                }
            } else if (state.compareAndSet(CHECKING, LOCAL_ALVEREX_NEED_CHECK)) {
            }
        }
    }


    public static Context context() {
        return context;
    }

    /**
     * 获取内部对象 供外部其他类使用
     */
    public static AlverexManager getInstance() {
        return instance;
    }

    public static String getAppId() {
        return appId == null ? "" : appId;
    }

    public static String getChannelId() {
        return channelId == null ? "" : channelId;
    }

    public static String getSdkChannel() {
        return sdkChannel == null ? "" : sdkChannel;
    }

    public static String getProductId() {
        return productId == null ? "" : productId;
    }

    public static String getExtraInfo() {
        return extraInfo == null ? "" : extraInfo;
    }

    public static String getGuid() {
        return guid == null ? "" : guid;
    }

    /**
     * 初始化并调用
     */
    public static AlverexManager create(Context _context, String _appid, String _extrainfo, String _guid, String _channelId, String _productId) {
        if (instance == null) {
            synchronized (AlverexManager.class) {
                if (instance == null) {
                    instance = new AlverexManager(_context, _appid, _guid);
                    AlverexManager.setChannelId(_channelId);
                    AlverexManager.setProductId(_productId);
                    AlverexManager.setExtraInfo(_extrainfo);
                }
            }
        }
        return instance;
    }

    public static void setChannelId(String _channelId) {
        channelId = _channelId;
    }

    public static void setProductId(String _productId) {
        productId = _productId;
    }

    public static void setExtraInfo(String _extraInfo) {
        extraInfo = _extraInfo;
    }

    public void initAlverex(AlverexCallback cl) {
        initAlverex(cl, null);
    }

    public final void initAlverex(AlverexCallback callback, String host) {
        try {
            if (callback != null) {
                this.callback = callback;
            }
            AlverexConfig.setAlverexHost(host);
            AlverexLogger.logDebug("initAlveRex mSate = " + getStateName(state.get()));
            if (state.get() == GETTING_LOCAL_ALVEREX || state.get() == FIRST_GET_OMGIDING || state.get() == CHECKING) {
                synchronized (this) {
                    if (pendingTask != null) {
                        executor.remove(pendingTask);
                    }
                    pendingTask = (RunnableFuture) executor.submit(fetchTask);
                }
                return;
            }
            doGetAlverex(host);
        } catch (Throwable e) {
            AlverexLogger.logErrorWithThrowable("initAlveRex", e);
            //调用initAlveRex 时，出现异常的错误上报，错误上报
            IllegalParamException ex = new IllegalParamException(816, "initAlveRex " + e.toString());
            ex.setSourceThrowable(e);
            TaskExecutor.submit(new ErrorReport(context(), ex, AlveRexCache.instance));
        }
    }

    public final void doGetAlverex(String host) {
        if (state.get() == LOCAL_ALVEREX_NO_NEED_CHECK) {
            notifyCallback();
            if (Utils.isSameDay(lastCheckTime.get())) {
                return;
            }
            if (state.compareAndSet(LOCAL_ALVEREX_NO_NEED_CHECK, CHECKING)) {
                submitGetTask(host);
                return;
            } else {
                AlverexLogger.logDebug("initAlveRex mSate from  NO_NEED_CHECK to CHECKING failed, current state =  " + state);
            }
        }
        if (state.compareAndSet(NO_LOCAL_ALVEREX, FIRST_GET_OMGIDING)) {
            submitGetTask(host);
            return;
        }
        if (state.get() == LOCAL_ALVEREX_NEED_CHECK) {
            notifyCallback();
        }
        if (state.compareAndSet(LOCAL_ALVEREX_NEED_CHECK, CHECKING)) {
            submitGetTask(host);
            return;
        }
        IllegalParamException exception = new IllegalParamException(818, "doGetAlveRex error state = " + state.get());
        TaskExecutor.submit(new ErrorReport(context(), exception, AlveRexCache.instance));
    }

    public void onError(IllegalParamException e) {
        TaskExecutor.submit(new ErrorReport(context(), e, AlveRexCache.instance));
        IllegalParamListener listener = AlverexConfig.getListener();
        if (listener != null) {
            listener.onError(e);
        }
    }


}
