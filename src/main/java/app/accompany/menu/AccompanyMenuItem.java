/*
 * A menu entry view that inflates a fixed layout holding an image and a text into itself, then
 * lets callers set the icon, the label and a dimmed or full-opacity look. All three constructors
 * call initView, so the child views exist before any setter runs.
 */
package app.accompany.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.accompany.impl.LayoutIds;
import app.accompany.impl.ResourceIds;

public class AccompanyMenuItem extends LinearLayout {
    public ImageView menuImage;
    public TextView menuText;
    public View contentView;


    public AccompanyMenuItem(Context context) {
        super(context);
        initView(context, null);
    }

    public AccompanyMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AccompanyMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout and
     * returns this, so contentView is this view itself; attrs is never read.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(LayoutIds.item_accompany_menu, this);
        menuText = contentView.findViewById(ResourceIds.menu_text);
        menuImage = contentView.findViewById(ResourceIds.menu_image);
    }


    public void setImageDrawable(Drawable drawable) {
        menuImage.setImageDrawable(drawable);
    }

    public void setMenuText(String menuTextString) {
        menuText.setText(menuTextString);
    }

    /**
     * Only opacity changes, 0.5 when disabled and 1.0 otherwise; clickability and focus stay as
     * they were.
     */
    public void setMenuEnabled(boolean enabled) {
        if (enabled) {
            menuImage.setAlpha(1.0f);
            menuText.setAlpha(1.0f);
        } else {
            menuImage.setAlpha(0.5f);
            menuText.setAlpha(0.5f);
        }
    }
}
