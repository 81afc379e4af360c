/*
 * Server side of sharing. It fetches a richer ShareItem before a share, reports successful shares,
 * and turns a ShareItem into the ShareContent and tracked URL that are sent out. The detail fetch
 * races a network reply against a one-second timeout. The static handled flag, reset at the start
 * of each fetch, lets only the first of ShareDetailCallback and ShareDelayedCallback to check it
 * deliver a result.
 */
package app.share.dialog;

import android.text.TextUtils;

import app.impression.ReportKeyHolder;
import app.network.ThreadUtils;
import app.route.UrlBuilder;
import app.share.ShareRequest;
import com.tencent.qqlive.share.ShareContent;
import com.tencent.qqlive.share.SharePicture;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.datamodel.litejce.ShareItemDetailRequest;
import com.tencent.videolite.android.datamodel.litejce.ShareSuccessResultRequest;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.jce.JceHttpTask;
import pageview.tracking.PageViewFacade;

import java.util.ArrayList;

/**
 * 分享后台帮助类
 *
 */

public class ShareHelper {

    /**
     * 结果是否已回调
     */
    public static volatile boolean handled;

    /**
     * Despite its name, this call also claims the result: it delegates to markHandled and so
     * changes the flag.
     */
    public static boolean isAlreadyHandled() {
        return markHandled();
    }

    /**
     * Returns the earlier value of handled and leaves the flag true. After a reset, successive
     * calls return false, true, true, and so on.
     */
    public static boolean markHandled() {
        if (handled) {
            return true;
        }
        handled = true;
        return false;
    }

    /**
     * A null callback means there is nothing to do. A negative scene skips the network and answers
     * at once with the given item. Otherwise item must be non-null, because its circleShareKey
     * becomes the request's dataKey.
     */
    public static void fetchShareDetail(ShareItem item, ShareItemCallback callback, int scene) {
        if (callback == null) {
            return;
        }
        if (scene < 0) {
            callback.onResult(item);
            return;
        }
        // Reset before sending so the two callbacks below compete afresh. The flag is static, so
        // every fetch shares it.
        handled = false;
        ShareItemDetailRequest request = new ShareItemDetailRequest();
        request.dataKey = item.circleShareKey;
        request.scene = scene;
        HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
        httpRequest.setBody(request);
        httpRequest.usePost();
        httpRequest.setCallback(new ShareDetailCallback(callback, item));
        // The id is handed to the timeout runnable so it can cancel this request if it wins the
        // race.
        int requestId = httpRequest.execute();
        // 超时后使用原始分享数据
        ThreadUtils.postDelayed(new ShareDelayedCallback(callback, item, requestId), 1000L);
    }

    /**
     * 上报分享成功的请求
     *
     * @param scene 场景
     */
    public static void reportShareSuccess(int scene) {
        // No callback is set and the returned request id is discarded.
        ShareSuccessResultRequest request = new ShareSuccessResultRequest();
        request.scene = scene;
        HttpRequest netRequest = HttpEngine.newRequest(JceHttpTask.class);
        netRequest.setBody(request);
        netRequest.usePost();
        netRequest.execute();
    }

    /**
     * Null counts as empty. Otherwise the item is empty only if all five fields are null or "",
     * and shareSubtitle is not checked. For example, an item with only shareTitle set gives false.
     */
    public static boolean isShareItemEmpty(ShareItem item) {
        if (item == null) {
            return true;
        }
        return TextUtils.isEmpty(item.shareUrl)
                && TextUtils.isEmpty(item.shareContent)
                && TextUtils.isEmpty(item.shareContentTail)
                && TextUtils.isEmpty(item.shareImgUrl)
                && TextUtils.isEmpty(item.shareTitle);
    }

    /**
     * item must be non-null, and its shareUrl gets the tracking parameters added by buildShareUrl.
     */
    public static ShareContent buildShareContent(ShareRequest request, ShareItem item) {
        ShareContent shareContent = new ShareContent();
        shareContent.setShareUrl(buildShareUrl(request, item.shareUrl));
        shareContent.setTitle(item.shareTitle);
        // The share managers show the summary as the subtitle (WX description, QQ summary).
        shareContent.setSummary(item.shareSubtitle);
        // Waits on ShareContent setSingleTitle/setContentTail (requested from qqlive-odk):
        // shareContent.setSingleTitle(item.shareSingleTitle);
        shareContent.setContent(item.shareContent);
        // shareContent.setContentTail(item.shareContentTail);
        // Only a null URL skips the picture list. An empty string still adds one picture.
        if (item.shareImgUrl != null) {
            ArrayList<SharePicture> shareImages = new ArrayList<>();
            shareImages.add(new SharePicture(item.shareImgUrl, ""));
            shareContent.setPictures(shareImages);
        }
        return shareContent;
    }

    /**
     * Appends url_from=share, second_share=0, share_from for the request's mode, the current page
     * id as pgid and the report key as ztid. It adds mod_id only when that request extra is
     * non-empty.
     */
    public static String buildShareUrl(ShareRequest request, String shareUrl) {
        UrlBuilder builder = new UrlBuilder(shareUrl);
        builder.appendParam("url_from", "share");
        builder.appendParam("second_share", "0");
        builder.appendParam("share_from", ShareFromUtils.getShareFrom(request.getMode()));
        builder.appendParam("pgid", PageViewFacade.getPageId());
        builder.appendParam("ztid", ReportKeyHolder.getReportKey());
        String modId = request.getExtra("mod_id");
        if (!TextUtils.isEmpty(modId)) {
            builder.appendParam("mod_id", modId);
        }
        return builder.getUrl();
    }

    /**
     * Receives the chosen item once per fetch. The fetch code uses this interface as a raw type
     * and passes ShareItem values.
     */
    interface ShareItemCallback<T> {
        void onResult(T item);
    }

}
