/*
 * Connects async bitmap loading back to drawing. On success it posts an invalidate on the drawer's
 * view, so the next draw finds the bitmap in the cache; failure and cancel change nothing.
 */
package app.impression.textdraw;

import android.graphics.Bitmap;
import android.view.View;

import app.image.loader.BitmapLoader;

/**
 * 图片加载回调监听控制使得View“绘制刷新”{@link View#postInvalidate()}
 */
public class InvalidateOnLoadCallback implements BitmapLoader.BitmapCallback {

    public final ImageDrawer renderer;

    public InvalidateOnLoadCallback(ImageDrawer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSuccess(Bitmap bitmap, String url) {
        //图片加载完成，通知View重新绘制
        View view = renderer.view;
        if (view != null) {
            // postInvalidate may be called from any thread, so the loader can report success off
            // the UI thread.
            view.postInvalidate();
        }
    }

    @Override
    public void onFailure(String bitmapUrl) {
        //Do Nothing
    }

    @Override
    public void onCancel(String bitmapUrl) {
        //Do Nothing
    }
}
