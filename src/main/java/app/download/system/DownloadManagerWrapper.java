package app.download.system;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * The system DownloadManager with the queries the system download task needs.
 */
class DownloadManagerWrapper {

    /**
     * Where the system download provider publishes the app's downloads; observed for changes.
     */
    public static final Uri contentUri = Uri.parse("content://downloads/my_downloads");

    private final DownloadManager downloadManager;

    public DownloadManagerWrapper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public long enqueue(DownloadManager.Request request) {
        return downloadManager.enqueue(request);
    }

    public int remove(long downloadId) {
        return downloadManager.remove(downloadId);
    }

    /**
     * Downloaded bytes, total size (-1 while unknown) and status of the download, in that order;
     * {-1, -1, 0} when the download is not found.
     */
    public int[] queryProgress(long downloadId) {
        int[] result = new int[] {-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                result[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                result[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                result[2] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The local path of the downloaded file, null when the download is not found or has none.
     */
    public String queryFilePath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                return uri == null ? null : Uri.parse(uri).getPath();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
