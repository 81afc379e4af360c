package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Blurs what a view shows: the given area of the view is drawn into a bitmap at a quarter of its
 * size, blurred with StackBlurUtil and handed to the callback (on the calling thread).
 */
public class BlurProxy {
    private static final int SCALE = 4;
    private static final int RADIUS = 8;

    public final Context context;

    public BlurProxy(Context context) {
        this.context = context;
    }

    public interface Callback {
        void onBlurred(Bitmap bitmap);
    }

    /**
     * Nothing is delivered for an empty area.
     */
    public void blurView(View view, int x, int y, int width, int height, Callback callback) {
        if (view == null || callback == null || width <= 0 || height <= 0) {
            return;
        }
        int scaledWidth = Math.max(1, width / SCALE);
        int scaledHeight = Math.max(1, height / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scaledWidth / (float) width, scaledHeight / (float) height);
        canvas.translate(-x, -y);
        view.draw(canvas);
        Bitmap blurred = StackBlurUtil.blurBitmap(bitmap, RADIUS, true);
        if (blurred != null) {
            callback.onBlurred(blurred);
        }
    }
}
