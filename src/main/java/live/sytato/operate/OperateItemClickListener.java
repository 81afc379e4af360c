package live.sytato.operate;

import android.view.View;
import android.widget.AdapterView;

import app.report.click.ClickReporter;

/**
 * DESC：连麦操作item点击
 */
public class OperateItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    private final PelraRiaDialog dialog;

    public OperateItemClickListener(PelraRiaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ClickReporter.getInstance().reportItemClick(adapterView, view, position, id);
        // The click is reported and the dialog dismissed even without a listener. The position
        // indexes the adapter's items.
        if (dialog.clickListener != null) {
            PelraRiaItem item = (PelraRiaItem) dialog.adapter.getItem(position);
            dialog.clickListener.onOperateClick(item.getType());
        }
        dialog.dismiss();
    }
}
