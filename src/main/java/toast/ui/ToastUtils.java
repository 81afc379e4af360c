/*
 * Static entry points for showing one custom toast at a time. The text helpers converge on
 * showTextCancelPrevious, which cancels the toast held in currentToast. It then runs a
 * ToastRunnable through showCustomToast, which builds, stores and shows the next toast, so
 * currentToast is state shared with ToastRunnable. Showing goes through showToastSafely, which on
 * API 25 wraps the toast's internal show runnable and handler by reflection so their exceptions
 * are printed.
 */
package toast.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.network.ReflectionUtils;
import app.network.ThreadUtils;
import toast.hook.SafeHandler;
import toast.hook.SafeRunnable;

public class ToastUtils {

    public static Toast currentToast;

    public static Toast getToast() {
        return currentToast;
    }

    public static void showToast(Toast toast) {
        showToastSafely(toast);
    }

    public static void showToastSafely(Toast toast) {
        if (toast != null) {
            try {
                // Only SDK 25 is patched. On other levels the toast is shown unchanged, with
                // exceptions from show still caught.
                if (Build.VERSION.SDK_INT == 25) {
                    patchToastHandler(toast);
                }
                toast.show();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Reads the private mTN object, then replaces its mShow and mHandler with SafeRunnable and
     * SafeHandler wrappers. Each field is replaced only when present with the expected type, and
     * any reflection failure is printed.
     */
    public static void patchToastHandler(Toast toast) {
        try {
            // Get TN Object.
            Object TNObj = ReflectionUtils.getField(Toast.class, "mTN", toast);
            if (TNObj != null) {
                // android.widget.Toast$TN.mShow
                Object tShow = ReflectionUtils.getField(TNObj.getClass(), "mShow", TNObj);
                if (tShow != null && tShow instanceof Runnable) {
                    ReflectionUtils.setField(TNObj.getClass(), "mShow", new SafeRunnable((Runnable) tShow), TNObj);
                }
                // android.widget.Toast$TN.mHandler
                Object tHandler = ReflectionUtils.getField(TNObj.getClass(), "mHandler", TNObj);
                if (tHandler != null && tHandler instanceof Handler) {
                    ReflectionUtils.setField(TNObj.getClass(), "mHandler", new SafeHandler((Handler) tHandler), TNObj);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static Toast setToast(Toast toast) {
        currentToast = toast;
        return currentToast;
    }

    public static void showResText(Context defaultContext, @StringRes int text) {
        showResTextAndIcon(defaultContext, text, 0);
    }

    @SuppressLint("ResourceType")
    public static void showResTextAndIcon(Context defaultContext, @StringRes int text, @DrawableRes int drawableRes) {
        if (defaultContext == null) {
            return;
        }
        String textStr = "";
        // Ids of 0 or below yield an empty string, which showCustomToast ignores, but the previous
        // toast is still cancelled. Example: showResText(ctx, 0) cancels the current toast and
        // shows nothing.
        if (text > 0) {
            textStr = defaultContext.getString(text);
        }
        Drawable drawable = null;
        // A drawable id of 0 leaves the icon null, which hides the icon view.
        if (drawableRes > 0) {
            drawable = defaultContext.getResources()
                    .getDrawable(drawableRes);
        }
        showTextWithIcon(defaultContext, textStr, drawable);
    }

    public static void showText(Context defaultContext, String text) {
        // Duration 0 equals Toast.LENGTH_SHORT.
        showTextWithDuration(defaultContext, text, 0);
    }

    public static void showTextCancelPrevious(Context defaultContext, String text, Drawable icon, int duration) {
        if (defaultContext == null) {
            return;
        }
        Context applicationContext = defaultContext.getApplicationContext();
        // Cancelling before building the next toast means the previous one is dismissed first. The
        // application context is what the new toast keeps.
        if (currentToast != null) {
            currentToast.cancel();
        }
        showTextAtGravity(applicationContext, text, icon, duration);
    }

    public static void showTextWithIcon(Context context, String ret, Drawable icon) {
        showTextCancelPrevious(context, ret, icon, 1500);
    }

    @SuppressLint("ResourceType")
    public static void showResTextDefault(Context defaultContext, @StringRes int text) {
        if (defaultContext == null) {
            return;
        }
        String textStr = "";
        if (text > 0) {
            textStr = defaultContext.getString(text);
        }
        showTextDefault(defaultContext, textStr);
    }

    public static void showTextDefault(Context context, String ret) {
        showTextWithDuration(context, ret, Toast.LENGTH_LONG);
    }

    public static void showTextWithDuration(Context context, String ret, int duration) {
        showTextCancelPrevious(context, ret, null/*icon*/, duration);
    }

    public static void showTextAtGravity(Context applicationContext, String text, Drawable icon, int duration) {
        // Always centers; only a direct showCustomToast call can request BOTTOM with its offset.
        showCustomToast(applicationContext, text, icon, duration, Gravity.CENTER);
    }

    public static void showCustomToast(Context context, String text, Drawable icon, int duration, int gravity) {
        Context applicationContext = context.getApplicationContext();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = new ToastRunnable(applicationContext, text, duration, icon, gravity);
        // On the main thread the toast is built and shown at once. From any other thread the
        // runnable is handed to ThreadUtils.execute.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.execute(r);
        } else {
            r.run();
        }
    }
}
