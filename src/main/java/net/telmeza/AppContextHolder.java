/*
 * Keeps the application context taken from whatever context attach receives; getContext returns
 * null before attach.
 */
package net.telmeza;

import android.content.Context;

public abstract class AppContextHolder<T> {
    public Context context;

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
