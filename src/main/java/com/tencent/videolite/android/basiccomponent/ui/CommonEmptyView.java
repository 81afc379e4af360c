/*
 * Empty-state view inflated from common_empty_view, holding a tip text and an icon image that
 * initViews binds by ViewIds. setIcon accepts a plain drawable or a UrlDrawable, whose URL is
 * loaded into the icon through ImageRequest2. setMode reveals the tip and makes the whole content
 * view clickable. setOnRefreshListener then attaches an EmptyViewClickListener to that view,
 * wrapping this view and the given FooterProgressListener.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import com.tencent.videolivekaibo.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.component.imageloader.LiteImageView;

import app.resource.ViewIds;
import app.view.EmptyViewClickListener;
import app.widget.BaseLayout;
import app.image.ImageRequest2;
import app.swipe.footer.callback.FooterAction;
import app.swipe.footer.callback.FooterProgressListener;

public class CommonEmptyView extends BaseLayout implements FooterAction {
    public LiteImageView iconView;
    public TextView tipView;

    public CommonEmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Both views are looked up in contentView, so this relies on BaseLayout having already
        // inflated the layout from getLayoutId.
        this.tipView = (TextView) this.contentView.findViewById(ViewIds.text_tip);
        this.iconView = (LiteImageView) this.contentView.findViewById(ViewIds.image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_empty_view;
    }

    /**
     * A null drawable leaves the current icon unchanged. UrlDrawable drawables are loaded from
     * their URL through ImageRequest2 instead of being set directly.
     */
    public void setIcon(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (drawable instanceof UrlDrawable) {
            UrlDrawable footerItem = (UrlDrawable) drawable;
            ImageRequest2 newRequest = ImageRequest2.newRequest();
            // The request is configured with iconView and the URL before start is called. The
            // plain-drawable path below is not reached for a UrlDrawable.
            newRequest.load(this.iconView, footerItem.getUrl());
            newRequest.start();
            return;
        }
        this.iconView.setImageDrawable(drawable);
    }

    public void setMode(int mode) {
        // Shows the tip and makes the content view clickable, so the listener set by
        // setOnRefreshListener can receive taps.
        this.tipView.setVisibility(View.VISIBLE);
        this.contentView.setClickable(true);
    }

    public void setOnRefreshListener(FooterProgressListener footerProgressListener) {
        // Each call replaces any earlier click listener on contentView.
        this.contentView.setOnClickListener(new EmptyViewClickListener(this, footerProgressListener));
    }

    public CommonEmptyView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CommonEmptyView(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
