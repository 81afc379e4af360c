package app.live.ui.anchorfinishinterface;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The anchor's finish page: shows the anchor's info and the live's figures, can hide the detail
 * parts, and tells its listener of the share, close and replay clicks.
 */
public interface DorroRoPageComponent extends UIOuter {

    void showAnchorInfo(LiveOverData liveOverData);

    void showLiveStats(LiveOverData liveOverData);

    void hideMoreDetail();

    void hideTimeAndGrid();

    void setListener(DorroRoListener listener);
}
