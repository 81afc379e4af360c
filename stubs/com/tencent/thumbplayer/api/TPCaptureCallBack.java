// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

import android.graphics.Bitmap;

/** Receives a captured picture. */
public interface TPCaptureCallBack {
    void onCaptureVideoSuccess(Bitmap bitmap);

    void onCaptureVideoFailed(int errorType);
}
