package app.share.dialog;

import com.tencent.videolite.android.datamodel.litejce.ShareItem;

import app.share.ShareRequest;

/**
 * Receives the share item from ShareHelper.fetchShareDetail (detail or original) and lets the
 * handler send it to the service of the request's mode.
 */
public final class ShareDispatchCallback implements ShareHelper.ShareItemCallback<ShareItem> {
    public final AppShareHandler handler;
    public final ShareRequest<ShareItem> request;

    public ShareDispatchCallback(AppShareHandler handler, ShareRequest<ShareItem> request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onResult(ShareItem item) {
        handler.dispatch(request, item);
    }
}
