/*
 * Handles a tap on a cell in OperateMoreDialog's grid. It reports the click, then takes the
 * OperateItem at the tapped position from the dialog's adapter. It passes that item's type to the
 * dialog's OperateClickListener when one is set, and then dismisses the dialog whether or not a
 * listener was set.
 */
package app.ui.actionsheet;

import android.view.View;
import android.widget.AdapterView;

import app.report.click.ClickReporter;

public class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final OperateMoreDialog dialog;

    public GridItemClickListener(OperateMoreDialog _owner) {
        dialog = _owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClickReporter.getInstance().reportItemClick(parent, view, position, id);
        OperateItem item = (OperateItem) ((OperateMoreDialog.getAdapter(dialog)).getItem(position));
        if (OperateMoreDialog.getListener(dialog) != null) {
            OperateMoreDialog.getListener(dialog).onOperateClick(item.type);
        }

        dialog.dismiss();
    }
}
