package image.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import e.n.u.share.ShareConfig;

/**
 * Files of the share feature: the cache folder that ImageCache and the share managers use, image
 * downloads with a callback on the main thread, copies and bitmap saving.
 */
public class ShareFileUtil {

    public static final String TAG = "ShareFileUtil";

    /**
     * Result of fetchImage/downloadFile, delivered on the main thread: the file, or a code (-1 no
     * file came back, -2 the download threw) with a message.
     */
    public interface DownloadListener {
        void onSuccess(File file);

        void onError(int code, String message);
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The share cache folder, ending with '/'.
     */
    public static String getBasePath() {
        File dir = new File(ShareConfig.getApplication().getCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * A folder under the base path, created if needed, ending with '/'.
     */
    public static String getCacheSubDir(String subDir) {
        String relative = subDir == null ? "" : subDir;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        File dir = new File(getBasePath() + relative);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The extension of the URL's last path segment with its dot (".png"), without any query;
     * "" when there is none.
     */
    public static String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }

    public static boolean copyFileByPath(String fromPath, String toPath) {
        if (!fileExists(fromPath) || TextUtils.isEmpty(toPath)) {
            return false;
        }
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copy " + fromPath + " to " + toPath + " failed", e);
            new File(toPath).delete();
            return false;
        }
    }

    /**
     * Saves as PNG when the path ends with ".png", otherwise as JPEG at the given quality.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Log.e(TAG, "save bitmap to " + path + " failed", e);
            return false;
        }
    }

    /**
     * Downloads on the calling thread. Without a folder the image goes to ImageCache's cache (and
     * a cached copy is reused); with one, into that folder under the URL's cache name.
     */
    public static File downloadImage(String url, String cacheToDir) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (TextUtils.isEmpty(cacheToDir)) {
            return ImageCache.fetchFile(url);
        }
        File dir = new File(cacheToDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, ImageCache.cacheFileName(url));
        if (target.exists()) {
            return target;
        }
        return ImageCache.downloadFile(url, target, new File(target.getPath() + ".tmp"));
    }

    /**
     * Downloads in the background and reports once, on the main thread.
     */
    public static void fetchImage(String url, String cacheToDir, DownloadListener callback) {
        ImageCache.sExecutor.execute(new DownloadTask2(url, cacheToDir, mainHandler, callback));
    }

    public static void downloadFile(String url, String cacheToDir, DownloadListener callback) {
        fetchImage(url, cacheToDir, callback);
    }
}
