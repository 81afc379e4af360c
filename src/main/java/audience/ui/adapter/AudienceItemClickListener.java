/*
 * Handles a click on a row's avatar or nickname. It reports the click and, when the adapter has a
 * listener, sends a user-list click event through the adapter's ReportService. It then forwards
 * the item with flags false and true.
 */
package audience.ui.adapter;

import android.view.View;

import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class AudienceItemClickListener implements View.OnClickListener {

    public final int position;
    public final AudienceListAdapter owner;

    public AudienceItemClickListener(AudienceListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        AudienceClickListener clickListener = AudienceListAdapter.clickListenerOf(owner);
        if(clickListener != null) {
            // The event is built and sent only inside the null check, so no event goes out while
            // no listener is attached. It is sent before the listener runs.
            EventBuilder eventBuilder = AudienceListAdapter.reporterOf(owner).newEvent();
            eventBuilder.setTag("room_page");
            eventBuilder.setSubCategory("直播间");
            eventBuilder.setName("user_list");
            eventBuilder.setMessage("用户列表");
            eventBuilder.setKey("click");
            eventBuilder.setValue("点击一次用户列表时");
            eventBuilder.send();
            clickListener.onUserClick(owner.items.get(position), view, false, true);
        }
    }

}
