/*
 * Keeps a single AccompanyLauncher in a static field so any code in the process can register it
 * with setListener and fetch it with getListener; each set replaces the previous launcher.
 */
package app.resource2;

import android.content.Context;

import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import java.lang.ref.WeakReference;

public class AccompanyHolder {

    public static AccompanyLauncher listener;

    public static void setListener(AccompanyLauncher listener) {
        AccompanyHolder.listener = listener;
    }

    public static AccompanyLauncher getListener() {
        return listener;
    }

    /**
     * The callback comes through a WeakReference, so an implementation can find it cleared once
     * nothing else still holds it.
     */
    public interface AccompanyLauncher {
        void launch(Context context, String data, WeakReference<H5AccompanyActivity.AccompanyCallback> listener);
    }
}
