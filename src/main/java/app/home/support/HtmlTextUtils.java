/*
 * Text helpers for server-supplied strings. fromHtmlSafely renders a string as HTML only when
 * isHtml finds markup in it, and on any throwable it clears the static enabled flag, which
 * DecorInfo checks before every later parse. applyTextInfo copies a TextInfo's text, colors, size,
 * line limit and style onto a TextView. buildDecorItems wraps Decor entries in MarkInfo objects.
 */
package app.home.support;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.videolite.android.datamodel.litejce.Decor;
import com.tencent.videolite.android.datamodel.litejce.TextInfo;

import app.impression.textdraw.MarkInfo;
import app.log.api.Logger2;
import app.network.AppStateManager;
import app.network.AppUtils;
import app.network.ColorUtils;
import e.n.E.a.e.view.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public final class HtmlTextUtils {
    /**
     * Process-wide flag; fromHtmlSafely sets it to false, and nothing in this class sets it back.
     */
    public static boolean enabled = true;

    public static CharSequence fromHtmlSafely(String text) {
        try {
            if (isHtml(text)) {
                return Html.fromHtml(text);
            }
            return text;
        } catch (Throwable unused) {
            // On failure the caller gets the raw string, and later DecorInfo calls skip HTML
            // parsing entirely.
            enabled = false;
            return text;
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isHtml(String text) {
        // For example, "a<b" is false because there is no "</" or "<br/>", while "<b>x</b>" is
        // true.
        return !TextUtils.isEmpty(text) && text.contains("<") && (text.contains("</") || text.contains("<br/>"));
    }

    public static CharSequence parseHtml(String text) {
        return fromHtmlSafely(text);
    }

    public static void applyTextInfo(TextView textView, TextInfo textInfo) {
        if (textView != null && textInfo != null) {
            // Empty text hides the view with GONE (8); any other text makes it VISIBLE (0). This
            // path calls Html.fromHtml directly and does not consult the enabled flag.
            if (AppUtils.isEmptyString(textInfo.text)) {
                ScreenUtils.setVisibilityIfNeeded(textView, 8);
            } else {
                ScreenUtils.setVisibilityIfNeeded(textView, 0);
                if (isHtml(textInfo.text)) {
                    textView.setText(Html.fromHtml(textInfo.text));
                } else {
                    textView.setText(textInfo.text);
                }
            }
            if (!AppUtils.isEmptyString(textInfo.textColor)) {
                textView.setTextColor(ColorUtils.parseColor(textInfo.textColor));
            }
            if (!AppUtils.isEmptyString(textInfo.bgColor)) {
                textView.setBackgroundColor(ColorUtils.parseColor(textInfo.bgColor));
            }
            // The size must be a whole number and is applied in sp (unit 2), so a value such as
            // "14.5" fails Integer.valueOf. In the background the error is logged; in the
            // foreground it is rethrown to the caller.
            if (!AppUtils.isEmptyString(textInfo.textSize)) {
                try {
                    textView.setTextSize(2, Integer.valueOf(textInfo.textSize).intValue());
                } catch (Exception e2) {
                    if (!AppStateManager.isForeground()) {
                        Logger2.logWithThrowable("ONAViewHelper", e2);
                    } else {
                        throw e2;
                    }
                }
            }
            long maxLines = textInfo.maxLines;
            // Zero or a negative value leaves the view's current line limit unchanged.
            if (maxLines > 0) {
                textView.setMaxLines((int) maxLines);
            }
            int textStyle = textInfo.textStyle;
            // A style of 1 gives bold and 2 gives normal; any other value keeps the current
            // typeface.
            if (textStyle == 1) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (textStyle == 2) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public static ArrayList<MarkInfo> buildDecorItems(List<Decor> list) {
        // A null list gives null, and an empty list gives an empty list.
        if (list == null) {
            return null;
        }
        ArrayList<MarkInfo> arrayList = new ArrayList<>();
        for (Decor decor : list) {
            arrayList.add(new MarkInfo(new DecorInfo(decor)));
        }
        return arrayList;
    }
}
