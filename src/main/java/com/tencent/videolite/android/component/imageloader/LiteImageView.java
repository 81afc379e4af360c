/*
 * A SimpleDraweeView subclass that adds no behavior. Its four constructors pass their arguments
 * straight to the matching parent constructors, so it can be built in code, from XML or with a
 * prepared hierarchy.
 */
package com.tencent.videolite.android.component.imageloader;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiteImageView extends SimpleDraweeView {

    public LiteImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public LiteImageView(Context context) {
        super(context);
    }

    public LiteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
