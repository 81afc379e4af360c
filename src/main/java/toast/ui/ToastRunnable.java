/*
 * Builds and shows one custom toast. It stores a base Toast in ToastUtils, swaps in the inflated
 * popup layout, fills the icon and text views, and applies gravity and duration. It then shows the
 * toast through ToastUtils.showToast. It must run on a thread with a Looper, as Toast creation
 * needs one.
 */
package toast.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppContext;
import app.network.ScreenUtils;
import app.startup2.DrawableIds;
import app.startup2.ResLayout;
import app.startup2.ViewIds;

public final class ToastRunnable implements Runnable {

    public final Context context;
    public final String  text;
    public final int     duration;
    public final Drawable icon;
    public final int     gravity;

    public ToastRunnable(Context context, String text, int duration, Drawable icon, int gravity) {
        this.context = context;
        this.text = text;
        this.duration = duration;
        this.icon = icon;
        this.gravity = gravity;
    }

    @Override
    public void run() {
        // Stored first so a later showTextCancelPrevious can cancel it. If a view lookup below
        // fails, the method returns with this unshown toast still stored.
        ToastUtils.setToast(Toast.makeText(context, text, duration));
        View view = View.inflate(context, ResLayout.popup_toast, null);
        view.setBackgroundResource(DrawableIds.bg_slide_hint);
        ToastUtils.getToast().setView(view);
        ImageView iconImg = view.findViewById(ViewIds.icon);
        if (iconImg == null) {
            return;
        }
        iconImg.setImageDrawable(icon);
        iconImg.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        TextView textTV = view.findViewById(ViewIds.text);
        if (textTV == null) {
            return;
        }
        textTV.setText(text);
        // Only BOTTOM gets a y offset, from dipToPxInt with 68. Every other gravity, including the
        // CENTER that ToastUtils passes, gets 0.
        int gravityOffset = 0;
        if (gravity == Gravity.BOTTOM) {
            gravityOffset = ScreenUtils.dipToPxInt(AppContext.getAppContext(), 68);
        }
        ToastUtils.getToast().setGravity(gravity, 0, gravityOffset);
        ToastUtils.getToast()
                .setDuration(duration);
        ToastUtils.showToast(ToastUtils.getToast());
    }
}
