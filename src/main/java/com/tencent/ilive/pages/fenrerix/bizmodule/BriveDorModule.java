/*
 * Drives the gift switch on the start-live setup page. onCreate builds the panel component in its
 * slot and attaches its click and visibility listeners. A later onLoad enables or disables the
 * panel from the room's noGift flag, but only once, on the first load where room info is present.
 * reportGiftClick sends a fixed click event for the switch through the base module's reportEvent.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import app.live.api.report.ReportService;
import app.live.api.report.EventBuilder;
import app.fenrerix.listeners.LiveStartModuleChecker;
import app.fenrerix.listeners.BriveDorClickListener;
import app.fenrerix.listeners.GiftSwitchListener;
import sticker.listener.StickerPanelComponent;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import app.live.ids2.ViewIds;

public class BriveDorModule extends FenreRixBaseModule {
    /**
     * Stays false until room info has been applied, so each onLoad before then tries again.
     */
    public boolean giftLoaded = false;

    public StickerPanelComponent giftComponent;

    public final String moduleTag = "BriveDorModule";

    @Override
    public void onLoad() {
        super.onLoad();
        if (!giftLoaded) {
            if (bizService != null && bizService.getLiveRoomInfo() != null) {
                //初始化礼物开关
                giftComponent.setEnabled(!bizService.getLiveRoomInfo().noGift);
                giftLoaded = true;
            }
        }
    }

    public final void reportGiftClick() {
        ReportService report = LyricManager.getInstance().getConfig().getComponent(ReportService.class);
        EventBuilder eventBuilder = report.newEvent();
        eventBuilder.setTag("setting_page");
        eventBuilder.setSubCategory("开播准备页面");
        eventBuilder.setName("gift");
        eventBuilder.setMessage("打赏");
        eventBuilder.setKey("click");
        eventBuilder.setValue("主播点击打赏开关");
        reportEvent(eventBuilder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(StickerPanelComponent.class);
        builder.setContainer(getRootView().findViewById(ViewIds.switch_gift_slot));
        giftComponent = (StickerPanelComponent) builder.build();

        giftComponent.setActionListener(new BriveDorClickListener(this));
        giftComponent.setVisibilityListener(new GiftSwitchListener(this));

        giftComponent.setLoading(LiveStartModuleChecker.isModuleVisible("enablesendgift"));
    }
}
