/*
 * Handles a click on a row's attribute button. It reports the click, then forwards the row's item
 * to the adapter's listener with both flags true, but only when a listener is set.
 */
package audience.ui.adapter;

import android.view.View;

import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

import app.report.click.ClickReporter;

public class AudienceAttrClickListener implements View.OnClickListener {

    /**
     * Captured when the row is bound. owner.items is read at this index only when the click
     * happens.
     */
    public final int position;
    public final AudienceListAdapter owner;

    public AudienceAttrClickListener(AudienceListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        AudienceClickListener clickListener = AudienceListAdapter.clickListenerOf(owner);
        if(clickListener != null) {
            clickListener.onUserClick(owner.items.get(position), view, true, true);
        }
    }

}
