package app.share.dialog;

import android.app.Activity;

import com.tencent.qqlive.share.ShareContent;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.share.impl.ShareDialog;

import app.network.ThreadUtils;
import app.share.ShareHandler;
import app.share.ShareMode;
import app.share.ShareRequest;
import app.trace.Trace;
import e.n.u.share.ShareLauncher;
import e.n.u.share.ShareManager;
import share.ui.callback.ShareActionFactory;
import share.ui.callback.ShareResultListener;
import share.ui.dialog.ShareDialog2;
import share.ui.dialog.ShareDialogBuilder;

/**
 * The handler that ConfigRoller hands to ShareServer. A request's ShareItem is completed through
 * ShareHelper (detail request unless the scene is negative), turned into a ShareContent and sent
 * to the WX or QQ share manager of its mode; the manager's outcome comes back through ShareLauncher
 * and goes to the request's ShareResultListener. Only one share is pending at a time.
 */
public class AppShareHandler extends ShareHandler<ShareItem> implements ShareLauncher {
    private static final String TAG = "AppShareHandler";

    public final ShareManager shareManager = new ShareManager();
    public final ShareActionFactory actionFactory = new DefaultShareActionFactory();
    public ShareRequest<ShareItem> pending;

    public AppShareHandler() {
        shareManager.setListener(this);
    }

    public static boolean isWechat(ShareMode mode) {
        return mode == ShareMode.WECHAT || mode == ShareMode.WX;
    }

    public static boolean isWechatTimeline(ShareMode mode) {
        return mode == ShareMode.WECHAT_MOMENTS || mode == ShareMode.WX_TIMELINE || mode == ShareMode.MOMENTS;
    }

    public static boolean isCopyLink(ShareMode mode) {
        return mode == ShareMode.COPY_LINK || mode == ShareMode.COPY_URL;
    }

    @Override
    public boolean isAppInstalled(ShareMode mode) {
        if (isWechat(mode) || isWechatTimeline(mode)) {
            return ShareManager.isWechatInstalled();
        }
        if (mode == ShareMode.QQ || mode == ShareMode.QZONE) {
            return ShareManager.isQqInstalled();
        }
        // Copying a link needs no other app.
        return isCopyLink(mode);
    }

    @Override
    public void share(ShareRequest<ShareItem> request) {
        if (request == null || request.getActivity() == null || request.getData() == null) {
            Trace.traceIllegal(TAG, "share", "request, activity or data is empty");
            return;
        }
        ShareHelper.fetchShareDetail(request.getData(), new ShareDispatchCallback(this, request), request.getType());
    }

    /**
     * Sends the completed item to the share service of the request's mode.
     */
    public void dispatch(ShareRequest<ShareItem> request, ShareItem item) {
        ShareMode mode = request.getMode();
        Activity activity = request.getActivity();
        ShareContent content = ShareHelper.buildShareContent(request, item);
        pending = request;
        if (isWechat(mode)) {
            shareManager.shareToWechatFriends(activity, content);
        } else if (isWechatTimeline(mode)) {
            shareManager.shareToWechatTimeline(activity, content);
        } else if (mode == ShareMode.QQ) {
            shareManager.shareToQq(activity, content);
        } else if (mode == ShareMode.QZONE) {
            shareManager.shareToQzone(activity, content);
        } else if (isCopyLink(mode)) {
            content.setSource(content.getShareUrl());
            ThreadUtils.runOnUiThread(new ShareCopyLinkTask(this, content));
            onSucceed();
        } else {
            onFailed(-1, "unsupported share mode");
        }
    }

    public final void onSucceed() {
        ShareRequest<ShareItem> request = takePending();
        if (request == null) {
            return;
        }
        // A negative scene sent no detail request, so there is no success to report either.
        if (request.getType() >= 0) {
            ShareHelper.reportShareSuccess(request.getType());
        }
        if (request.getResultListener() != null) {
            request.getResultListener().onShareSucceed(request.getMode());
        }
    }

    public final void onCanceled() {
        ShareRequest<ShareItem> request = takePending();
        if (request != null && request.getResultListener() != null) {
            request.getResultListener().onShareCanceled(request.getMode());
        }
    }

    public final void onFailed(int retCode, String retMsg) {
        ShareRequest<ShareItem> request = takePending();
        if (request != null && request.getResultListener() != null) {
            request.getResultListener().onShareFailed(request.getMode(), retCode, retMsg);
        }
    }

    public final ShareRequest<ShareItem> takePending() {
        ShareRequest<ShareItem> request = pending;
        pending = null;
        return request;
    }

    /**
     * The outcome of the pending share as a text: "success", "cancel", or anything else for a
     * failure (the text is passed on as the message).
     */
    @Override
    public void handleCallback(String result) {
        Trace.trace(TAG, "handleCallback", "result:" + result);
        if ("success".equals(result)) {
            onSucceed();
        } else if ("cancel".equals(result)) {
            onCanceled();
        } else {
            onFailed(-1, result);
        }
    }

    @Override
    public ShareActionFactory getShareActionFactory() {
        return actionFactory;
    }

    @Override
    public ShareDialog2 createShareDialog(ShareDialogBuilder request) {
        return new ShareDialog(request);
    }

    // ShareManager's events: onShareSuccess is a finished share, onShareCancel a cancelled one
    // and onShareFailure a failure carrying the error code.
    @Override
    public void onShareSuccess(int shareType, ShareContent shareContent) {
        onSucceed();
    }

    @Override
    public void onShareCancel(int shareType, ShareContent shareContent) {
        onCanceled();
    }

    @Override
    public void onShareFailure(int shareType, int errorCode, ShareContent shareContent, String msg) {
        onFailed(errorCode, msg);
    }
}
