package app.resource4;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the room's business (pendant image) views.
 */
public final class LayoutRes {
    public static final int layout_business_view = R.layout.layout_business_view;
}
