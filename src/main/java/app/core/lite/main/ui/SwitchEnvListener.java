package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import com.tencent.videolite.android.module.network.ServerEnvMgr;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: switches the server between the test and the release environment; the page hears the change through DebugEnvChangeListener.
 */
public class SwitchEnvListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public SwitchEnvListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        boolean toTest = !ServerEnvMgr.INSTANCE.isTestEnv();
        ServerEnvMgr.INSTANCE.switchEnv(toTest ? ServerEnvMgr.ENV_TEST : ServerEnvMgr.ENV_RELEASE);
        ToastUtils.showText(activity, toTest ? "已切换到测试环境" : "已切换到正式环境");
    }
}
