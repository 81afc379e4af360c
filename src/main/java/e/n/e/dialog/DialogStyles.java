package e.n.e.dialog;

import com.tencent.videolivekaibo.R;

/**
 * Holder of the dialog styles of this package.
 */
public final class DialogStyles {
    public static final int LiveHalfDialogTheme = R.style.LiveHalfDialogTheme;
    public static final int LiveHalfDialogAniStyle = R.style.LiveHalfDialogAniStyle;
    public static final int LiveHalfDialogAniStyleLand = R.style.LiveHalfDialogAniStyleLand;
}
