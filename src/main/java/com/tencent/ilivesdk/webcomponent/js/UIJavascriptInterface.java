/*
 * Exposes a JavaScript bridge module named "ui" whose annotated methods each take a string map of
 * arguments from page script and drive native UI: the web client's loading and error views, the
 * title bar, dialogs, toasts, URL navigation and closing or unwinding activities. The title-bar
 * methods first reach the TitleBar through mWebClient's WebOptions and return quietly when any
 * link in that chain is null. Page callback names are wrapped in listener or callback objects
 * built with this module and the name. mActivity is cleared in onJsDestroy, so methods that use it
 * are meant to run before destruction.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.common.DisplayUtils;
import app.videostate.res.ColorRes2;
import app.videostate.res.WebComponentManager;
import app.videostate.res.DrawableIds;
import e.n.f.pb.jsbridge.UiActionClickListener;
import e.n.f.pb.jsbridge.UiCloseClickListener;
import e.n.f.pb.jsbridge.UiDialogButtonCallback;
import sdk.live.module.pb.jsbridge.UiOpenUrlCallback;
import sdk.live.module.pb.jsbridge.UiSecondButtonCallback;
import sdk.live.module.pb.jsbridge.UiSingleButtonCallback;
import app.videostate.res.log.DebugLog;
import e.n.e.dialog.DialogFactory;
import web.client.BaseWebClient;
import soltavex.ui.HostDelegate;
import web.config.WebOptions;
import web.jsmodule.BaseJsModule;
import app.web.ui.status.TitleBar;
import app.webview.SoltaVexView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JS接口实现类，处理UI相关接口，即JS框架的jsbridge.ui
 *
 */
public class UIJavascriptInterface extends BaseJsModule {
    public final static String TAG = "UIJavascriptInterface";

    /**
     * Values of the page's "target" argument in openUrl; 1 is also the fallback when target is
     * missing or not an integer.
     */
    public final static int OPEN_URL_TYPE_DEFAULT = 0;
    public final static int OPEN_URL_TYPE_NEW_ACTIVITY= 1;
    public final static int OPEN_URL_TYPE_NEW_DIALOG= 2;

    public UIJavascriptInterface(BaseWebClient client) {
        super(client);
    }

