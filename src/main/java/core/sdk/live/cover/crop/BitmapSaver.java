/*
 * Saves a Bitmap as a JPEG file on a new background thread and reports the result on the main
 * thread. save runs write on the thread named cover-save and then posts to a main-looper Handler.
 * That handler calls onSaved with the path when write returns null, or onFailed with the reason
 * write returns.
 */
package core.sdk.live.cover.crop;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a cropped cover as JPEG to a file off the main thread and tells the callback on the main
 * thread.
 */
public class BitmapSaver {

    public interface SaveCallback {
        void onSaved(String path);

        void onFailed(String reason);
    }

    public final Bitmap bitmap;
    public final String path;

    public BitmapSaver(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

    public void save(final SaveCallback callback) {
        // The handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread called save.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String error = write();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onSaved(path);
                        } else {
                            callback.onFailed(error);
                        }
                    }
                });
            }
        }, "cover-save").start();
    }

    /** null when written, else the reason. */
    public final String write() {
        // A null bitmap fails with a reason instead of throwing on the worker thread.
        if (bitmap == null) {
            return "bitmap is null";
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // The JPEG is written at quality 90. When compress returns false, the text "compress
            // failed" is the reason.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "compress failed";
            }
            out.flush();
            return null;
        } catch (IOException e) {
            // An I/O error, such as a missing directory in the path, becomes its exception text,
            // so save never throws to the callback.
            return e.toString();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                    // the data is flushed or the error is returned already
                }
            }
        }
    }
}
