package app.base.core.common.view.label;

import com.tencent.videolivekaibo.R;

/**
 * Styleable of RoundRelativeLayout: its corner radius attribute.
 */
public class DrawableRes2 {
    public static final int[] RoundLayout = R.styleable.RoundLayout;
    public static final int RoundLayout_layout_radius = R.styleable.RoundLayout_layout_radius;
}
