/*
 * Converts density-independent pixels to pixels using the display density of the context's
 * resources.
 */
package soltavex.util;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncation to round: 10.3 dp at density 2.0 gives 20.6 + 0.5 = 21.1, so
        // 21 pixels.
        return (int) ((double) dpValue * scale + 0.5);
    }

}
