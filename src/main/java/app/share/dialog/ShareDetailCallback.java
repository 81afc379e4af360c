/*
 * Network half of the share-detail fetch, raced against ShareDelayedCallback. Whichever one first
 * calls ShareHelper.isAlreadyHandled delivers the result, and the other returns without doing
 * anything. On a usable reply it passes on the server's ShareItem. On any other reply, and on
 * errors, it falls back to the item the fetch started with. Either way the caller gets one
 * onResult carrying one of the two items.
 */
package app.share.dialog;

import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.datamodel.litejce.ShareItemDetailResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public final class ShareDetailCallback extends HttpRequest.ResultCallback {

    public final ShareHelper.ShareItemCallback callback;
    public final ShareItem item;

    public ShareDetailCallback(ShareHelper.ShareItemCallback callback, ShareItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        if (ShareHelper.isAlreadyHandled()) {
            return;
        }
        // The server item is used only when the first argument is 0 and the response tag is a
        // ShareItemDetailResponse. The instanceof test alone already rejects a null tag.
        if (requestId == 0 && response != null && response.getTag() != null && response.getTag() instanceof ShareItemDetailResponse) {
            ShareItemDetailResponse fullResponse = (ShareItemDetailResponse) response.getTag();
            // A returned item whose five checked text fields are all empty counts as unusable, the
            // same as null.
            if (fullResponse.shareItem != null && !ShareHelper.isShareItemEmpty(fullResponse.shareItem)) {
                callback.onResult(fullResponse.shareItem);
            } else {
                callback.onResult(item);
            }
        } else {
            callback.onResult(item);
        }
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable e) {
        if (ShareHelper.isAlreadyHandled()) {
            return;
        }
        // The error is only printed, and the caller still receives the original item.
        e.printStackTrace();
        callback.onResult(item);
    }

}
