/*
 * Runnable that starts the given intent from the AppContext instance; ApkInstaller posts it to the
 * main thread.
 */
package app.res.drawable;

import android.content.Intent;

import app.core.AppContext;

public final class StartActivityTask implements Runnable {
    public final Intent intent;

    public StartActivityTask(final Intent i) {
        intent = i;
    }

    @Override
    public void run() {
        AppContext.getInstance().startActivity(intent);
    }
}
