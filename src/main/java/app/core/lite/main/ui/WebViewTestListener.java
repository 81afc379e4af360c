/*
 * Records the click and reads the text typed on the debug page. When the text is not empty, it
 * builds a scheme-router url for the H5 base page with the text as its url parameter, wraps that
 * url in an Action and opens it from the debug activity.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.text.TextUtils;

import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.route.UrlBuilder;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the address typed in the input box in the plain H5 page.
 */
public class WebViewTestListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public WebViewTestListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String url = DebugTestActivity.getInputText();
        // TextUtils.isEmpty is true for null as well as for empty text, so both cases end with a
        // prompt toast and no navigation.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showText(activity, "请先在输入框填写网页地址");
            return;
        }
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5BaseActivity");
        urlBuilder.appendParam("url", url);
        Action action = new Action();
        action.url = urlBuilder.getUrl();
        ActionUtils.openAction(activity, action);
    }
}
