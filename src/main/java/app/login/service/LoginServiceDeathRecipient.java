/*
 * Death recipient linked to the login service binder. When that process dies, it logs the
 * component and runs the connection's disconnect handling, which clears the client's service,
 * accounts and major login type.
 */
package app.login.service;

import android.content.ComponentName;
import android.os.IBinder;

import login.core.Logger2;

public class LoginServiceDeathRecipient implements IBinder.DeathRecipient {
        public final LoginServiceConnection connection;
        public final ComponentName componentName;

        public LoginServiceDeathRecipient(LoginServiceConnection connection, ComponentName componentName) {
            this.connection = connection;
            this.componentName = componentName;
        }

        @Override
        public void binderDied() {
            Logger2.formatDebug("LoginServiceClient", "binderDied(componentName=%s)", componentName);
            connection.onServiceDisconnected(componentName);
        }

}
