/*
 * Lets an H5 page open the native share sheet and get back one summary of what the user did.
 * showShareDialog reads share and report fields from the page's JSON, stores the page callback and
 * shows a dialog offering five fixed channels. Each channel tap starts a share, and its outcome
 * listener appends a ShareResult to mShareResultList and sends a result report. Taps and exposures
 * send their own reports. shareResultCallback answers the page once, when the dialog closes or
 * when an outcome arrives with the dialog gone, then clears the callback, the list and the dialog.
 */
package com.tencent.videolite.android.business.webview.interact.jsapi;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.datamodel.model.ShareReportConstant;

import app.log.api.Logger2;
import app.sensor.SafeJson;
import app.trace.Trace;
import app.report.builder.ReportBuilder;
import app.share.ShareMode;
import app.share.ShareRequest;
import share.ui.callback.ShareActionProvider;
import share.ui.callback.ShareDialogListener;
import share.ui.callback.ShareResultListener;
import share.ui.dialog.ShareDialog2;
import share.ui.dialog.ShareDialogBuilder;
import app.network.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareJsApi extends BusinessCommonJSApi {

    public static final String TAG = ShareJsApi.class.getSimpleName();

    /**
     * The outcome listener checks this: while the dialog is still showing, results are only
     * collected and the page's answer waits for onClose.
     */
    public ShareDialog2                   mShareDialog;
    public JsCallback                     mJsCallback;
    /**
     * Extra report fields from the page, or a map holding only mod_id. They are added to every
     * report, and mod_id is read on each share request, so this must be set before the dialog is
     * shown.
     */
    public Map<String, String>            mReportData;
    /**
     * Outcomes from the current dialog in arrival order. A user may share to several channels
     * before closing, so more than one can build up.
     */
    public List<ShareResult>              mShareResultList    = new ArrayList<>();
    /**
     * All three outcomes follow the same steps and differ only in the status stored and the
     * success flag reported.
     */
    public ShareResultListener mShareResultListener = new ShareResultListener() {
        @Override
        public void onShareCanceled(ShareMode mode) {
            mShareResultList.add(new ShareResult(getShareType(mode), ShareResult.STATUS_CANCEL));
            reportShareResult(mode, false);
            if (mShareDialog == null || !mShareDialog.isShowing()) {
                shareResultCallback();
            }
        }

        @Override
        public void onShareFailed(ShareMode mode, int reason, String error) {
            mShareResultList.add(new ShareResult(getShareType(mode), ShareResult.STATUS_FAILED));
            reportShareResult(mode, false);
            if (mShareDialog == null || !mShareDialog.isShowing()) {
                shareResultCallback();
            }
        }

        @Override
        public void onShareSucceed(ShareMode mode) {
            mShareResultList.add(new ShareResult(getShareType(mode), ShareResult.STATUS_SUCCESS));
            reportShareResult(mode, true);
            if (mShareDialog == null || !mShareDialog.isShowing()) {
                shareResultCallback();
            }
        }
    };

    public ShareJsApi(Activity activity) {
        super(activity);
    }

    private String getCurUrl() {
        WebView webView = getMttWebView();
        return webView != null ? webView.getUrl() : null;
    }

    /**
     * mod_id is "h5" when there is no page URL; otherwise it is "h5_" followed by the URL.
     */
    @NonNull
    private Map<String, String> getDefaultReportMap() {
        Map<String, String> map = new ArrayMap<>();
        String url = getCurUrl();
        map.put("mod_id", TextUtils.isEmpty(url) ? "h5" : "h5_" + url);
        return map;
    }

    /**
     * Maps a channel to the type string used in results. Null gives "error", and any channel not
     * listed here, such as OTHER, gives "other".
     */
    public static String getShareType(ShareMode mode) {
        if (mode == null) {
            return "error";
        }
        if (ShareMode.WECHAT == mode) {
            return "weixin";
        }
        if (ShareMode.WECHAT_MOMENTS == mode) {
            return "wxcircle";
        }
        if (ShareMode.QQ == mode) {
            return "qq";
        }
        if (ShareMode.QZONE == mode) {
            return "qzone";
        }
        if (ShareMode.COPY_LINK == mode) {
            return "copylink";
        }
        return "other";
    }

    /**
     * Called from page script. It returns with no answer when either argument is null. Opening a
     * new dialog drops earlier results and replaces any stored callback.
     */
    @JsApiMethod
    public void showShareDialog(JSONObject param, JsCallback callback) {
        if (callback == null || param == null) {
            return;
        }
        mShareResultList.clear();
        mJsCallback = callback;
        String dialogTitleImgUrl = "";
        String dialogTitle = "";
        ShareItem shareItem = new ShareItem();
        boolean visible = true;
        try {
            dialogTitleImgUrl = param.optString("dialog_title_image_url", "");
            dialogTitle = param.optString("dialog_title_text", "");
            // auto_dismiss defaults to 1, and only 0 turns visible off.
            int autoDismiss = param.optInt("auto_dismiss", 1);
            visible = autoDismiss != 0;
            // 分享参数
            shareItem.shareTitle = param.getString("title");
            shareItem.shareSubtitle = param.getString("subTitle");
            shareItem.shareSingleTitle = param.getString("singleTitle");
            shareItem.shareContent = param.getString("content");
            shareItem.shareContentTail = param.getString("contentTail");
            shareItem.shareImgUrl = param.getString("imageUrl");
            shareItem.shareUrl = param.getString("url");
            // 上报参数
            mReportData = SafeJson.fromJson(param.optString("report"), new TypeToken<ArrayMap<String, String>>() {
            }.getType());
            // Used when parsing the report field gives null, so mReportData is set before the
            // dialog is shown.
            if (mReportData == null) {
                mReportData = getDefaultReportMap();
            }
        } catch (JSONException e) {
            // getString throws when any of title, subTitle, singleTitle, content, contentTail,
            // imageUrl or url is absent. A missing field therefore answers the page with an error,
            // and no dialog opens.
            callbackAppErro(callback);
            return;
        }
        // Fixed channel list. COPY_LINK has a type string but is not offered here.
        ArrayList<ShareMode> channels = new ArrayList<>();
        channels.add(ShareMode.WECHAT);
        channels.add(ShareMode.WECHAT_MOMENTS);
        channels.add(ShareMode.QQ);
        channels.add(ShareMode.QZONE);
        channels.add(ShareMode.OTHER);
        final ShareItem finalShareItem = shareItem;
        ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(getActivity());
        shareDialogBuilder.setCancelable(true);
        shareDialogBuilder.setShareChannels(channels);
        shareDialogBuilder.setTitle(dialogTitleImgUrl);
        shareDialogBuilder.setSubtitle(dialogTitle);
        shareDialogBuilder.setVisible(visible);
        shareDialogBuilder.setListener(new ShareDialogListener() {
            @Override
            public void onClose(int reason) {
                // Closing the dialog is the usual point where the page gets its answer. If no
                // outcome has been recorded, the call returns without answering and the stored
                // callback stays set.
                shareResultCallback();
            }

            @Override
            public void onItemClick(ShareMode item, int pos, int shareEntrance, Object data) {
                ShareRequest request = new ShareRequest<>();
                request.setMode(item);
                request.setActivity(ShareJsApi.this.getActivity());
                request.setData(finalShareItem);
                request.setResultListener(mShareResultListener);
                request.setType(-1);
                // mod_id comes from the page's report map; if that map lacks the key, the extra is
                // null.
                request.putExtra("mod_id", mReportData.get("mod_id"));
                request.share();
                reportClick(item);
            }

            // Each channel shown in the dialog sends an exposure report.
            @Override
            public void onItemExposure(ShareMode item, int pos, int shareEntrance, Object data) {
                super.onItemExposure(item, pos, shareEntrance, data);
                reportExposure(item);
            }
        });
        shareDialogBuilder.setPageId("");
        mShareDialog = shareDialogBuilder.create();
        mShareDialog.show();
    }

    private void reportClick(ShareMode mode) {
        // Click, exposure and result reports each take a builder from a new ShareActionProvider's
        // action factory. Each sets the channel's default sub-module id and adds the page's report
        // fields, then sends.
        ReportBuilder builder = (ReportBuilder) new ShareActionProvider<>().getActionFactory().createStartShare(mode);
        builder.setSubModId(ShareReportConstant.getDefaultSubModId(mode));
        builder.addParams(mReportData);
        builder.send();
    }

    private void reportExposure(ShareMode mode) {
        ReportBuilder builder = (ReportBuilder) new ShareActionProvider<>().getActionFactory().createEndShare(mode);
        builder.setSubModId(ShareReportConstant.getDefaultSubModId(mode));
        builder.addParams(mReportData);
        builder.send();
    }

    private void reportShareResult(ShareMode mode, boolean success) {
        ReportBuilder builder = (ReportBuilder) new ShareActionProvider<>().getActionFactory().createResultShare(mode, success);
        builder.setSubModId(ShareReportConstant.getDefaultSubModId(mode));
        builder.addParams(mReportData);
        builder.send();
    }

    private void shareResultCallback() {
        // Returns early without clearing anything when there is no callback or no recorded
        // outcome, so a later call can still answer.
        if (mJsCallback == null || AppUtils.isEmptyCollection(mShareResultList)) {
            return;
        }
        try {
            // 找到分享结果
            // 取列表中最早的成功结果，若没有成功结果，则取最后一个分享结果
            ShareResult result = mShareResultList.get(mShareResultList.size() - 1);
            JSONArray resultArray = new JSONArray();
            // Walks from newest to oldest, so each success found overwrites result and the oldest
            // success wins; the array comes out newest first. Example: [qq FAILED, weixin SUCCESS,
            // qzone SUCCESS] gives type weixin, errCode 0 and a list ordered qzone, weixin, qq.
            for (int i = mShareResultList.size() - 1; i >= 0; i--) {
                ShareResult temp = mShareResultList.get(i);
                if (temp.status == ShareResult.STATUS_SUCCESS) {
                    result = temp;
                }
                JSONObject object = new JSONObject();
                object.put("type", temp.type);
                object.put("status", temp.status);
                resultArray.put(object);
            }
            JSONObject obj = new JSONObject();
            obj.put("type", result.type);
            obj.putOpt("share_result_list", resultArray);
            // errCode is the chosen result's status: 0 for success, 1 for failed, 2 for cancel.
            String callbackData = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", result.status, "", obj
                    .toString());
            mJsCallback.apply(callbackData);
            Trace.trace(TAG, "shareResultCallback", "Result:" + callbackData);
        } catch (JsCallback.JsCallbackException e) {
            Logger2.logWithThrowable(TAG, e);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // 用完后，清空
            mJsCallback = null;
            // Clearing here means each dialog answers the page at most once. An outcome or close
            // that arrives afterwards finds no callback and returns.
            mShareResultList.clear();
            mShareDialog = null;
        }
    }

    /**
     * One channel outcome. Its status values double as the errCode sent to the page.
     */
    static class ShareResult {

        public static final int STATUS_SUCCESS = 0;
        public static final int STATUS_FAILED  = 1;
        public static final int STATUS_CANCEL  = 2;

        public String type;
        public int    status;

        public ShareResult(String type, int status) {
            this.type = type;
            this.status = status;
        }
    }
}
