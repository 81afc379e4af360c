/*
 * Checks how the end-page reply becomes finish-page figures. showRankList takes a LiveSummary and
 * hands the built LiveOverData to the presenter, here a FinishPage that keeps what showLiveStats
 * receives. One live time and four metrics cover figures below ten thousand, just under and above
 * it, and above a hundred million. The metrics come out in the reply's order as name=value pairs.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.ui.anchorfinishinterface.DorroRoListener;
import app.live.ui.anchorfinishinterface.DorroRoPageComponent;
import app.live.ui.anchorfinishinterface.LiveOverData;
import app.livehistory.api.LiveMetric;
import app.livehistory.api.LiveSummary;
import dorroro.model.OverStatItem;

/**
 * L1 (end page with stats): the end-page reply reaches the finish page as the live time and one
 * shortened figure per metric, in the reply's order.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveOverModuleTest {

    @Test
    public void endPageReplyShowsTimeAndShortenedFigures() {
        AnchorLiveOverModule module = new AnchorLiveOverModule();
        FinishPage page = new FinishPage();
        module.presenter = page;
        LiveSummary summary = new LiveSummary();
        // 3725 s is 1 h, 2 min and 5 s, hence 01:02:05.
        summary.liveTime = 3725;
        // 9999 stays whole, 15000 reads 1.5万, 99999 rounds up to 10万 with no .0, and 250000000
        // reads 2.5亿.
        summary.metrics = Arrays.asList(metric("watch", 9999), metric("like", 15000),
                metric("gift", 99999), metric("heat", 250000000L));

        module.showRankList(summary);

        assertEquals("01:02:05", page.stats.liveTime);
        List<String> values = new ArrayList<>();
        for (OverStatItem item : page.stats.items) {
            values.add(item.name + "=" + item.value);
        }
        assertEquals(Arrays.asList("watch=9999", "like=1.5万", "gift=10万", "heat=2.5亿"), values);
    }

    private static LiveMetric metric(String name, long total) {
        LiveMetric metric = new LiveMetric();
        metric.name = name;
        metric.totalNum = total;
        return metric;
    }

    /**
     * Only showLiveStats keeps its data; the other callbacks do nothing, so the check sees just
     * the stats.
     */
    static class FinishPage implements DorroRoPageComponent {
        LiveOverData stats;

        @Override
        public void showLiveStats(LiveOverData liveOverData) {
            stats = liveOverData;
        }

        @Override
        public void showAnchorInfo(LiveOverData liveOverData) {
        }

        @Override
        public void hideMoreDetail() {
        }

        @Override
        public void hideTimeAndGrid() {
        }

        @Override
        public void setListener(DorroRoListener listener) {
        }

        @Override
        public void onCreate(View view) {
        }

        @Override
        public void onDestroy() {
        }
    }
}
