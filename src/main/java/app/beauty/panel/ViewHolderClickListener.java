/*
 * Row click handler for one EffectViewHolder: logs the click, then reports the holder's item and
 * stored position to its adapter's ItemSelectListener, if one is set.
 */
package app.beauty.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class ViewHolderClickListener implements View.OnClickListener {

    public final EffectAdapter.EffectViewHolder holder;

    public ViewHolderClickListener(EffectAdapter.EffectViewHolder holderRef) {
        holder = holderRef;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (EffectAdapter.getItemSelectListener(holder.getOwnerAdapter()) != null) {
            EffectAdapter.getItemSelectListener(holder.getOwnerAdapter()).onItemSelected(holder.item, holder.position);
        }
    }

}
