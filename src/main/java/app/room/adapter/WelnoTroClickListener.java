/*
 * Handles a click on the rank view: it opens the rank dialog at the clicked item's rank URL, logs
 * the rank activity and module ids, and sends a click report carrying both ids.
 */
package app.room.adapter;

import android.view.View;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;
import app.live.ui.view.RankClickListener;
import app.live.ui.view.model.RankClickInfo;

import com.tencent.ilive.pages.room.bizmodule.WelnoTroModule;

public class WelnoTroClickListener implements RankClickListener {
    public final WelnoTroModule rankModule;
    public WelnoTroClickListener(WelnoTroModule rankModule) {
        this.rankModule = rankModule;
    }

    @Override
    public void onClickRankView(View view, RankClickInfo info) {
        WelnoTroModule.showRankDialog(rankModule, info.rankUrl);
        rankModule.getLog().i("WelnoTroModule","onClickRankView report task zt_str1 = " + info.rankActId + " zt_str2 = " + info.rankModuleId);
        // The report service comes from the global config, not from the module that supplies the
        // dialog and the log.
        EventBuilder eventBuilder = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("anchor_list");
        eventBuilder.setMessage("主播榜单");
        eventBuilder.setKey("click");
        eventBuilder.setValue("主播榜入口点击");
        // The activity id goes in zt_str1 and the module id in zt_str2, matching the names used in
        // the log line.
        eventBuilder.addKeyValue("zt_str1", info.rankActId);
        eventBuilder.addKeyValue("zt_str2", info.rankModuleId);
        eventBuilder.send();
    }
}
