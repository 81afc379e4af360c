package app.live.sdk.registry.builder.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.live.api.toast.ToastHelper;

/**
 * Shows the live SDK's toasts as short system toasts on the main thread, whatever the type.
 * Nothing is shown before onCreate or after onDestroy.
 */
public class SystemToastHelper implements ToastHelper {
    public Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onDestroy() {
        context = null;
    }

    @Override
    public void showToast(final CharSequence text, int type) {
        final Context ctx = context;
        if (ctx == null || text == null || text.length() == 0) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showToast(int resId, int type) {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        showToast(ctx.getString(resId), type);
    }
}
