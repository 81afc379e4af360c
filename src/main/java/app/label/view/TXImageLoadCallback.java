/*
 * BitmapLoader callback for a TXSimpleImageView. On success it wraps the bitmap and its url in a
 * CachedBitmap and sends message 0 to the view's handler, which checks the url there. On failure
 * or cancel it clears the view's url only if that url is the one that ended, so a newer request in
 * flight keeps its url.
 */
package app.label.view;

import android.graphics.Bitmap;
import android.os.Message;

import app.image.loader.BitmapLoader;

import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

public class TXImageLoadCallback implements BitmapLoader.BitmapCallback {
    public final TXSimpleImageView view;
    public TXImageLoadCallback(TXSimpleImageView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Bitmap bitmap, String url) {
        // A recycled bitmap is dropped without a message, and the view's url is left set.
        if (!bitmap.isRecycled()) {
            TXSimpleImageView.CachedBitmap bitmapInfo = new TXSimpleImageView.CachedBitmap(bitmap, url);
            // Hands the result to the handler's thread rather than touching the view here.
            Message msg = TXSimpleImageView.getHandler(view).obtainMessage(0, bitmapInfo);
            msg.sendToTarget();
        }
    }

    @Override
    public void onFailure(String url) {
        // The url must not be null here, because equals is called on it.
        if (url.equals(TXSimpleImageView.getUrl(view))) {
            TXSimpleImageView.setUrl(view, (String) null);
        }
    }

    @Override
    public void onCancel(String url) {
        if (url.equals(TXSimpleImageView.getUrl(view))) {
            TXSimpleImageView.setUrl(view, (String) null);
        }
    }
}
