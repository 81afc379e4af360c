/*
 * Uploads the app's logs to a log collection endpoint over HTTP and reports the outcome. There are
 * two entry points. reportAsync queues a LogUploadTask that calls reportError, and onLogUpload
 * answers a server upload command. Both end in upload, which posts a multipart body with a query
 * string built by buildUploadUrl. Each upload gets a new id from generateLogId, which shares a
 * static StringBuilder and is therefore synchronized.
 */
package app.glue;

import android.net.Uri;
import android.util.Log;

import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;

import app.device.util.DeviceUtils;
import app.device.util.FileUtil;
import app.log.api.Logger2;
import app.network.AppUtils;
import app.network.AppUtils2;
import app.push.LogUploadListener;
import app.request.LogUploadRequest;
import app.stats.report.StatReporter;
import net.telmeza.DeviceInfo2;
import net.valsarex.SessionManager;
import net.telmeza.ServiceRegistry;
import e.n.E.a.g.a.guid.GuidManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LogReporter implements LogUploadListener {

    public static void reportAsync(boolean isForceUpdate, int errorCode) {
        // Returns at once, and the upload and any toast happen on a ThreadManager thread.
        ThreadManager.getInstance().execute(new LogUploadTask(errorCode, isForceUpdate));
    }

    /**
     * Created lazily in getInstance; volatile makes the double-checked read see a fully built
     * instance.
     */
    public static volatile LogReporter instance;
    public static final Random random = new Random();
    /**
     * Scratch buffer reused by generateLogId and only touched while that method holds the class
     * lock.
     */
    public static final StringBuilder logIdBuilder = new StringBuilder();

    public static LogReporter getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists, and the
        // second check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LogReporter.class) {
                if (instance == null) {
                    instance = new LogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * The server's log upload command (LogUploadHandler): the logs go to the log CGI off this
     * thread with the server's batch and time span; once they are up, the server is answered.
     */
    @Override
    public boolean onLogUpload(final long uin, final WnsCmdLogUploadReq req) {
        ThreadManager.getInstance().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("batchid", req.batchid);
            params.put("starttime", String.valueOf(req.starttime));
            params.put("endtime", String.valueOf(req.endtime));
            // The reply request goes out only when the upload succeeded, so a failed upload sends
            // nothing back. The start and end times are cast to int for the reply.
            if (reportWithParams(generateLogId(), 0, 3, params)) {
                SessionManager.getInstance().sendRequest(new LogUploadRequest(uin, (int) req.starttime, (int) req.endtime));
            }
        });
        // True is returned before the queued upload runs, so it says nothing about the upload
        // result.
        return true;
    }

    public boolean reportError(int errorCode) {
        Map<String, String> params = new HashMap<>();
        // The error code is the only extra query parameter; errcode is 0 and log_type is 3 in the
        // fixed part.
        params.put("error", String.valueOf(errorCode));
        return this.reportWithParams(generateLogId(), 0, 3, params);
    }

    public final boolean reportWithParams(String messageId, int errorCode, int typeFlag, Map<String, String> params) {
        // No attachment list is passed, so LogRequestBody is built with null.
        return this.upload(messageId, errorCode, typeFlag, params, null);
    }

    public boolean upload(String messageId, int errorCode, int typeFlag, Map<String, String> params, List<File> attachments) {
        StatReporter.logCommonProperties();
        Log.i(LOG_TAG, "report() begin");

        Logger2.setLogTimeout(1000L);
        Log.i(LOG_TAG, "report() flush finish");

        // A new client is built for each upload, with 10-second connect and read timeouts.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // The single multipart form field is named "log" with file name "log", and its content
        // comes from LogRequestBody.
        multipartBuilder.addPart(MultipartBody.Part.createFormData("log", "log", new LogRequestBody(this, attachments)));
        Request.Builder requestBuilder = new Request.Builder();
        // All metadata travels in the query string; the body carries only the log part.
        requestBuilder.url(buildUploadUrl("https://uploadlog.logs.example/cgi-bin/logreport", messageId, errorCode, typeFlag, params));
        requestBuilder.post(multipartBuilder.build());
        Request request = requestBuilder.build();

        boolean executeStatus = false;

        int attemptCount = 0; // 重试的次数
        // At most two attempts. A response that is not 2xx leads to a second try, while an
        // exception ends the loop at once with no retry. Example: 500 then 200 returns true; an
        // IOException on the first attempt returns false.
        while (attemptCount < 2) {
            attemptCount = attemptCount + 1;
            Log.i(LOG_TAG, "report() while retryTime = " + attemptCount);
            Response response = null;
            try {
                response = client.newCall(request).execute();
                int code = response.code();
                boolean success = response.isSuccessful();
                Log.i(LOG_TAG, "report() executed. code=" + code + " sucess=" + success + " retryTime = " + attemptCount);
                if (success) {
                    executeStatus = true;
                    break;
                }
            } catch (Throwable e) {
                Log.e(LOG_TAG, "retryTimes = " + attemptCount, e);
                break;
            } finally {
                // Each response is closed, successful or not, so its connection is released before
                // the next attempt or the return.
                if (response != null) {
                    try {
                        response.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return executeStatus;
    }

    public static String buildUploadUrl(String url, String messageId, int errorCode, int typeFlag, Map<String, String> params) {
        // Fixed parameters come first, then each entry of params in the map's iteration order, and
        // Uri.Builder encodes every value.
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("reportLogID", messageId);
        uriBuilder.appendQueryParameter("errcode", String.valueOf(errorCode));
        uriBuilder.appendQueryParameter("log_type", String.valueOf(typeFlag));

        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // Falls back to 2001 when no DeviceInfo2 is registered.
        uriBuilder.appendQueryParameter("platform", String.valueOf(deviceInfo != null ? deviceInfo.getScreenHeight() : 2001));
        uriBuilder.appendQueryParameter("app_version", DeviceUtils.appVersionName);
        uriBuilder.appendQueryParameter("deviceid", "");
        uriBuilder.appendQueryParameter("guid", GuidManager.getInstance().getGuid());
        uriBuilder.appendQueryParameter("sys_version", DeviceUtils.osVersion);
        uriBuilder.appendQueryParameter("has_sdcard", FileUtil.isExternalStorageAvailable() ? "1" : "0");
        uriBuilder.appendQueryParameter("network_type", String.valueOf(AppUtils2.getNetworkType()));

        // Nothing is added when AppUtils reports the map empty; otherwise String.valueOf writes a
        // null key or value as "null".
        if (!AppUtils.isEmptyMap(params)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        return uriBuilder.toString();
    }

    public static synchronized String generateLogId() {
        // nextInt(9000000) + 1000000 ranges from 1000000 to 9999999, so ids are "urllog_" plus
        // seven digits, for example "urllog_4821937". They are random and may repeat.
        logIdBuilder.append("urllog_").append(random.nextInt(9000000) + 1000000);
        String logId = logIdBuilder.toString();
        // The shared buffer is cleared after it is read, so the next id does not carry this one's
        // text.
        logIdBuilder.setLength(0);
        return logId;
    }

    private static final String LOG_TAG = "LogReporter";
}
