package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.text.TextUtils;

import net.telrador.ActionUtils;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page, second run button: hands the address typed in the input box to the system (other apps' schemes).
 */
public class DebugOpenExternalUrlListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public DebugOpenExternalUrlListener(DebugTestActivity activity) {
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
        if (!ActionUtils.canHandleUrl(activity, url)) {
            ToastUtils.showText(activity, "无法打开：" + url);
        }
    }
}
