/*
 * Exposes a JavaScript bridge module named "voteplay" for a vote page hosted in a dialog fragment.
 * showDialog builds a two-button dialog from the page's arguments and optional button colors, and
 * hideHalfScreenWebView dismisses the fragment given to the constructor.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import sdk.live.module.pb.jsbridge.UiLeftCallback;
import sdk.live.module.pb.jsbridge.UiRightCallback;
import e.n.e.dialog.DialogFactory;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

import java.util.Map;

/**
 * 投票活动 活动页面的JS接口类
 *
 */
public class VoteJavascriptInterface extends BaseJsModule{

    public final static String TAG = "VoteJavascriptInterface";

    /**
     * Fragment holding this page, set once in the constructor; when null, hideHalfScreenWebView
     * does nothing.
     */
    public DialogFragment mDialogContainer;

    public VoteJavascriptInterface(BaseWebClient webClient,DialogFragment dialogFragment) {
        super(webClient);
        mDialogContainer = dialogFragment;
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }

    @Override
    public String getName() {
        return "voteplay";
    }


    @NewJavascriptInterface
    public void showDialog(Map<String, String> map) {
        String title = map.get("title");
        String leftText = map.get("leftText");
        String rightText = map.get("rightText");
        String callback = map.get("callback");
        // The page's title goes into the content slot with an empty dialog title; both buttons
        // report to the same page callback through separate left and right callback classes.
        CustomizedDialog dialog = DialogFactory.createDialog(mActivity, "", title, leftText, rightText, new UiLeftCallback(this,callback), new UiRightCallback(this,callback));
        try {
            String leftTextColor = map.get("leftTextColor");
            String rightTextColor = map.get("rightTextColor");
            if (leftTextColor != null) {
                // Color.parseColor accepts forms like "#RRGGBB"; an invalid string throws, is
                // caught below, and the dialog still shows, but a failure on the left color also
                // skips the right one.
                dialog.setLeftButtonTextColor(Color.parseColor(leftTextColor));
            }
            if (rightTextColor != null) {
                dialog.setRightButtonTextColor(Color.parseColor(rightTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the hosting activity to be a FragmentActivity.
        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
    }

    @NewJavascriptInterface
    public void hideHalfScreenWebView(Map<String, String> map) {
        if (mDialogContainer != null) {
            mDialogContainer.dismiss();
        }
    }
}
