package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the address typed in the input box in the live web page, with the live JS modules.
 */
public class JsApiTestListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public JsApiTestListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String url = DebugTestActivity.getInputText();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showText(activity, "请先在输入框填写网页地址");
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
