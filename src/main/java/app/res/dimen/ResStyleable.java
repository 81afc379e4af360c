/*
 * Re-exports the TXTextView styleable from the generated R class. The int array lists the
 * attribute ids to pass to obtainStyledAttributes, and each TXTextView_ int is the index of one
 * attribute in the TypedArray that call returns.
 */
package app.res.dimen;

/**
 * Styleable attribute arrays and their indexes, taken from the generated R class.
 */
public final class ResStyleable {
    /**
     * This field refers to the same array object as R, so writing into it changes R's array as
     * well.
     */
    public static final int[] TXTextView = com.tencent.videolivekaibo.R.styleable.TXTextView;
    public static final int TXTextView_compoundHeight = com.tencent.videolivekaibo.R.styleable.TXTextView_compoundHeight;
    public static final int TXTextView_compoundPosition = com.tencent.videolivekaibo.R.styleable.TXTextView_compoundPosition;
    public static final int TXTextView_compoundUrl = com.tencent.videolivekaibo.R.styleable.TXTextView_compoundUrl;
    public static final int TXTextView_compoundWidth = com.tencent.videolivekaibo.R.styleable.TXTextView_compoundWidth;
    public static final int TXTextView_defaultResId = com.tencent.videolivekaibo.R.styleable.TXTextView_defaultResId;
}
