/*
 * Measures text with a fresh default Paint at a given pixel size, and sets TextView content,
 * parsing it as HTML when isHtml accepts the string.
 */
package e.n.E.a.e.view;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 计算文本宽度
     * @param textSize textSize
     * @param text text
     */
    public static float measureTextWidth(float textSize,String text) {
        // A new Paint uses the default typeface, so the width can differ from that of a TextView
        // with its own font.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);//文本长度
    }

    /**
     * 文本高度
     */
    public static float getTextHeight(float textSize){
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative above the baseline, so bottom minus top is the full line extent: a top
        // of -30 and a bottom of 8 give 38.
        return fontMetrics.bottom-fontMetrics.top;
    }


    public static void setHtmlOrText(TextView textView,String text){
        // A null text leaves the view's current content as it is.
        if (text==null) return;
        if (isHtml(text)) {
            textView.setText(Html.fromHtml(text));
        }else {
            textView.setText(text);
        }
    }

    public static boolean isHtml(String s){
        return !TextUtils.isEmpty(s) && s.contains("<") && (s.contains("</") || s.contains(""));
    }
}
