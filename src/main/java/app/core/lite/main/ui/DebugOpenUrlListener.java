package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.text.TextUtils;

import net.telrador.ActionUtils;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page, first run button: opens the route address typed in the input box, as an action url of the app.
 */
public class DebugOpenUrlListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public DebugOpenUrlListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String url = DebugTestActivity.getInputText();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showText(activity, "请先在输入框填写跳转地址");
            return;
        }
        ActionUtils.openUrl(activity, url);
    }
}
