/*
 * Click handler that reports the click, gets the cloud config loader, asks it to fetch and toasts
 * the loader's version.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.cloudconfig.CloudConfigManager;
import app.cloudconfig.core.ConfigLoader;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: fetches the remote configuration again now, and shows the version held so far.
 */
public class FetchNoLimitDataListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public FetchNoLimitDataListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        ConfigLoader loader = CloudConfigManager.getLoader();
        // A null loader means remote configuration has not been set up; the user is told and no
        // fetch is tried.
        if (loader == null) {
            ToastUtils.showText(activity, "远程配置未初始化");
            return;
        }
        loader.fetch(0);
        // The version is read only after fetch has been called.
        ToastUtils.showText(activity, "开始拉取远程配置，当前版本：" + loader.getVersion());
    }
}
