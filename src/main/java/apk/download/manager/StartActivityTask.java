/*
 * Starts the given intent from the application context when run; ApkInstallerManager posts it to
 * the main thread to open the package installer.
 */
package apk.download.manager;

import android.content.Intent;

import app.core.AppContext;

/**
 * 启动安装流程
 */
public class StartActivityTask implements Runnable {
    public final ApkInstallerManager installer;
    public final Intent intent;

    public StartActivityTask(ApkInstallerManager manager, Intent i) {
        installer = manager;
        intent = i;
    }

    @Override
    public void run() {
        AppContext.getContext().startActivity(intent);
    }
}
