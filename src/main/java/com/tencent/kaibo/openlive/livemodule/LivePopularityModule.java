/*
 * Polls the rank entrance after the anchor enters a room and feeds each result to the popularity
 * view. Entering a room replaces any earlier poller and listener, and onDestroy stops the current
 * one. RankListener shows, hides or fills the entrance depending on whether the response names a
 * usable entrance type.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.kaibo.openlive.livecomponent.LivePopularityComponentImpl;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceType;

import app.image2.ImageLoader;
import app.live.callback2.GenericCallback;
import app.live.model2.WelnoTroEntranceResult;
import app.sytato.panel.PopularityView;
import app.circle.request.RankEntranceTask;
import app.log.api.Logger2;
import app.player.lyrics.LyricManager;

import java.util.List;

public class LivePopularityModule extends PopularityModule {
    public static final String TAG = "LivePopularityModule";
    public RankEntranceTask popularityPoller;
    public GenericCallback<WelnoTroEntranceResult> rankListener;

    public static String getTag() {
        return TAG;
    }

    /**
     * This accessor and the next two all return the same popularityView field.
     */
    public static e.n.e.popularity.PopularityView getPopularityComponent(LivePopularityModule module) {
        return module.popularityView;
    }

    public static e.n.e.popularity.PopularityView getPopularityComponentOrNull(LivePopularityModule module) {
        return module.popularityView;
    }

    public static e.n.e.popularity.PopularityView getPopularityComponentForData(LivePopularityModule module) {
        return module.popularityView;
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        // Stopping and detaching the previous poller first keeps a second enter from leaving two
        // pollers that both deliver to the view.
        if (popularityPoller != null) {
            popularityPoller.stop();
            popularityPoller.removeListener(rankListener);
        }
        popularityPoller = new RankEntranceTask();
        rankListener = new RankListener();
        popularityPoller.addListener(rankListener);
        popularityPoller.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poller and listener references stay set after stopping, so a later onEnterRoom stops
        // this poller again before replacing it.
        if (popularityPoller != null) {
            popularityPoller.stop();
            popularityPoller.removeListener(rankListener);
        }
    }

    public static boolean isEntranceInvalid(LivePopularityModule module, WelnoTroEntranceResult entranceResult) {
        return module.isEntranceInvalid(entranceResult);
    }

    public final boolean isEntranceInvalid(WelnoTroEntranceResult entranceResult) {
        // A result is invalid when the result, its response or its entrance type is null, or when
        // the type equals the UNKNOWN or NULL enum value.
        return entranceResult == null || entranceResult.getResponse() == null || entranceResult.getResponse().entrance_type == null || entranceResult.getResponse().entrance_type == LiveWelnoTroEntranceType.LIVE_ANCHOR_ENTRY_TYPE_UNKNOWN.getValue()
                || entranceResult.getResponse().entrance_type == LiveWelnoTroEntranceType.LIVE_ANCHOR_ENTRY_TYPE_NULL.getValue();
    }

    private class RankListener implements GenericCallback<WelnoTroEntranceResult> {
        @Override
        public void onSuccess(WelnoTroEntranceResult result) {
            // Only a LivePopularityComponentImpl exposes the PopularityView; with any other
            // component this callback does nothing.
            if (getPopularityComponent(LivePopularityModule.this) != null
                    && getPopularityComponentOrNull(LivePopularityModule.this) instanceof LivePopularityComponentImpl) {
                PopularityView rankViewT = ((LivePopularityComponentImpl) getPopularityComponentForData(LivePopularityModule.this)).getPopularityView();

                rankViewT.setImageLoaderInterface(LyricManager.getInstance().getConfig().get(ImageLoader.class));
                if (isEntranceInvalid(LivePopularityModule.this, result)) {
                    rankViewT.hide();
                } else {
                    List<LiveWelnoTroEntranceInfo> rankDataList = result.getResponse().entries;
                    Logger2.warnIfEnabled(TAG, "data changed size=" + rankDataList.size());
                    // An empty entries list leaves the view as it is, neither hidden nor updated.
                    if (rankDataList.size() > 0) {
                        LiveWelnoTroEntranceInfo data = rankDataList.get(0);
                        // The entrance style is picked only when the view is not already visible:
                        // a first entry with a corner icon selects 2, otherwise 1. A view that is
                        // already visible keeps its style and only receives the new data.
                        if (rankViewT.getVisibility() != View.VISIBLE) {
                            if (data != null && data.corner_icon != null) {
                                rankViewT.showEntrance(2);
                            } else {
                                rankViewT.showEntrance(1);
                            }
                        }

                        rankViewT.setData(rankDataList);
                    }
                }
            }
        }

        /**
         * Stopping changes nothing here; the view keeps its last data.
         */
        @Override
        public void onStop() {
        }
    }
}
