/*
 * Drives preloading of stream URLs through a download proxy obtained in init, asking the proxy to
 * save each preload to a file under the app's flvCache directory. startTask may rewrite the URL
 * host for frame seek. It then either hands the URL to a Dispatcher or calls doStartPreload
 * directly. doStartPreload starts the proxy task, records its id in taskIds and stores the id,
 * state and local play URL on the task. Each task gets its own PlayCallback, whose proxy events
 * update the task and post runnables to the main-looper handler. taskIds is shared by
 * doStartPreload, stopTask, release and onBufferReady and guarded by lock; release stops every
 * recorded id and drops the context, after which doStartPreload does nothing.
 */
package obdetro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.avpreloadservice_interface.ObdeTroTaskInterface;
import com.tencent.thumbplayer.core.downloadproxy.api.ITPDownloadProxy;
import com.tencent.thumbplayer.core.downloadproxy.api.ITPPlayListener;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDLProxyInitParam;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadParam;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadProxyFactory;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.TaskScheduler;
import app.net.HttpClient;

/**
 * 预加载引擎，直接封装底层预加载库接口
 */
public class ObdeTroEngine {
    private static final String TAG = "ObdeTroEngine";
    public Context context;
    /**
     * Runnables for listener work are posted here, so that work runs on the main looper's thread
     * whatever thread the proxy callback arrives on.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ITPDownloadProxy downloadProxy;
    /**
     * Holds ids returned by startPlay for tasks that were started and not stopped; every read and
     * write goes through lock. pauseTask leaves its id here, so release still stops paused tasks.
     */
    public List<Long> taskIds = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Passed as dl_param_preload_size; 400 * 4096 evaluates to 1,638,400.
     */
    public int preloadSize = 400 * 4096;
    /**
     * Passed as dl_param_preload_duration; 20 * 60 evaluates to 1200.
     */
    public long preloadDuration = 20 * 60;
    /**
     * Holds the last positive speed from a preload-finish message carrying updateSpeed. It is
     * shared by all tasks and copied onto each one via d when a preload starts or finishes.
     */
    public int speed = 0;
    public boolean screenShotEnabled = true;
    public boolean frameSeekEnabled = false;
    /**
     * Frame seek stays off when this is null or empty, even if frameSeekEnabled is true; it is set
     * through handlePreloadFrameSeek.
     */
    public String frameSeekDomain = "";
    public Dispatcher dispatcher;
    public boolean dispatchEnabled = false;
    /**
     * Same rule as frameSeekDomain: dispatch runs only when it is enabled and this is non-null and
     * non-empty.
     */
    public String dispatchDomain = "";

    public Set<Listener> listeners = new HashSet<>();

    /**
     * Only stores the context and builds the Dispatcher; the engine is not ready until init
     * obtains a proxy.
     */
    public ObdeTroEngine(Context context, HttpClient httpClient) {
        this.context = context;
        dispatcher = new Dispatcher(httpClient);
    }

    /**
     * If the factory returns null, the method returns early and downloadProxy stays null, so every
     * task method returns without work. The proxy is initialised with the context argument, not
     * the field set in the constructor.
     */
    public void init(Context context, int aid, String uin) {
        downloadProxy = TPDownloadProxyFactory.getTPDownloadProxy(aid);
        if (downloadProxy == null) {
            return;
        }
        TPDLProxyInitParam param = new TPDLProxyInitParam(aid, "1.0", uin);
        downloadProxy.init(context, param);
    }

