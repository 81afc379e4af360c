package app.core.lite.main.ui;

import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolite.android.ui.DebugTestActivity;

/**
 * Debug page: when the server environment changes, the page is built again so that its first
 * entry names the new environment.
 */
public class DebugEnvChangeListener implements ServerEnvMgr.EnvChangeListener {
    public final DebugTestActivity activity;

    public DebugEnvChangeListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnvChanged(int env) {
        if (activity.isFinishing()) {
            return;
        }
        activity.recreate();
    }
}
