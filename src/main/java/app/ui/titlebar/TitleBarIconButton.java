/*
 * Image button for the title bar whose icon is set as the background drawable. Its setters return
 * the button for chaining. getClickListener logs a message and returns null when no listener has
 * been set.
 */
package app.ui.titlebar;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import app.log.api.Logger2;

public class TitleBarIconButton extends AppCompatImageView implements ClickableTitleItem {
    public View.OnClickListener clickListener;
    public String logTag = "TitleBar";

    @Override // app.ui.titlebar.ClickableTitleItem
    public View.OnClickListener getClickListener() {
        if (this.clickListener == null) {
            Logger2.logInfo(this.logTag, "未设置点击事件");
        }
        return this.clickListener;
    }

    public TitleBarIconButton setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    public TitleBarIconButton setIconResource(@DrawableRes int resId) {
        // As a background, the icon is stretched to the view's bounds.
        setBackgroundResource(resId);
        return this;
    }

    public TitleBarIconButton(Context context) {
        super(context);
        // initView has an empty body, so construction adds nothing beyond the superclass.
        initView();
    }

    public final void initView() {
    }

    @Override // app.ui.titlebar.ClickableTitleItem
    public View getView() {
        return this;
    }
}
