/*
 * Refresh control for the title bar: the refresh drawable is the background and a text label is
 * drawn over it. The stored listener is fetched by the bar through getClickListener, which logs a
 * message when none has been set.
 */
package app.ui.titlebar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.api.Logger2;
import app.res.dimen.DrawableIds;

/**
 * Title-bar button that shows the refresh icon, with its word, as soon as it is constructed.
 */
public class TitleBarRefreshButton extends AppCompatTextView implements TitleItem {
    public View.OnClickListener clickListener;
    public String logTag = "TitleBar";

    public void applyRefreshIcon() {
        // Calling this again resets both the background and the text.
        setBackgroundResource(DrawableIds.icon_black_refresh);
        setText("刷新");
    }

    public TitleBarRefreshButton(Context context) {
        super(context);
        applyRefreshIcon();
    }

    @Override // app.ui.titlebar.TitleItem
    public View.OnClickListener getClickListener() {
        if (this.clickListener == null) {
            Logger2.logInfo(this.logTag, "未设置点击事件");
        }
        return this.clickListener;
    }

    /**
     * Returns the button, so calls can be chained.
     */
    public TitleBarRefreshButton setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    @Override // app.ui.titlebar.TitleItem
    public View getView() {
        return this;
    }
}
