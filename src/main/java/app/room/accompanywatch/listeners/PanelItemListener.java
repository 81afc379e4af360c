/*
 * Maps selections in the accompany panel to module actions and platform reports. The video
 * library, screen switch and close items each send a report with their own code (1, 2 or 3), while
 * the volume item only binds the volume listener. Panel show and dismiss are ignored.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.accompanywatchcomponentinterface.PanelItem;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import e.n.e.accompany2.PanelListener;

public class PanelItemListener implements PanelListener {
    private final AccompanyWatchModule module;

    public PanelItemListener(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onItemSelected(PanelItem item) {
        if (item == PanelItem.ITEM_VIDEO_LIBRARY) {
            module.buildPlatformReport(1).send();
            module.onNoop();
        } else if (item == PanelItem.ITEM_SCREEN_SWITCH) {
            // Here the action runs before its report, the reverse of the video library branch.
            module.toggleOrientation();
            module.buildPlatformReport(2).send();
        } else if (item == PanelItem.ITEM_CLOSE) {
            module.showExitDialog();
            module.buildPlatformReport(3).send();
        } else if (item == PanelItem.ITEM_VOLUME) {
            module.bindVolumeListener();
        }
    }

    @Override
    public void onDismiss() {
        
    }
}
