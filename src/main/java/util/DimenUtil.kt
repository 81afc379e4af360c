/*
 * Converts dp to pixels by screen density, rounded to the nearest whole number: 10dp at density
 * 2.75 gives 28.
 */
package util

import android.content.Context

object DimenUtil {

    fun dpToPx(context: Context , dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
