/*
 * Shows a TextView with the given text, or hides it when the text is null or empty; a null view is
 * ignored.
 */
package app.minicard.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 设置文本，如果文本为空则隐藏
     */
    public static void setTextOrHide(TextView textView, CharSequence text) {
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                // GONE rather than INVISIBLE, so the hidden view stops taking layout space; its
                // previous text is left in place.
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }
}
