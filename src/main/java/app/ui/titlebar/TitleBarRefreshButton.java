package app.ui.titlebar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.log.api.Logger2;
import app.res.dimen.DrawableIds;

/**
 * Title-bar image view that shows the refresh icon as soon as it is constructed.
 */
public class TitleBarRefreshButton extends AppCompatImageView implements TitleItem {
    public View.OnClickListener clickListener;
    public String logTag = "TitleBar";

    public void applyRefreshIcon() {
        // Set as the image source, so it scales by scaleType instead of stretching like a
        // background.
        setImageResource(DrawableIds.icon_black_refresh);
    }

    public TitleBarRefreshButton(Context context) {
        super(context);
        applyRefreshIcon();
    }

    @Override // app.ui.titlebar.TitleItem
    public View.OnClickListener getClickListener() {
        // A missing listener is only logged, and callers receive null.
        if (this.clickListener == null) {
            Logger2.logInfo(this.logTag, "未设置点击事件");
        }
        return this.clickListener;
    }

    public TitleBarRefreshButton setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    @Override // app.ui.titlebar.TitleItem
    public View getView() {
        return this;
    }
}
