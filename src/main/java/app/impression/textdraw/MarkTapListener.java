/*
 * Turns a confirmed single tap inside the label's hit rect into a call to the label's tag click
 * listener.
 */
package app.impression.textdraw;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tencent.videolite.android.business.framework.ui.mark.MarkLabelView;

public class MarkTapListener extends GestureDetector.SimpleOnGestureListener {
    public final MarkLabelView label;

    public MarkTapListener(MarkLabelView label) {
        this.label = label;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        final Rect rect = MarkLabelView.getHitRect(label);
        // Event coordinates are truncated to int; a tap inside is consumed even when no listener
        // is set, and one outside falls through to the default handling.
        if (rect.contains((int) e.getX(), (int) e.getY())) {
            if (MarkLabelView.getTagClickListener(label) != null) {
                MarkLabelView.getTagClickListener(label).onClick(label);
            }
            return true;
        }
        return super.onSingleTapConfirmed(e);
    }
}
