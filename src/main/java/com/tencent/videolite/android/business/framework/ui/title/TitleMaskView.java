/*
 * Shows a title on a masked background: each constructor sets the background, inflates the title
 * layout into this frame and looks up its TextView, and setTitle fills that TextView from a
 * TextInfo through HtmlTextUtils.
 */
package com.tencent.videolite.android.business.framework.ui.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.datamodel.litejce.TextInfo;

import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.home.support.HtmlTextUtils;

public class TitleMaskView extends FrameLayout {
    public TextView titleTextView;

    public TitleMaskView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TitleMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleMaskView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The background belongs to this frame itself, so the inflated children draw over it.
        setBackground(context.getResources().getDrawable(DrawableIds.shape_title_mask_background));
        LayoutInflater.from(context).inflate(LayoutRes2.view_title_mask, this);
        findViews();
    }

    public final void findViews() {
        // titleTextView stays null when the inflated layout has no view with the id title_tv.
        titleTextView = (TextView) findViewById(ViewIds.title_tv);
    }

    public void setTitle(TextInfo textInfo) {
        HtmlTextUtils.applyTextInfo(titleTextView, textInfo);
    }

    /**
     * 如果要调用返回标题，需要在xml中配置id title_tv指向的TextView
     */
    public String getTitle() {
        return this.titleTextView.getText().toString();
    }
}
