/*
 * Runnable that applies a LayerDrawable to a LabelTextView using the view's display type, and
 * records through setLoaded whether that succeeded. It then reapplies the view's stored drawable
 * color if one is set.
 */
package app.label.view;

import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

public class DrawableColorTask implements Runnable {
    public final LabelTextView owner;
    public final LayerDrawable drawable;

    public DrawableColorTask(LabelTextView owner, LayerDrawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // The loaded flag is written on both outcomes, so a failed apply clears an earlier true.
        if (LabelTextView.applyDrawableFor(owner, drawable, LabelTextView.getDisplayType(owner))) {
            LabelTextView.setLoaded(owner, true);
        } else {
            LabelTextView.setLoaded(owner, false);
        }
        // Runs after the drawable step, and is skipped for a null or empty color string.
        if (!TextUtils.isEmpty(LabelTextView.getDrawableColor(owner))) {
            owner.setDrawableColor(LabelTextView.getDrawableColor(owner));
        }
    }
}
