/*
 * Click handler that each OperateMoreRecyclerAdapter row gets at bind time. It reports the click,
 * then hands the item captured at bind to the adapter's ItemSelectListener.
 */
package app.ui.actionsheet;

import android.view.View;

import app.report.click.ClickReporter;

public class ItemClickListener implements View.OnClickListener {
    public final OperateMoreRecyclerAdapter.OperateItemViewHolder holder;
    public final OperateMoreRecyclerAdapter.ItemSelectListener listener;
    public final OperateItem item;

    public ItemClickListener(OperateMoreRecyclerAdapter.OperateItemViewHolder _holder, OperateMoreRecyclerAdapter.ItemSelectListener _listener, OperateItem _item) {
        holder = _holder;
        listener = _listener;
        item = _item;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // There is no null check here, so the listener passed in at bind must be non-null by the
        // time of a tap.
        listener.onItemSelected(item);
    }
}
