package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.text.TextUtils;

import net.telrador.ActionUtils;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the address typed in the input box in the app's interactive H5 page, with the app's own JS API.
 */
public class LocalJsApiTestListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public LocalJsApiTestListener(DebugTestActivity activity) {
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
        ActionUtils.openAction(activity, ActionUtils.buildH5Action(url));
    }
}
