/*
 * Supplies the app environment: a fixed version name and code, debug mode tied to the server test
 * environment, and update notices turned into an asynchronous log upload.
 */
package app.glue;

import com.tencent.videolite.android.module.network.ServerEnvMgr;

import net.telmeza.AppEnvironment;

public class BuildInfo implements AppEnvironment {
    @Override
    public void notifyUpdate(boolean forceUpdate, int flag) {
        // forceUpdate decides whether LogUploadTask shows a result toast, and flag is reported as
        // the error code.
        LogReporter.reportAsync(forceUpdate, flag);
    }

    @Override
    public boolean isDebug() {
        return ServerEnvMgr.INSTANCE.isTestEnv();
    }

    @Override
    public String getVersionName() {
        return "3.1.00.20093";
    }

    @Override
    public int getVersionCode() {
        return 20093;
    }
}
