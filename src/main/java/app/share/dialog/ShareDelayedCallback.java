/*
 * Timeout half of the share-detail fetch. ShareHelper posts it one second after sending the
 * request. If the network reply has not claimed the result by then, it delivers the original item
 * and cancels the request.
 */
package app.share.dialog;

import com.tencent.videolite.android.datamodel.litejce.ShareItem;

import http.engine.HttpEngine;

public final class ShareDelayedCallback implements Runnable {

    public final ShareHelper.ShareItemCallback callback;
    public final ShareItem item;
    public final int requestId;

    public ShareDelayedCallback(ShareHelper.ShareItemCallback callback, ShareItem item, int requestId) {
        this.callback = callback;
        this.item = item;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // This call claims the single result slot. It returns true only when the network reply got
        // there first.
        if (ShareHelper.isAlreadyHandled()) {
            return;
        }
        callback.onResult(item);
        HttpEngine.cancel(requestId);
    }

}