    /**
     * Only doStartPreload checks this. The other entry points test downloadProxy alone, so after
     * release they still run until doStartPreload returns early on the null context.
     */
    public final boolean isNotReady() {
        return downloadProxy == null || context == null;
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setDispatchEnabled(boolean enabled) {
        dispatchEnabled = enabled;
    }

    public void setFrameSeekEnabled(boolean enabled) {
        frameSeekEnabled = enabled;
    }

    public void setScreenShotEnabled(boolean enabled) {
        screenShotEnabled = enabled;
    }

    public void setDispatchDomain(String domain) {
        dispatchDomain = domain;
    }

    /**
     * A task whose n() is non-zero is stopped first, so restarting it does not leave an earlier
     * proxy task running; stopTask itself skips playing tasks.
     */
    public void startTask(ObdeTroTaskInterface task) {
        if (downloadProxy == null) {
            return;
        }
        if (task == null) {
            ObdeTroLog.logError(TAG, "start task is null.");
            return;
        }
        if (task.n() != 0L) {
            stopTask(task);
        }
        String taskUrl = task.getUrl();
        ObdeTroLog.logInfo(TAG, "ObdeTro start task! url: " + taskUrl);
        // Frame seek swaps the URL's host for frameSeekDomain. String.replace changes every
        // occurrence of the host text, not only the authority part, and the rewritten URL is what
        // dispatch or the proxy receives.
        if (frameSeekEnabled && frameSeekDomain != null && !frameSeekDomain.isEmpty()) {
            URI u = URI.create(taskUrl);
            taskUrl = taskUrl.replace(u.getHost(), frameSeekDomain);
            ObdeTroLog.logInfo(TAG, "ObdeTro will frame seek! frameSeekDomain: " + frameSeekDomain + " taskUrl:" + taskUrl);
        }
        // With dispatch, the start goes to the Dispatcher with a DispatchCallback holding this
        // engine and the task. Without it, the single URL goes straight to doStartPreload, and
        // only on this path are its exceptions printed and swallowed.
        if (dispatchEnabled && dispatchDomain != null && !dispatchDomain.isEmpty()) {
            ObdeTroLog.logInfo(TAG, "ObdeTro will use dispatch! dispatchDomain: " + dispatchDomain + " taskUrl:" + taskUrl);
            dispatcher.setDomain(dispatchDomain);
            dispatcher.dispatch(taskUrl, new DispatchCallback(this, task));
        } else {
            ObdeTroLog.logInfo(TAG, "ObdeTro do not use dispatch! taskUrl:" + taskUrl);
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(taskUrl);
            try {
                doStartPreload(task, urlList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Precondition: init obtained a proxy and release has not run; otherwise this returns silently
     * and the task stays as it was. urlList is what the proxy downloads, but the cache file name
     * comes from the task's own URL, so a frame-seek or dispatch rewrite still maps to the same
     * file.
     */
    public final void doStartPreload(ObdeTroTaskInterface task, ArrayList<String> urlList) {
        if (isNotReady()) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("dl_param_preload_size", preloadSize);
        param.put("dl_param_preload_duration", preloadDuration);
        // Creating the directory uses mkdir, which makes only the last path element; if that
        // fails, the start is aborted.
        String dirPath = context.getExternalFilesDir(null) + "/flvCache";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean result = dir.mkdir();
            ObdeTroLog.logInfo(TAG, "flv dir path " + dirPath + "is not exist, and mkdir, result=" + result);
            if (!result) {
                return;
            }
        }
        String name = ConfigEventManager.toFileName(task.getUrl());
        String filePath = dirPath + "/" + name + ".flv";
        File f = new File(filePath);
        // Any file left by an earlier preload of the same URL is deleted, so the new download does
        // not start on old data.
        if (f.exists()) {
            f.delete();
        }
        param.put("dl_param_save_path", filePath);
        TPDownloadParam tp = new TPDownloadParam(urlList, 17, param);
        // The proxy task is named by the same file-name key and reports to a new PlayCallback
        // bound to this task.
        long taskId = downloadProxy.startPlay(name, tp, new PlayCallback(task));
        synchronized (lock) {
            taskIds.add(taskId);
        }
        // The id recorded here is what stopTask and pauseTask later read back through n() and pass
        // to the proxy.
        task.b(taskId);
        task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_START);
        // The local play URL is requested from the proxy for the new id, cast to int as the
        // proxy's calls take it.
        String localUrl = downloadProxy.getPlayUrl((int) taskId, 0);
        task.a(localUrl);

        task.d(speed);
        handler.post(new SpeedRunnable(this));
        ObdeTroLog.logInfo(TAG, "start reload taskId #" + task.n() + " url = " + task.getUrl()
                + "local url=" + localUrl
                + " key id = " + task.a());
    }

    /**
     * Tasks for which isPlaying() is true are left untouched. The id is passed to stopPlay and
     * removed from taskIds before b(0L) resets it; resetting first would stop and remove id 0
     * instead.
     */
    public void stopTask(ObdeTroTaskInterface task) {
        if (downloadProxy == null) {
            return;
        }
        if (task == null) {
            ObdeTroLog.logError(TAG, "stop task is null.");
            return;
        }
        if (task.isPlaying()) {
            return;
        }
        ObdeTroLog.logDebug(TAG, "stop reload taskId #" + task.n() + " key id =" + task.a());
        downloadProxy.stopPlay((int) task.n());
        synchronized (lock) {
            taskIds.remove(task.n());
        }
        task.b(0L);
        task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_STOP);
        task.b(false);
        handler.post(new StopTaskRunnable(this, task));
    }

    /**
     * Unlike stopTask, this also pauses playing tasks and leaves the id in taskIds. Only the
     * task's id is cleared, so a later startTask sees 0 and does not stop the paused proxy task
     * first.
     */
    public void pauseTask(ObdeTroTaskInterface task) {
        if (downloadProxy == null) {
            return;
        }
        if (task == null) {
            ObdeTroLog.logError(TAG, "pause task is null.");
            return;
        }
        ObdeTroLog.logInfo(TAG, "pause reload taskId #" + task.n() + " key id =" + task.a());
        downloadProxy.pauseDownload((int) task.n());
        task.b(0L);
        task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_STOP);
        handler.post(new PauseTaskRunnable(this, task));
    }

    /**
     * Reads the field once into a local, so the null check and the call use the same reference.
     */
    public void stopPlay(int taskId) {
        ITPDownloadProxy proxy = downloadProxy;
        if (proxy == null) {
            return;
        }
        proxy.stopPlay(taskId);
    }

    /**
     * Stops every recorded id but leaves taskIds and downloadProxy as they are. Clearing the
     * context is what makes isNotReady true afterwards.
     */
    public void release() {
        if (downloadProxy == null) {
            return;
        }
        synchronized (lock) {
            for (long taskId : taskIds) {
                downloadProxy.stopPlay((int) taskId);
            }
        }
        clearListeners();
        context = null;
    }

    /**
     * Each non-null listener receives the shared taskIds list itself, and lock is held only while
     * that listener's call runs.
     */
    public final void onBufferReady() {
        for (Listener listener : listeners) {
            if (listener == null) {
                continue;
            }
            synchronized (lock) {
                listener.onTaskIdsChanged(taskIds);
            }
        }
    }

    /**
     * Sets the host that startTask substitutes. It takes effect only while frameSeekEnabled is
     * also true, and a null or empty domain turns the rewrite off.
     */
    public void handlePreloadFrameSeek(String domain) {
        frameSeekDomain = domain;
    }

    /**
     * Callbacks for task events. Within this class, onTaskIdsChanged is called from onBufferReady
     * and onScreenShot from ScreenShotRunnable.
     */
    public interface Listener {
        void onTaskStopped(ObdeTroTaskInterface task);

        void onScreenShot(ObdeTroTaskInterface task, Bitmap bitmap, boolean isRotate90);

        void onTaskStarted(ObdeTroTaskInterface task);

        void onPreloadFinish(ObdeTroTaskInterface task, String url, ObdeTroTaskInterface.a_2 info);

        void onTaskPaused(ObdeTroTaskInterface task);

        void onTaskIdsChanged(List<Long> taskIds);

        void onTaskUpdated(ObdeTroTaskInterface task);

        void onGapTime(ObdeTroTaskInterface task, String ext1, long lastBlockTime);
    }

    /**
     * Holds the payload of preload event 4: the raw bytes from ext2 with their length, plus width
     * and height parsed from the JSON in ext3.
     */
    class ScreenShot {
        public byte[] data;
        public int dataLength;
        public int width;
        public int height;
    }

    /**
     * Per-task listener given to startPlay. Its read and query overrides return 0 or null. The
     * work happens in onPlayCallback for message code 5 and in the download error and finish
     * events, each of which updates the task and posts a runnable to the engine's handler.
     */
    public class PlayCallback implements ITPPlayListener {
        public ObdeTroTaskInterface task;

        public PlayCallback(ObdeTroTaskInterface task) {
            this.task = task;
        }

        @Override
        public int onStartReadData(int downloadType, String url, long offset, long size) {
            return 0;
        }

        @Override
        public int onReadData(int downloadType, String s, long fileOffset, long readSize) {
            return 0;
        }

        @Override
        public int onStopReadData(int downloadType, String s, int errorCode) {
            return 0;
        }

        @Override
        public long getDataTotalSize(int downloadType, String s) {
            return 0;
        }

        @Override
        public long getCurrentPosition() {
            return 0;
        }

        @Override
        public long getAdvRemainTime() {
            return 0;
        }

        @Override
        public long getPlayerBufferLength() {
            return 0;
        }

        @Override
        public String getDataFilePath(int downloadType, String s) {
            return null;
        }

        @Override
        public String getContentType(int downloadType, String url) {
            return null;
        }

        @Override
        public Object getPlayInfo(long lMsgType) {
            return null;
        }

        @Override
        public Object getPlayInfo(String sMsgType) {
            return null;
        }

        @Override
        public int getCurrentPlayClipNo() {
            return 0;
        }

        @Override
        public Object onPlayCallback(int messageCode, Object ext1, Object ext2, Object ext3, Object ext4) {
            handlePlayCallback(messageCode, ext1, ext2, ext3, ext4);
            return null;
        }

        /**
         * Only message code 5 is handled, and ext1 must then be an Integer event type. Events 1,
         * 2, 4 and 5 go to finish, buffer-ready, screenshot and gap-time handling; any other value
         * is ignored.
         */
        public final void handlePlayCallback(int messageCode, Object ext1, Object ext2, Object ext3, Object ext4) {
            if (messageCode != 5) {
                return;
            }
            // ext1 carries the preload event type, ext3 its data
            int event = (Integer) ext1;
            switch (event) {
                case 1:
                    handlePreloadFinish(ext3.toString());
                    break;
                case 2:
                    handleBufferReady();
                    break;
                case 4:
                    if (!screenShotEnabled) {
                        ObdeTroLog.logError(TAG, "enableScreenShot = false");
                    } else {
                        ScreenShot data = new ScreenShot();
                        String info = (String) ext3;
                        // If parsing fails, the exception is printed and onH264Config still runs
                        // with whatever was set, for example width and height left at 0 when the
                        // JSON lacks them.
                        try {
                            data.data = (byte[]) ext2;
                            data.dataLength = data.data.length;
                            JSONObject obj = new JSONObject(info);
                            data.width = obj.getInt("width");
                            data.height = obj.getInt("height");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onH264Config(data);
                    }
                    break;
                case 5:
                    onGapTime(ext3.toString());
                    break;
                default:
                    break;
            }
        }

        /**
         * data is the JSON text from ext3. With an updateSpeed key, only the engine-wide speed
         * changes: it is read from the speed key and kept only if positive, so
         * {"updateSpeed":1,"speed":300} sets it to 300 and speed 0 leaves it as is. Otherwise the
         * full info record is built and the task is marked finished. A missing key throws
         * JSONException, which is printed and leaves the task unchanged.
         */
        public final void handlePreloadFinish(String data) {
            ObdeTroLog.logInfo(TAG, "onPlayCallback MESSAGE_PRELOAD_FINISH taskId #" + task.n() + " key id =" + task.a() + "  data: " + data + "     url: " + task.getUrl());
            try {
                JSONObject obj = new JSONObject(data);
                if (obj.has("updateSpeed")) {
                    int updateSpeed = obj.getInt("speed");
                    if (updateSpeed > 0) {
                        speed = updateSpeed;
                    }
                } else {
                    ObdeTroTaskInterface.a_2 info = new ObdeTroTaskInterface.a_2();
                    info.a(obj.getInt("duration"));
                    info.b(obj.getInt("recvBytes"));
                    info.b(obj.getLong("preloadDurationMS"));
                    info.a(obj.getLong("preloadBytes"));
                    // a(boolean) receives true exactly when isPlayerConnected is 0.
                    info.a(obj.getInt("isPlayerConnected") == 0 ? true : false);
                    info.c(obj.getInt("speed"));
                    info.a(obj.getString("ipStr"));
                    task.a(info);
                    task.b(true);
                    task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_FINISH);
                    // The task gets the engine's current speed, which may come from another task's
                    // updateSpeed message.
                    task.d(speed);
                    handler.post(new FinishRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Marks the task with b(true) on the callback thread before the listener work is posted to
         * the main looper.
         */
        public final void handleBufferReady() {
            task.b(true);
            handler.post(new BufferReadyRunnable(this));
        }

        public final void onGapTime(String ext) {
            ObdeTroLog.logInfo(TAG, "onPlayCallback MESSAGE_GAPTIME taskId #" + task.n() + " url =" + task.getUrl() + "  ext1: " + ext);
            handler.post(new GapTimeRunnable(this, ext));
        }

        /**
         * First-frame decoding runs on a TaskScheduler thread named decoder_first_frame_thread,
         * not on the main looper.
         */
        public final void onH264Config(ScreenShot s) {
            ObdeTroLog.logInfo(TAG, "onPlayCallback MESSAGE_PRELOAD_H264_CONFIG taskId #" + task.n() + " url =" + task.getUrl());
            TaskScheduler.execute(new DecodeFrameRunnable(this, s), "decoder_first_frame_thread");
        }

        @Override
        public void onDownloadStatusUpdate(int status) {
            ObdeTroLog.logInfo("ObdeTro|Core", "onDownloadStatusUpdate");
        }

        /**
         * The task is set to PRELOAD_FAILED and given errCode before ErrorRunnable is posted, so
         * the posted work sees both.
         */
        @Override
        public void onDownloadError(int errori, int errCode, String err) {
            ObdeTroLog.logInfo(TAG, "download error taskId #" + task.n() + " key id =" + task.a());
            task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_FAILED);
            task.a(errCode);
            handler.post(new ErrorRunnable(this));
        }

        @Override
        public void onDownloadProgressUpdate(int preloadPercent, int playPercent, long downloadBytes, long playBytes, String progressData) {
            ObdeTroLog.logError(TAG, "onDownloadProgressUpdate");
        }

        @Override
        public void onDownloadFinish() {
            ObdeTroLog.logInfo(TAG, "download finish taskId #" + task.n() + " key id =" + task.a());
            task.a(ObdeTroTaskInterface.ObdeTroState.PRELOAD_COMPLETED);
            handler.post(new CompleteRunnable(this));
        }

        @Override
        public void onDownloadCdnUrlExpired(Map<String, String> mParam) {
            ObdeTroLog.logInfo("ObdeTro|Core", "onDownloadCdnUrlExpired");
        }

        @Override
        public void onDownloadCdnUrlUpdate(String url) {
            ObdeTroLog.logInfo("ObdeTro|Core", "onDownloadCdnUrlUpdate url =" + url);
        }

        @Override
        public void onDownloadProtocolUpdate(String protocol, String httpVer) {
            ObdeTroLog.logInfo("ObdeTro|Core", "onDownloadProtocolUpdate protocol=" + protocol + " protocolVer" + httpVer);
        }

        @Override
        public void onDownloadCdnUrlInfoUpdate(String url, String ip, String srcIp, String proto) {
            ObdeTroLog.logInfo("ObdeTro|Core", "onDownloadCdnUrlInfoUpdate " + "url=" + url
                    + "cdnIp=" + ip + "uip=" + srcIp + "errorCodeStr=" + proto);
        }

        /**
         * Delivers a decoded frame to every non-null listener. isRotate90 is passed as true when
         * the bitmap is wider than it is tall, e.g. 1280x720 gives true and 720x1280 gives false.
         * The bitmap reference is dropped after delivery.
         */
        class ScreenShotRunnable implements Runnable {
            public Bitmap bitmap;

            public ScreenShotRunnable(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                for (Listener listener : listeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onScreenShot(task, bitmap, bitmap.getWidth() > bitmap.getHeight());
                }
                bitmap = null;
            }
        }
    }

}
