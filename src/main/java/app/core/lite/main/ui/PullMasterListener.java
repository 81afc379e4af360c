/*
 * Click handler that reports the click, then starts the typed target as a url or as a package
 * name, and shows a toast on failure.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.text.TextUtils;

import app.network.AppUtils2;
import net.telrador.ActionUtils;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: starts another app, by the scheme url or the package name typed in the input box.
 */
public class PullMasterListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public PullMasterListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String target = DebugTestActivity.getInputText();
        // Empty input stops here with a prompt, and nothing is launched.
        if (TextUtils.isEmpty(target)) {
            ToastUtils.showText(activity, "请先在输入框填写scheme或包名");
            return;
        }
        // Text with :// goes to canHandleUrl as a url; other text, such as a.b.c, goes to
        // launchApp as a package name, where a result of 0 counts as started.
        boolean started = target.contains("://")
                ? ActionUtils.canHandleUrl(activity, target)
                : AppUtils2.launchApp(activity, target) == 0;
        if (!started) {
            ToastUtils.showText(activity, "拉起失败：" + target);
        }
    }
}
