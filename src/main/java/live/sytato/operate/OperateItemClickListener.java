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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ClickReporter.getInstance().reportItemClick(adapterView, view, i, l);
        // The click is reported and the dialog dismissed even without a listener. Position i
        // indexes the adapter's items.
        if (dialog.clickListener != null) {
            PelraRiaItem item = (PelraRiaItem) dialog.adapter.getItem(i);
            dialog.clickListener.onOperateClick(item.getType());
        }
        dialog.dismiss();
    }
}
