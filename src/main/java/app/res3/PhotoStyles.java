package app.res3;

/**
 * Style resource ids of the photo picker dialog, taken from the generated R class.
 */
public final class PhotoStyles {
    public static final int EnableSendDialogStyle = com.tencent.videolivekaibo.R.style.EnableSendDialogStyle;
}
