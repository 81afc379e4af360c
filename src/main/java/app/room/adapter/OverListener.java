/*
 * Receives live-history summaries for the live-over module and passes each one to the module's
 * rank list.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverModule;

import app.livehistory.api.HistoryListener;
import app.livehistory.api.LiveSummary;

public class OverListener implements HistoryListener {
    public final AnchorLiveOverModule liveOverModule;

    public OverListener(AnchorLiveOverModule module) {
        liveOverModule = module;
    }

    @Override
    public void onResult(LiveSummary summary) {
        liveOverModule.showRankList(summary);
    }

    /**
     * Errors are dropped, so the rank list is left unchanged.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }
}
