package lib.live.app.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tencent.ilive.apng.APngImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows local images in image views: "assets://name" from the app's assets, any other uri as a
 * file path ("file://" allowed). An APngImageView gets the image as an animated PNG, other views
 * as a bitmap.
 */
public class ImageLoader {
    private static final String ASSETS = "assets://";
    private static final String FILE = "file://";
    private static final ImageLoader INSTANCE = new ImageLoader();

    public Context context;
    public final Map<String, Bitmap> memoryCache = new HashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * When the image can't be read, the options' emptyResId is shown, or the view is left as it is
     * for 0.
     */
    public void display(String uri, ImageView view, DisplayOptions options) {
        Context ctx = context != null ? context : view.getContext();
        try {
            if (view instanceof APngImageView) {
                File file = toFile(ctx, uri, options.cacheOnDisk);
                ((APngImageView) view).setAPngImageFile(file);
                if (uri.startsWith(ASSETS) && !options.cacheOnDisk) {
                    file.delete();
                }
                return;
            }
            Bitmap bitmap = options.cacheInMemory ? memoryCache.get(uri) : null;
            if (bitmap == null) {
                bitmap = decode(ctx, uri);
                if (options.cacheInMemory) {
                    memoryCache.put(uri, bitmap);
                }
            }
            view.setImageBitmap(bitmap);
        } catch (IOException e) {
            if (options.emptyResId != 0) {
                view.setImageResource(options.emptyResId);
            }
        }
    }

    private static Bitmap decode(Context ctx, String uri) throws IOException {
        Bitmap bitmap;
        if (uri.startsWith(ASSETS)) {
            try (InputStream in = ctx.getAssets().open(uri.substring(ASSETS.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(uri.startsWith(FILE) ? uri.substring(FILE.length()) : uri);
        }
        if (bitmap == null) {
            throw new IOException("undecodable image " + uri);
        }
        return bitmap;
    }

    /**
     * An asset is copied to the cache folder (an earlier copy is reused when disk caching is on).
     */
    private static File toFile(Context ctx, String uri, boolean reuseCopy) throws IOException {
        if (!uri.startsWith(ASSETS)) {
            return new File(uri.startsWith(FILE) ? uri.substring(FILE.length()) : uri);
        }
        String name = uri.substring(ASSETS.length());
        File file = new File(new File(ctx.getCacheDir(), "images"), name);
        if (reuseCopy && file.exists()) {
            return file;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = ctx.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * emptyResId: the image shown when loading fails (0 for none); cacheInMemory keeps decoded
     * bitmaps by uri; cacheOnDisk keeps the cache copy of an asset for the next load.
     */
    public static class DisplayOptions {
        public final int emptyResId;
        public final boolean cacheInMemory;
        public final boolean cacheOnDisk;

        public DisplayOptions(int emptyResId, boolean cacheInMemory, boolean cacheOnDisk) {
            this.emptyResId = emptyResId;
            this.cacheInMemory = cacheInMemory;
            this.cacheOnDisk = cacheOnDisk;
        }
    }
}
