/*
 * Watches the binding to the live foreground service for its module: connection and disconnection
 * are only logged, and a dead binding makes the module unbind the service.
 */
package e.n.g.a.module;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.kaibo.openlive.livemodule.LiveForegroundServiceModule;

import app.log.api.Logger2;

public class ForegroundServiceConnection implements ServiceConnection {
    public final LiveForegroundServiceModule module;

    public ForegroundServiceConnection(LiveForegroundServiceModule module) {
        this.module = module;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger2.logVerbose("LiveForegroundServiceModule", "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        app.live.api.log.Logger2.error("LiveForegroundServiceModule", "onServiceDisconnected");
    }

    @Override
    public void onBindingDied(ComponentName name) {
        Logger2.logInfo("LiveForegroundServiceModule", "onBindingDied");
        // Android keeps a connection registered after its binding dies until it is unbound, so the
        // module unbinds it here.
        LiveForegroundServiceModule.unbindServiceOf(module);
    }
}
