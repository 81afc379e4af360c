/*
 * Hosts an H5 web view and, on a selection request, reads vid, title and type from a JSON object.
 * It wraps the caller's callback in an AccompanyResultCallback that refers back to this activity,
 * then passes it to the registered launch listener only as a WeakReference. setResultAndFinish
 * returns the chosen URL, the backup URLs and the three fields as RESULT_OK extras, then closes
 * the activity. Touch and configuration events are also passed to the click reporter around normal
 * handling.
 */
package com.tencent.videolite.android.business.webview.accompany;

import com.tencent.videolivekaibo.R;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;
import com.tencent.videolite.android.webview.H5BaseView;

import app.resource2.AccompanyHolder;
import app.resource2.ViewIds;
import app.webview.accompany.callback.AccompanyResultCallback;
import app.report.click.ClickReporter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class H5AccompanyActivity extends H5BaseActivity {

    public static final String TAG = H5AccompanyActivity.class.getName();
    
    public interface AccompanyCallback {

        void onSuccess(String vid, @Nullable String[] specifyURL);

        void onFailure(int errCode, String msg);
    }
    
    /**
     * Holds the only strong reference this class keeps to the result callback, because the
     * launcher gets just a WeakReference; replacing this field lets the earlier callback be
     * collected.
     */
    public AccompanyCallback callback;
    
    @Override
    public int getLayoutId() {
        return R.layout.layout_accompany_h5;
    }

    @Override
    public void inflateContent() {
        webView = (H5BaseView) findViewById(ViewIds.h5_view);
    }

    public void openAccompany(JSONObject param, final AccompanyCallback accompanyCallback) {
        // A null param returns silently, so the caller's callback is never invoked in that case.
        if (param == null) {
            return;
        }
        // getString throws JSONException when any of the three keys is missing, and that path
        // reports failure code 1 with an empty message.
        try {
            String vid = param.getString("vid");
            String title = param.getString("title");
            String type = param.getString("type");

            this.callback = new AccompanyResultCallback(this, vid, title, type, accompanyCallback);
            WeakReference callbackWeakReference = new WeakReference<>(callback);


            AccompanyHolder.getListener().launch(getApplicationContext(), vid, callbackWeakReference);
        } catch (JSONException e) {
            accompanyCallback.onFailure(1, "");
            e.printStackTrace();
        }

    }

    public static void finishWithResult(H5AccompanyActivity activity, String url, String[] bakUrl, String vid, String title, String type) {
        activity.setResultAndFinish(url, bakUrl, vid, title, type);
    }

    public final void setResultAndFinish(String url, String[] bakUrl, String vid, String title, String type) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("bakUrl", bakUrl);
        intent.putExtra("vid", vid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);

        setResult(Activity.RESULT_OK, intent);             //设置返回数据

        finish();
    }

    public static String getLogTag() {
        return TAG;
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported twice: once before dispatch with result false and a trailing true, then after
        // dispatch with the real result and a trailing false.
        ClickReporter.instance().onActivityDispatchTouchEvent(H5AccompanyActivity.this,ev,false,true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.instance().onActivityDispatchTouchEvent(H5AccompanyActivity.this,ev,result,false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.instance().onActivityConfigurationChanged(H5AccompanyActivity.this, newConfig);
    }
}
