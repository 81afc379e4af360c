/*
 * Reports a picked action sheet item's type to the owning dialog's callback, when one is set, then
 * dismisses the dialog either way.
 */
package app.ui.actionsheet;

public class ActionSheetItemListener implements OperateMoreRecyclerAdapter.ItemSelectListener {
    public final LandscapeOperateMoreDialog dialog;

    public ActionSheetItemListener(LandscapeOperateMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(OperateItem item) {
        if (dialog.callback != null) {
            dialog.callback.onOperateClick(item.type);
        }

        dialog.dismiss();
    }
}
