package image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import e.n.u.share.ShareConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public class ImageCache {

    public static final String TAG = "h";

    public static boolean prefetching = false;
    /**
     * Entries are matched with endsWith, so entries without a dot, such as "jpg", also match
     * extensions given with one, like ".jpg".
     */
    public static List<String> ALLOWED_SUFFIXES = Arrays.asList(".jpeg", ".png", "webp", ".gif", "jpg");
    /**
     * Holds URLs, after stripTxPrefix, that are currently being fetched; every access synchronizes
     * on the list itself.
     */
    public static ArrayList<String> downloadingUrls = new ArrayList<>();

    /**
     * A ThreadPoolExecutor adds threads beyond the core size only when its queue is full, and this
     * queue is effectively unbounded. Tasks therefore run one at a time on a single thread, and
     * the constructor lets that thread time out after 2 idle seconds.
     */
    public static ThreadPoolExecutor sExecutor = new ThreadPoolExecutor(1, 5, 2,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
            new ImageThreadFactory());

    public static Comparator<File> FILE_ORDER = new FileModifiedComparator();

    public ImageCache() {
    	sExecutor.allowCoreThreadTimeOut(true);
    }

    /**
     * Holder idiom: the instance, and with it the core-thread timeout, is created on the first
     * getInstance call, with class initialization making that thread-safe.
     */
    private static class InstanceHolder {
        public static ImageCache INSTANCE = new ImageCache();

        public static ImageCache getInstance() {
            return INSTANCE;
        }
    }

    public static ImageCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads the disk cache only and never starts a download.
     */
    public static Bitmap getBitmap(String url) {
        return loadCachedBitmap(url);
    }

    public static void createDir(String relPath) {
        try {
            String abs = getCachePath(relPath);
            if (abs == null) {
                return;
            }

            File file = new File(abs);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.i(TAG, "make dir " + file.getPath() + " failed");
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Schedules a CacheTrimTask for relPath to run after 60000 ms; the flag keeps loadCachedBitmap
     * from scheduling more.
     */
    public static void startPrefetch(String relPath) {
        prefetching = true;
        TaskDispatcher.executeDelayed(new CacheTrimTask(relPath), 60000);
    }

    public static Bitmap decodeFile(String filePath) {
        // The class lock lets only one decode run at a time across all callers. The first pass
        // reads bounds only, and the second decodes with a sample size derived from the screen
        // size. Any failure returns null.
        synchronized (ImageCache.class) {
            BufferedInputStream mis = null;
            Bitmap bitmap = null;
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                mis = new BufferedInputStream(new FileInputStream(filePath));
                BitmapFactory.decodeStream(mis, null, opts);
                mis.close();
                opts.inSampleSize = BitmapUtil.calcSampleSize(opts, AppUtil.getScreenWidth(), AppUtil.getScreenHeight());
                opts.inJustDecodeBounds = false;
                mis = new BufferedInputStream(new FileInputStream(filePath));
                bitmap = BitmapFactory.decodeStream(mis, null, opts);
            } catch (OutOfMemoryError e) {
                bitmap = null;
            } catch (FileNotFoundException e) {
                bitmap = null;
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            } catch (Exception e) {
                bitmap = null;
            } finally {
                if (mis != null) {
                    try {
                        mis.close();
                    } catch (Exception e) {

                    }
                }
            }
            return bitmap;
        }

    }

    // get from cache, download if missing
    public static File fetchFile(String url) {
        if (TextUtils.isEmpty(url) || isNotUrl(url)) {
            return null;
        }
        File cacheFile = cacheFile(url);
        if (cacheFile == null) {
            return null;
        }
        // HTTP downloads reach this name only by renaming a fully written temp file, so an
        // existing file is returned as is.
        if (cacheFile.exists()) {
            return cacheFile;
        }
        createDir(getDirPrefix(url));

        String fixUrl = stripTxPrefix(url);
        // A URL already in flight returns null at once rather than waiting, so concurrent callers
        // for the same URL can see a miss.
        synchronized (downloadingUrls) {
            if (downloadingUrls.contains(fixUrl)) {
                return null;
            }
            downloadingUrls.add(fixUrl);
        }

        String tmpFilePath = cacheFile.getPath() + ".tmp";
        File tmpFile = new File(tmpFilePath);
        if (tmpFile.exists()) {
            if (!tmpFile.delete()) {
                Log.i(TAG, "delete file " + tmpFile.getPath() + " failed");
            }
        }


        // The URL is released once the fetch returns, whether or not it produced a file.
        File retval = fetchOrCopy(fixUrl, cacheFile, tmpFile);
        synchronized (downloadingUrls) {
            downloadingUrls.remove(fixUrl);
        }
        return retval;
    }

    public static String stripTxPrefix(String url) {
        String fixUrl = url;
        if (url.startsWith("txpermanent://")) {
            fixUrl = url.substring(url.indexOf("@") + 1);
        }
        return fixUrl;
    }

    public static File cacheFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String dirPrefix = getDirPrefix(url);
        String fileName = cacheFileName(url);
        String abs = getCachePath(dirPrefix);
        if (abs == null) {
            return null;
        }
        return new File(abs + '/' + fileName);
    }

    // 保证文件名唯一，同时取后5位降低重复。后缀名确保保留
    public static String cacheFileName(String url) {
        // The name is url.hashCode(), which may carry a minus sign, then up to five letters or
        // digits read backwards from the end, then the extension if hasImageSuffix accepts it,
        // else ".png". For ".../pic12.jpg" the scan collects "gpj21", skipping the dot.
        int path = url.length();
        StringBuffer buffer = new StringBuffer();
        { // calculate last 5 letter or digit
            for (int i = path - 1; i >= 0; i--) {
                char c = url.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    buffer.append(c);
                    if (buffer.length() >= 5) {
                        break;
                    }
                }
            }
        }
        String suffix = hasImageSuffix(ShareFileUtil.getFileExtension(url)) ? ShareFileUtil.getFileExtension(url) : ".png";
        return String.valueOf(url.hashCode()) + buffer.toString() + suffix;
    }

    public static Bitmap loadCachedBitmap(String url) {
        if (!prefetching && isTemporaryUrl(url)) {
            startPrefetch("image/");
        }
        File file = cacheFile(url);
        if (file == null || !file.exists()) {
            return null;
        }
        // A zero-length file is treated as unusable and deleted, so a later fetch can download it
        // again.
        if (file.length() <= 0) {
            if (!file.delete()) {
                Log.i(TAG, "delete file " + file.getPath() + " failed");
            }
            return null;
        }
        // Each read resets the file's modification time to the moment it was last used.
        if (!file.setLastModified(System.currentTimeMillis())) {
            Log.i(TAG, "update modification info of " + file.getPath() + " failed");
        }

        return decodeFile(file.toString());
    }

    // blocks when file not downloaded
    public static Bitmap loadBitmapSync(String url) {
        // May block on the network, and also returns null when another thread is already fetching
        // the same URL.
        File file = fetchFile(url);
        if (file == null) {
            return null;
        }
        return decodeFile(file.toString());
    }

    public static String getCachePath(String dirPrefix) {
        String basePath = ShareFileUtil.getBasePath();
        String path = basePath + dirPrefix;
        // Canonical paths resolve "..", so a dirPrefix such as "../x" that leaves the base yields
        // null, and nothing is read or created there.
        if (!isInsideBase(basePath == null ? "" : basePath, path)) {
            return null;
        }
        return path;
    }

    private static boolean isInsideBase(String basePath, String path) {
        try {
            String base = new File(basePath).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Comparing against the base plus a separator stops a sibling such as "/cache2" from
            // passing as inside "/cache".
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // txpermanent://<dir>@url -> <dir>, otherwise the default "image/" dir
    public static String getDirPrefix(String url) {
        if (isTxPermanent(url)) {
            // Precondition: the URL contains "@" after the scheme; otherwise indexOf returns -1
            // and substring throws.
            return url.substring("txpermanent://".length(), url.indexOf("@"));
        } else {
            return "image/";
        }
    }

    public static boolean isTemporaryUrl(String url) {
        return !isTxPermanent(url);
    }

    public static boolean isTxPermanent(String url) {
        return url.startsWith("txpermanent://");
    }

    public static boolean hasImageSuffix(String url) {
        if (AppUtil.isEmptyString(url)) {
            return false;
        }
        for (String suffix : ALLOWED_SUFFIXES) {
            if (url != null && url.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isNotUrl(String url) {
        return !isUrl(url);
    }

    public static boolean isUrl(String url) {
        // The "http" prefix check also covers "https".
        return (url != null) && (url.startsWith("http") || url.startsWith("https") || url.startsWith("file://") || isTxPermanent(url));
    }

    // prefix@url -> url
    public static String extractSourceUrl(String url) {
        return url.substring(url.indexOf("@") + 1);
    }

    public final void loadBitmap(ImageLoadCallback callback, String url) {
        // Off the main thread the load runs right here, so the callback fires on the calling
        // thread; on the main thread it is handed to the executor.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sExecutor.execute(new DownloadTask(this, callback, url));
        } else {
            loadAndDeliver(callback, url);
        }
    }

    public static void notifySuccess(final ImageLoadCallback callback, final BitmapResult result) {
        if (callback != null) {
            callback.onLoaded(result);
        }
    }

    public static void notifyFailed(final ImageLoadCallback callback, final String url) {
        if (callback != null) {
            callback.onFailed(url);
        }
    }

    public void loadAsync(String url, final ImageLoadCallback callback) {
        sExecutor.execute(new LoadBitmapTask(this, url, callback));
    }

    public final void loadAndDeliver(final ImageLoadCallback callback, final String url) {
        Bitmap bitmap = loadBitmapSync(url);
        if (bitmap == null) {
            notifyFailed(callback, url);
        } else {
            notifySuccess(callback, new BitmapResult(bitmap, url));
        }
    }

    public static File fetchOrCopy(String fromUrl, File targetFile, File tmpFile) {
        if (fromUrl.startsWith("file://")) {
            return copyLocalFile(fromUrl, targetFile);
        }
        return downloadFile(fromUrl, targetFile, tmpFile);
    }

    public static File copyLocalFile(String fromUrl, File targetFile) {
        String originPath = extractSourceUrl(fromUrl);
        if (originPath.startsWith("file://")) {
            originPath = originPath.replaceAll("file://", "");
        }
        Bitmap bitmap = decodeFile(originPath);
        if (bitmap == null) {
            return null;
        }
        ShareFileUtil.saveBitmap(bitmap, targetFile.getAbsolutePath(), 100);
        return targetFile;
    }

    public static File downloadFile(String url, File targetFile, File tmpFile) {
        if (!AppUtil.isNetworkAvailable(ShareConfig.getApplication())) {
            return null;
        }
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL.openConnection();
            conn.setRequestMethod("GET");
            // Gzip is requested, and the stream is unwrapped only when the server reports gzip
            // content encoding.
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setConnectTimeout(8000);
            if ("gzip".equals(conn.getContentEncoding())) {
                bis = new BufferedInputStream(new GZIPInputStream(
                        conn.getInputStream()));
            } else {
                bis = new BufferedInputStream(conn.getInputStream());
            }
            bos = new BufferedOutputStream(new FileOutputStream(tmpFile));

            int offset = 0;
            byte[] buf = new byte[8192];
            while ((offset = bis.read(buf)) != -1) {
                bos.write(buf, 0, offset);
            }
            // Buffered bytes must reach the temp file before the rename publishes it under the
            // cache name.
            bos.flush();
            // rename可能失败？？？
            if (!tmpFile.renameTo(targetFile)) {
                Log.i(TAG, "rename file " + tmpFile.getPath() + " failed");
                // If the rename fails the result is null and the temp file stays behind; fetchFile
                // deletes it before the next attempt.
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "download image error");
            return null;
        } finally {
            try {
                if (null != bis) {
                    bis.close();
                }
            } catch (IOException e) {
            }

            try {
                if (null != bos) {
                    bos.close();
                }
            } catch (IOException e) {
            }

            if (null != conn) {
                conn.disconnect();
            }
        }
        return targetFile;
    }

    public static void trimCache(File[] files) {
        deleteOldestHalf(files);
    }

    public static void deleteOldestHalf(File[] filesInDir) {
        try {
            Arrays.sort(filesInDir, FILE_ORDER);
        } catch (Exception ignored) {

        }

        // Deletes the first half, rounded down (3 of 7 files), of whatever order results; if
        // sorting failed, the files are deleted in their given order.
        for (int i = 0, len = filesInDir.length / 2; i < len; i++) {
            if (!(filesInDir[i].delete())) {
                Log.i(TAG, "delete file " + filesInDir[i].getPath() + " failed");
            }
        }
    }

}
