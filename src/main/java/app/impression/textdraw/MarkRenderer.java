/*
 * Draws only a mark's icon, setting the shared ImageDrawer's fixed size from the position on each
 * call before drawing.
 */
package app.impression.textdraw;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public class MarkRenderer {


    public static final int topIconHeight = MarkDimens.ICON_SIZE_DEFAULT;
    public static final int midIconHeight = MarkDimens.MASK_HEIGHT;
    public static final int bottomIconHeight = MarkDimens.TEXT_SIZE_MEDIUM;

    public ImageDrawer iconRenderer;

    public MarkRenderer(View host) {
        iconRenderer = new ImageDrawer(host);
    }

    public void draw(Canvas canvas, MarkInfo data, int hostWidth, int hostHeight, int mainSize, int subSize) throws Exception {
        final int iconHeight = resolveHeight(data.getPosition(), mainSize, subSize);
        // Set on every call because one ImageDrawer serves all positions and would otherwise keep
        // the previous height.
        iconRenderer.setFixedSize(iconHeight);
        iconRenderer.drawImage(canvas, data, hostWidth, hostHeight);
    }

    // icon height for the tag position; unknown positions wrap their content
    public final int resolveHeight(int position, int mainSize, int subSize) {
        // Positions 0 and 1 take the caller's sizes, 2 and 3 share the fixed bottom height, and
        // WRAP_CONTENT is the negative constant -2, passed on as is.
        switch (position) {
            case 0:
                return mainSize;
            case 1:
                return subSize;
            case 2:
            case 3:
                return bottomIconHeight;
            default:
                return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
