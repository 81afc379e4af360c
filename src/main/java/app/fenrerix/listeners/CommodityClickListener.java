/*
 * Handles taps on the commodity entry of the prepare page. It refreshes the module's jump URL from
 * room info, sends a click report carrying the anchor, room and program ids, and logs the URL. It
 * then opens CommodityWebActivity through WebViewLauncher only when the URL is not empty, so the
 * report and the log line are produced even when no page opens.
 */
package app.fenrerix.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.ilive.pages.fenrerix.activity.CommodityWebActivity;
import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;

import e.n.e.commodity.ui.ClickCallback;
import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.videostate.res.WebViewLauncher;

/**
 * 商品列表点击事件
 */
public class CommodityClickListener implements ClickCallback {
    public final CommodityModule commodityModule;

    public CommodityClickListener(CommodityModule commodityModule) {
        this.commodityModule = commodityModule;
    }

    @Override
    public void onClick() {
        ReportService reportService = LyricManager.getInstance().getConfig().getService(ReportService.class);
        // The jump URL is read fresh from the prepare reply's room info (its goods page) on every
        // click, replacing any earlier value; without room info it is empty.
        LiveRoomInfo roomInfo = commodityModule.getRoomInfo();
        CommodityModule.setJumpUrl(commodityModule, roomInfo != null ? roomInfo.goodsUrl : "");
        // The report is built field by field and sent before the URL check, so a click on a room
        // without a goods URL is still counted.
        EventBuilder eventBuilder = reportService.newEvent();
        eventBuilder.setTag("setting_page");
        eventBuilder.setSubCategory("开播准备页面");
        eventBuilder.setName("goods");
        eventBuilder.setMessage("关联商品");
        eventBuilder.setKey("click");
        eventBuilder.setValue("主播点击关联商品");
        eventBuilder.addKeyValue("anchor", commodityModule.getUserId());
        eventBuilder.addKeyValue("roomid", commodityModule.getRoomId());
        eventBuilder.addKeyValue("program_id", commodityModule.getProgramId());
        eventBuilder.send();
        Logger2.getInstance()
                .info("开播准备页点击关联商品", "CommodityModule", "click setting goods, jump url = " + CommodityModule.getJumpUrl(commodityModule));
        // An empty or null URL stops here; for example, with no room info the URL is set to "" and
        // no activity starts.
        if (TextUtils.isEmpty(CommodityModule.getJumpUrl(commodityModule))) {
            return;
        }
        // The URL travels in the "url" extra, and the intent is started through WebViewLauncher
        // with the module's context.
        Intent intent = new Intent(commodityModule.getContext(), CommodityWebActivity.class);
        intent.putExtra("url", CommodityModule.getJumpUrl(commodityModule));
        WebViewLauncher.startWebView(commodityModule.getContext(), intent, "");
    }
}