    /**
     * Returns the helper's view only when the adapter exists, reports state 0 and its helper's
     * view is a SoltaVexView; every other case yields null, which refreshTitle treats as no title.
     */
    private SoltaVexView getWebView() {
        if (mWebAdapter != null) {
            if (mWebAdapter.getState() == 0) {
                if (mWebAdapter.getHelper() != null && mWebAdapter.getHelper().getView() instanceof SoltaVexView) {
                    return (SoltaVexView) mWebAdapter.getHelper().getView();
                }
            }
        }
        return null;
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {
        // Releases the activity reference on destruction so this module does not keep the activity
        // alive.
        mActivity = null;
    }

    @Override
    public String getName() {
        return "ui";
    }

	/**
     * 显示loading
     */
    @NewJavascriptInterface
    public void showLoading(Map<String, String> map) {
        mWebClient.showContent();
    }

    /**
     * 显示loading失败
     */
    @NewJavascriptInterface
    public void showLoadFailView(Map<String, String> map) {
        DebugLog.info(TAG, "showLoadFailView");
        mWebClient.showNetworkError();
    }

    /**
     * 隐藏loading
     */
    @NewJavascriptInterface
    public void hideLoading(Map<String, String> map) {
        DebugLog.info(TAG, "hideLoading");
        if (null != mWebClient) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 隐藏loading
     */
    @NewJavascriptInterface
    public void stopLoading(Map<String, String> map) {
        // stopLoading and stoploading do the same as hideLoading, so page script may use any of
        // the three spellings to hide the loading view.
        DebugLog.info(TAG, "stoploading");
        if (null != mWebClient) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 隐藏loading
     */
    @NewJavascriptInterface
    public void stoploading(Map<String, String> map) {
        DebugLog.info(TAG, "stoploading");
        if (null != mWebClient) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 刷新标题
     */
    @NewJavascriptInterface
    public void refreshTitle(Map<String, String> map) {
        // With no usable web view, title stays null and is still passed to setTitle below.
        SoltaVexView webView = getWebView();
        String title = null;
        if (webView != null) {
            title = webView.getTitle();
        }
        TitleBar webAdapter = null;
        if (null != mWebClient) {
            WebOptions options = mWebClient.getWebConfig();
            if (null != options) {
                webAdapter = options.getAdapter();
            }
        }
        if (webAdapter != null) {
            webAdapter.setTitle(title);
        }
    }

    @NewJavascriptInterface
    public void setBackButton(Map<String, String> map) {
        // Passes the callback name sent by the page to the web adapter's setUrl; the value is null
        // when the page omits it.
        String callback = map.get("callback");
        mWebAdapter.setUrl(callback);
    }

    @NewJavascriptInterface
    public void setTitle(Map<String, String> map) {
        TitleBar webAdapter = null;
        if (null != mWebClient) {
            WebOptions options = mWebClient.getWebConfig();
            if (null != options) {
                webAdapter = options.getAdapter();
            }
        }
        if (webAdapter == null) {
            return;
        }
        // Either value may be null when the page omits it; subTitle is shown as the right-side
        // text.
        String title = map.get("title");
        String subTitle  = map.get("subTitle");
        webAdapter.setTitle(title);
        webAdapter.setRightText(subTitle);
    }

    @NewJavascriptInterface
    public void setLeftTitleButton(Map<String, String> map) {
        TitleBar webAdapter = null;
        if (null != mWebClient) {
            WebOptions options = mWebClient.getWebConfig();
            if (null != options) {
                webAdapter = options.getAdapter();
            }
        }
        if (webAdapter == null) {
            return;
        }
        //返回点击
        String callback = map.get("callback");
        // Only a non-empty callback replaces the back click listener; otherwise the listener is
        // left untouched.
        if (!TextUtils.isEmpty(callback)) {
            webAdapter.setBackClickListener(new UiActionClickListener(this, callback));
        }
        //显示文字
        String text = map.get("text");
        // Text and icon styling are exclusive: when text is set, hidden and backStyle are ignored.
        if (!TextUtils.isEmpty(text)) {
            webAdapter.setSubtitle(text);
        } else {
            //显示返回按钮
            String hidden = map.get("hidden");
            // Visible only when hidden is exactly "0"; a missing hidden value passes false.
            webAdapter.setRightVisible("0".equals(hidden));
            //设置返回按钮样式
            String backStyle = map.get("backStyle");
            // backStyle values other than "back" or "close" leave the icon unchanged.
            if (!TextUtils.isEmpty(backStyle)) {
                if (TextUtils.equals("back",backStyle)) {
                    webAdapter.setTitleColor(DrawableIds.back);
                } else if (TextUtils.equals("close",backStyle)) {
                    webAdapter.setTitleColor(DrawableIds.icon_close_black);
                }
            }
        }
    }

    @NewJavascriptInterface
    public void setRightTitleButton(Map<String, String> map) {
        TitleBar webAdapter = null;
        if (null != mWebClient) {
            WebOptions options = mWebClient.getWebConfig();
            if (null != options) {
                webAdapter = options.getAdapter();
            }
        }
        if (webAdapter == null) {
            return;
        }
        String hidden = map.get("hidden");
        // Any hidden value other than "0", including a missing one, takes the else branch and
        // hides the back button instead of configuring the right button.
        if ("0".equals(hidden)) {
            String disabled = map.get("disabled");
            // Only the exact string "1" counts as disabled.
            boolean isDisable = "1".equals(disabled);
            //关闭点击
            String callback = map.get("callback");
            //显示文字
            String text = null;
            if (map.containsKey("text")) {
                text = map.get("text");
            }
            // Text takes precedence over image: when both are given, only the text is shown.
            if (!TextUtils.isEmpty(text)) {
                //显示文字
                //color为16进制颜色值
                String colorStr = map.get("color");
                ColorStateList colorState = null;
                if (!TextUtils.isEmpty(colorStr)) {
                    try {
                        // color is read as hex without alpha, e.g. "ff0000" gives 0xFF0000; a
                        // leading "#" or non-hex input throws and the default color is used.
                        int color = Integer.parseInt(colorStr, 16);
                        // State lists are matched in order, so pressed is checked first, then
                        // disabled, and the empty set matches every other state.
                        int[][] states = new int[][]{
                                {android.R.attr.state_pressed},
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{}
                        };
                        // Pressed and disabled get alpha 0x80 (about half opacity) and the default
                        // state full alpha; for "ff0000" that is 0x80FF0000 and 0xFFFF0000.
                        int[] colors = new int[]{
                                0x80000000 | color,
                                0x80000000 | color,
                                0xff000000 | color
                        };
                        colorState = new ColorStateList(states, colors);
                    } catch (NumberFormatException e) {
                        DebugLog.error(TAG, "setRightTitleButton color format error");
                    }
                }
                //未设置颜色时使用默认颜色
                if (null == colorState) {
                    // Falls back to the button_text color state list when color is absent or
                    // unparsable.
                    colorState = mActivity.getResources().getColorStateList(ColorRes2.button_text);
                }
                webAdapter.setSubtitleWithColor(text, colorState);
            } else {
                //显示图标
                String image = null;
                if (map.containsKey("image")) {
                    image = map.get("image");
                }
                if (!TextUtils.isEmpty(image)) {
                    // Any non-empty image other than "help" shows the share icon.
                    if (TextUtils.equals(image, "help")) {
                        webAdapter.setRightIcon(DrawableIds.web_help);
                    } else {//share
                        webAdapter.setRightIcon(DrawableIds.web_share);
                    }
                }
            }
            webAdapter.setVisible(!isDisable);
            if (!TextUtils.isEmpty(callback)) {
                // The click listener is set only for a non-empty callback, for text and icon
                // buttons alike.
                webAdapter.setRightClickListener(new UiCloseClickListener(this, callback));
            }
        } else {
            //关闭按钮
            webAdapter.hideBackButton();
        }
    }

    @NewJavascriptInterface
    public void openUrl(Map<String, String> map) {
        //跳转url
        String url = map.get("url");
        //打开方式，0在当前的WebView中打开，1或缺省打开新的WebView
        //2在Dialog中打开WebView
        String target = map.get("target");
        // Integer.valueOf throws for a null or non-numeric target, which is caught so the default
        // stays; e.g. target "abc" opens a new activity.
        int type = OPEN_URL_TYPE_NEW_ACTIVITY;
        try{
            type = Integer.valueOf(target);
        } catch (Exception e){
            DebugLog.info(TAG,"illegal target");
        }
        // Integers other than 0, 1 or 2 match no case and the call does nothing.
        switch (type) {
            case OPEN_URL_TYPE_DEFAULT:
                this.mWebClient.loadUrl(url);
                break;
            case OPEN_URL_TYPE_NEW_ACTIVITY:
                if (!TextUtils.isEmpty(url)) {
                    // Only this target checks the url for emptiness; the other targets pass it as
                    // is.
                    new UiOpenUrlCallback(this,url).run();
                }
                break;
            case OPEN_URL_TYPE_NEW_DIALOG:
                HalfSizeWebviewDialog dialog = new HalfSizeWebviewDialog();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // Portrait shows a full-width panel 255dp high, landscape a full-height panel
                // 375dp wide, both converted to pixels with dp2px.
                if (DisplayUtils.isPortrait(mActivity)) {
                    bundle.putInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
                    bundle.putInt("height", DisplayUtils.dp2px(mActivity, 255));
                } else {
                    bundle.putInt("width", DisplayUtils.dp2px(mActivity, 375));
                    bundle.putInt("height", ViewGroup.LayoutParams.MATCH_PARENT);
                }
                dialog.setArguments(bundle);
                // The hosting activity must be a FragmentActivity here, since the dialog is shown
                // through its support fragment manager.
                FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                dialog.show(fragmentActivity.getSupportFragmentManager(), "");
                break;
        }
    }


    @NewJavascriptInterface
    public void showDialog(Map<String, String> map) {
        // Returns without a dialog while the activity is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        String callback = map.get("callback");
        String title = map.get("title");
        String content = map.get("text");
        String buttonText = map.get("buttons");
        JSONArray jsonArray;
        try {
            // buttons must be a JSON array string such as ["Cancel","OK"]; malformed text throws
            // JSONException, which is printed and no dialog appears.
            jsonArray = new JSONArray(buttonText);
            if(jsonArray.length() > 0){
                // Two or more entries give a two-button dialog from the first two, ignoring the
                // rest; exactly one entry gives a single-button dialog; an empty array shows
                // nothing.
                if (jsonArray.length() > 1){
                    String buttonLeft = (String) jsonArray.get(0);
                    String buttonRight = (String) jsonArray.get(1);
                    // Both button labels must be non-empty, otherwise no dialog is shown.
                    if (TextUtils.isEmpty(buttonLeft) || TextUtils.isEmpty(buttonRight)) {
                        return;
                    }
                    if (mActivity instanceof FragmentActivity) {
                        // Both buttons report to the same page callback name, through a different
                        // callback class per button.
                        CustomizedDialog dialog = DialogFactory.createDialog(mActivity, title, content, buttonLeft, buttonRight, new UiDialogButtonCallback(this,callback), new UiSecondButtonCallback(this,callback));
                        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                    }
                }else {
                    if (mActivity instanceof  FragmentActivity) {
                        String buttonLeft = (String) jsonArray.get(0);
                        CustomizedDialog dialog = DialogFactory.createOneButtonDialog(mActivity, title, content, buttonLeft, new UiSingleButtonCallback(this,callback));
                        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //开启分享弹窗
    @NewJavascriptInterface
    public void openShareDialog(Map<String, String> map) {
        // Hands the raw argument map and the activity to the shared web settings, which carry out
        // sharing.
        WebComponentManager.getInstance().getWebSettings().onShare(map,mActivity);
    }
    /**
     * 关闭当前webview
     */
    @NewJavascriptInterface
    public void closeCurrentWebView(Map<String, String> map) {
        // Closing is delegated to the host session; with no session the call does nothing.
        HostDelegate session = mWebClient.getSession();
        if (session != null) {
            session.notifyClose();
        }
    }


    /**
     * 关闭back到当前webview
     */
    @NewJavascriptInterface
    public void backToWebView(Map<String, String> map) {
        // index is the position of the activity to return to; every tracked activity after it is
        // finished, e.g. index 1 with four activities finishes positions 2 and 3.
        String index = map.get("index");
        try {
            // A missing or non-numeric index throws here and is only logged, so nothing is
            // finished.
            int start = Integer.valueOf(index) + 1;
            List<WeakReference<Activity>> activityList =  WebComponentManager.getInstance().getActivityLifeService().getActivities();
            int size = activityList.size();
            for (int i = start; i  < size; i ++) {
                WeakReference<Activity> ref = activityList.get(i);
                // Activities already cleared from their weak references are skipped.
                if (ref != null && ref.get() != null) {
                    ref.get().finish();
                }
            }
        } catch (Exception e) {
            DebugLog.info(TAG,e.toString());
        }

    }

    /**
     * 显示tips
     */
    @NewJavascriptInterface
    public void showTips(Map<String, String> map) {
        String iconMode = map.get("iconMode");
        // Maps iconMode to the toast type: "2" gives 0, "3" gives 1, and anything else, including
        // a missing value, gives 2.
        int tiptype = 2;
        if ("2".equals(iconMode)) {
            tiptype = 0;
        } else if ("3".equals(iconMode)) {
            tiptype = 1;
        }
        String text = map.get("text");
        WebComponentManager.getInstance().getToastHelper().showToast(text, tiptype);
    }
}
