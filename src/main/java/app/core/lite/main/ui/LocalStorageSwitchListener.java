/*
 * Click handler that reports the click, flips the stored notUseStorageKv flag and toasts the new
 * state.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: turns the use of the local storage on or off.
 */
public class LocalStorageSwitchListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public LocalStorageSwitchListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The flag is negative: true means storage is not used, so the toast says off when notUse
        // is true.
        boolean notUse = !DebugTestActivity.notUseStorageKv.getValue();
        DebugTestActivity.notUseStorageKv.setValue(notUse);
        ToastUtils.showText(activity, "本地存储" + (notUse ? "关闭" : "开启"));
    }
}
