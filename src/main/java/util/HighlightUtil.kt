/*
 * Returns a spannable copy of the text with the first case-insensitive match of the key drawn in
 * the given color.
 */
package util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Desc: 高亮显示关键字
 */
object HighlightUtil {

    fun highlight(text: String, key: String, @ColorInt color: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Pattern.quote treats the key as literal text, so key "a.b" matches "A.B" but not "axb".
        val pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(text)
        // Only the first match is colored; with no match, the text comes back unstyled. For
        // example, "ab" in "xAbab" spans indices 1 to 3.
        if (matcher.find()) {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the color and text
            // inserted at its end does not.
            spannableStringBuilder.setSpan(ForegroundColorSpan(color),
                matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }
}
