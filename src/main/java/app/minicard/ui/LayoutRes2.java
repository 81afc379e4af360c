package app.minicard.ui;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutRes2 {
    public static final int dialog_mini_card_basic_layout = app.minicard.R.layout.dialog_mini_card_basic_layout;
    public static final int dialog_report_reason_layout = app.minicard.R.layout.dialog_report_reason_layout;
    public static final int layout_item_report_reason = app.minicard.R.layout.layout_item_report_reason;
}
