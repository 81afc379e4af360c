package app.bridge;

import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * Handles a JS download request. It parses params, builds a target path in the download directory
 * and enqueues the download.
 */
public class DownloadTask implements Runnable {

    public final JsApi host;
    public final String params;
    public final String method;
    public final String callbackId;
    public final int requestCode;


    public DownloadTask(final JsApi jsApi, final String params, final String method,
              final String callbackId, final int requestCode) {
        this.host = jsApi;
        this.params = params;
        this.method = method;
        this.callbackId = callbackId;
        this.requestCode = requestCode;
    }

    @Override
   public void run() {
    String url = null;
    String pkgName = null;
    String apkName = null;
    String appName = null;
    try {
        JSONObject jSONObject = new JSONObject(this.params);
        // parsed only to reject a missing or non-numeric category id
        Integer.valueOf(jSONObject.optString("categoryId")).intValue();
        // optString returns an empty string, never null, for a missing key. So url is null only
        // when parsing threw before this line.
        url = jSONObject.optString("url");
        pkgName = jSONObject.optString("pkgName");
        jSONObject.optString("channel_id");
        appName = jSONObject.optString("extStr");
        apkName = jSONObject.optString("showname");
    } catch (Exception e) {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "invoke " + this.method + " exception: " + e.getMessage());
        return;
    }
    if (url == null) {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "err_msg_err_params");
        return;
    }
    // The generated name replaces showname when extStr is empty. It is the prefix, pkgName and the
    // current time in seconds.
    if (TextUtils.isEmpty(appName)) {
        apkName = JsApi.getApkPrefix() + pkgName + "_" + (System.currentTimeMillis() / 1000) + ".apk";
    }
    String filePath = JsApi.getDownloadDir() + File.separator + apkName;
    // The canonical-path check rejects names like "../x.apk" that resolve outside the download
    // directory.
    if (!isInsideDir(JsApi.getDownloadDir() + File.separator, filePath)) {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "err_msg_err_params");
        return;
    }

    DownloadController dC = DownloadProvider.getInstance().getController();
    if (dC == null) {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "getFile is null");
        return;
    }
    dC.cancel(JsApi.getDownloadDir());
    dC.pause(apkName);
    // With the post-decrement test, enqueue runs up to 11 times while it returns -7, sleeping 500
    // ms after each, about 5.5 s in all.
    int retryCount = 10;
    int cb;
    // retried while the controller returns -7, at most 10 more times
    do {
        cb = dC.enqueueWithListener(null, url, false, new DownloadProgressListener(this, pkgName, filePath));
        if (cb == -7) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e3) {
                e3.printStackTrace();
            }
        } else {
            if (cb == 0) {
                JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, 0);
            } else {
                JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "Download Failed:" + cb);
            }
            return;
        }
    }while(retryCount-- > 0);
    // Reached only after every attempt returned -7, so this always reports "Download Failed:-7".
    if (cb == 0) {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, 0);
    } else {
        JsApi.notifyResult(this.host, this.method, this.callbackId, this.requestCode, "Download Failed:" + cb);
    }
}

    /**
     * Appending the separator stops a sibling such as "downloads2" from matching a base of
     * "downloads". Paths that cannot be resolved count as outside.
     */
    private static boolean isInsideDir(String baseDir, String filePath) {
        try {
            String basePath = new File(baseDir).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return new File(filePath).getCanonicalPath().startsWith(basePath);
        } catch (Exception e) {
            return false;
        }
    }
}
