/*
 * ContentObserver tied to a client and a handler; its onChange is empty, so change notifications
 * are received and ignored.
 */
package app.login.service;

import android.database.ContentObserver;
import android.os.Handler;

public class LoginClientObserver extends ContentObserver {
    public final LoginServiceClient client;

    public LoginClientObserver(LoginServiceClient client, Handler handler) {
        super(handler);
        this.client = client;
    }

    @Override
    public void onChange(boolean selfChange) {
    }
}
