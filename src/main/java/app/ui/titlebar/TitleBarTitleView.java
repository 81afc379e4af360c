/*
 * Centered, bold, single-line title for the title bar, styled once in the constructor. setTitle
 * sets the text and returns the view for chaining, as MutableTitleItem requires.
 */
package app.ui.titlebar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.api.Logger2;
import app.res.dimen.ColorRes2;

public class TitleBarTitleView extends AppCompatTextView implements MutableTitleItem {
    public View.OnClickListener clickListener;
    public String logTag = "TitleBar";

    @Override // app.ui.titlebar.MutableTitleItem
    public View.OnClickListener getClickListener() {
        if (this.clickListener == null) {
            Logger2.logInfo(this.logTag, "未设置点击事件");
        }
        return this.clickListener;
    }

    public TitleBarTitleView(Context context) {
        super(context);
        initStyle();
    }

    public final void initStyle() {
        // Centered inside a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        // 17sp follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        // The color is resolved from resources at construction, so a later theme change does not
        // update it.
        setTextColor(getResources().getColor(ColorRes2.colorC1));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setGravity(4);
        // Together with the single-line settings below, a long title is cut off with an ellipsis
        // at the end.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(1);
        setSingleLine();
    }

    @Override // app.ui.titlebar.MutableTitleItem
    public TitleBarTitleView setTitle(String str) {
        setText(str);
        return this;
    }

    @Override // app.ui.titlebar.MutableTitleItem
    public View getView() {
        return this;
    }
}
