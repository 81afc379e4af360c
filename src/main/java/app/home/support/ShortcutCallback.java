/*
 * Bitmap-load callback for adding a home-screen shortcut. On success it pins a shortcut using the
 * loaded bitmap with the stored title and url; on failure or cancellation it shows the
 * shortcut_add_fail toast.
 */
package app.home.support;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.videolite.android.business.framework.utils.ShortcutUtils;

import app.image.loader.BitmapLoader;
import app.res.dimen.StringRes2;
import toast.ui.ToastUtils;

public final class ShortcutCallback implements BitmapLoader.BitmapCallback {
    public final Context context;
    public final String title;
    public final String url;

    public ShortcutCallback(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override // app.image.loader.BitmapLoader.BitmapCallback
    public void onSuccess(Bitmap bitmap, String str) {
        // The loaded bitmap becomes the shortcut's icon.
        ShortcutUtils.requestPinShortcut(this.context, bitmap, this.title, this.url);
    }

    @Override // app.image.loader.BitmapLoader.BitmapCallback
    public void onFailure(String str) {
        ToastUtils.showResText(this.context, StringRes2.shortcut_add_fail);
    }

    @Override // app.image.loader.BitmapLoader.BitmapCallback
    public void onCancel(String str) {
        // Cancellation is reported to the user exactly like a failure.
        ToastUtils.showResText(this.context, StringRes2.shortcut_add_fail);
    }
}
