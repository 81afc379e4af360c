/*
 * Base text item for the title bar. Its constructor calls the overridable initText hook, which
 * subclasses use to apply their own text and styling. The listener is stored and handed out
 * through getClickListener.
 */
package app.ui.titlebar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.api.Logger2;

public class TitleBarTextView extends AppCompatTextView implements TitleItem {
    public View.OnClickListener clickListener;
    public String logTag = "TitleBar";

    public TitleBarTextView setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    public TitleBarTextView(Context context) {
        super(context);
        // Because initText runs inside the superclass constructor, an override runs before its own
        // class's field initializers and must not depend on them.
        initText(context);
    }

    @Override // app.ui.titlebar.TitleItem
    public View.OnClickListener getClickListener() {
        if (this.clickListener == null) {
            Logger2.logInfo(this.logTag, "未设置点击事件");
        }
        return this.clickListener;
    }

    /**
     * Does nothing by default; subclasses override it.
     */
    public void initText(Context context) {
    }

    @Override // app.ui.titlebar.TitleItem
    public View getView() {
        return this;
    }
}
