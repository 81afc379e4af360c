package app.swipe.util;

import android.view.View;

/**
 * View helpers of the refresh footers.
 */
public class ViewUtils {

    /**
     * Sets the visibility of a view that may be absent, touching it only when it changes.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
