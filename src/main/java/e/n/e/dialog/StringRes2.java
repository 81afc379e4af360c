package e.n.e.dialog;

import com.tencent.videolivekaibo.R;

/**
 * Holder of the dialog layouts of this package.
 */
public final class StringRes2 {
    public static final int dialog_simple_layout = R.layout.dialog_simple_layout;
}
