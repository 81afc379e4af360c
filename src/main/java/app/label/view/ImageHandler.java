/*
 * Handler on the given Looper that receives a loaded bitmap for a TXSimpleImageView as message 0
 * carrying a CachedBitmap, which TXImageLoadCallback sends. It draws the bitmap only while it
 * still matches the view's current url, then clears the url.
 */
package app.label.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

public class ImageHandler extends Handler {
    public final TXSimpleImageView view;
    public ImageHandler(TXSimpleImageView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        if (msg.what == 0) {
            final TXSimpleImageView.CachedBitmap cacheBitmap = (TXSimpleImageView.CachedBitmap) msg.obj;
            if (cacheBitmap == null) {
                return;
            }
            // setBitmap runs before the checks, so it runs even for a result whose url no longer
            // matches.
            TXSimpleImageView.setBitmap(view, cacheBitmap.bitmap);
            if (TXSimpleImageView.getBitmap(view) == null || TXSimpleImageView.getBitmap(view).isRecycled()
                    || !cacheBitmap.url.equals(TXSimpleImageView.getUrl(view))) {
                return;
            }
            // Clearing the url afterwards marks the request done. A later message for the same url
            // then fails the equals check against null and is not applied again.
            TXSimpleImageView.applyBitmap(view, TXSimpleImageView.getBitmap(view));
            TXSimpleImageView.setUrl(view, (String) null);
        }
    }
}
