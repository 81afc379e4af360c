/*
 * Starts shares through WeixinShareManager and QQShareManager. Each request is wrapped in a
 * ShareCallbackForwarder so its result reaches the one listener set on this instance. Every share
 * method draws a request id from a counter shared by all instances.
 */
package e.n.u.share;

import android.app.Activity;

import com.tencent.qqlive.share.ShareContent;

import share.qq.QQShareManager;
import share.weixin.WeixinShareManager;

public class ShareManager {
    /**
     * Static, so ids rise across every ShareManager: the first share returns 1 and leaves 2.
     */
    public static int requestCounter = 1;
    public ShareLauncher listener;

    /**
     * Forwarders call this for each event, so they notify whichever listener is set when the
     * result arrives.
     */
    public static ShareLauncher getListener(ShareManager shareManager) {
        return shareManager.listener;
    }

    public void setListener(ShareLauncher shareLauncher) {
        this.listener = shareLauncher;
    }

    public int shareToWechatFriends(Activity activity, ShareContent shareContent) {
        // The id is taken before the increment and only returned to the caller; neither the share
        // call nor the callback receives it.
        int requestId = requestCounter;
        requestCounter = requestId + 1;
        WeixinShareManager.getInstance().share(activity, 104, shareContent, createCallback(104, shareContent));
        return requestId;
    }

    public int shareToWechatTimeline(Activity activity, ShareContent shareContent) {
        int requestId = requestCounter;
        requestCounter = requestId + 1;
        WeixinShareManager.getInstance().share(activity, 105, shareContent, createCallback(105, shareContent));
        return requestId;
    }

    public static boolean isWechatInstalled() {
        return WeixinShareManager.getInstance().isWxShareSupported();
    }

    public int shareToQq(Activity activity, ShareContent shareContent) {
        int requestId = requestCounter;
        requestCounter = requestId + 1;
        QQShareManager.getInstance().shareQqChannel(activity, 106, shareContent, createCallback(106, shareContent));
        return requestId;
    }

    public int shareToQzone(Activity activity, ShareContent shareContent) {
        int requestId = requestCounter;
        requestCounter = requestId + 1;
        // This call takes no type argument, so 102 reaches only the callback and the listener.
        QQShareManager.getInstance().share(activity, shareContent, createCallback(102, shareContent));
        return requestId;
    }

    public static boolean isQqInstalled() {
        return QQShareManager.getInstance().isQQSupported();
    }

    public final ShareCallback createCallback(int shareType, ShareContent shareContent) {
        return new ShareCallbackForwarder(this, shareType, shareContent);
    }
}
