package e.n.e.res;

import com.tencent.videolivekaibo.R;

/** 布局 id, under the R.layout names */
public final class LayoutIds {
	public static final int layout_opt_item = R.layout.layout_opt_item;
}
