/*
 * Assembles the anchor live room's setup. buildComponents maps each component interface class to a
 * new builder or factory, choosing between a full set and a reduced gray set, and then adds
 * whatever factory other code registered in PageRegistry for the anchor page type. buildPages maps
 * the anchor and landscape page types to boot-module providers and merges in any page builders
 * registered in PageRegistry for those types. Both methods read PageRegistry's static maps at call
 * time, so a registration has to be made before the call to take effect. Every call allocates
 * fresh factory objects, and nothing is cached between calls.
 */
package app.pages;

import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.liveovercomponent_interface.LiveOverComponent;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGiftComponent;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponent;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.ECommerceComponent;
import com.tencent.ilive.uicomponent.floatheartcomponent_interface.FloatHeartComponent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;

import app.ui.accompany.AccompanyView;
import app.accompany.api.AccompanyUi;
import e.n.e.accompany2.AccompanyWatchComponent;
import e.n.e.commodity.panel.ActionPanel;
import app.ui.actionsheet.OperateMoreView;
import app.live.ui.anchorfinishinterface.DorroRoPageComponent;
import app.room.view.AnchorRoomView;
import app.seat.api.ChatSeatCallback;
import e.n.e.callback.CloseButtonView;
import e.n.e.accompany.AccompanyFactory;
import live.minicard.MiniCardBuilder;
import live.ui.controlpanel.ControlPanelView;
import room.admin.ui.contract.EffectListView;
import room.admin.ui.contract.RoomAdminView;
import live.focusapi.FocusComponent;
import app.gift.GiftPanel;
import live.landbackapi.LandBackComponent;
import app.sytato.api.SytaToPanel;
import e.n.e.fenrerix.view.FenreRixView;
import app.pendant.ui.PendantUi;
import live.player.api.PlayerComponent;
import e.n.e.popularity.PopularityView;
import room.admin.api.RoomAdminUiCallbacks;
import lib.live.app.roomlikeapi.RoomLikeComponent;

/**
 * 主播直播间页面需要使用到的Component等
 */
public class AnchorPageProvider implements PageProvider {
    /**
     * Builds the class-to-factory map for the anchor room. With needGrayComponent true, the
     * smaller set leaves out the sticker panel, link-mic panel and operate component,
     * accompany-watch, control panel, land-back, barrage, chat-room option, pendant controller and
     * prepare view. It also uses the landscape anchor-finish factory.
     */
    public app.live.core.framework.component.ComponentMap buildComponents(boolean needGrayComponent) {
        // A new map on every call, so a caller that changes the returned map does not affect later
        // calls.
        app.live.core.framework.component.ComponentMap componentManager = new app.live.core.framework.component.ComponentMap();
        // Worked count: the full branch makes 40 puts with distinct keys and the gray branch makes
        // 30. Every gray key also appears in the full branch.
        if (!needGrayComponent) {
            componentManager.put(room.service.StickerDataComponent.class, new e.n.e.S.bratanix.BrataNixPanelFactory());

            // Each interface-to-factory pair from here through RoomAdminUiCallbacks is repeated,
            // with the same factory, in the gray branch. A factory change for one of these keys
            // must be made in both branches, or the two modes will build different objects for the
            // same interface.
            componentManager.put(app.live.component.monitorapi.AnchorLiveMonitorComponent.class, new e.n.e.S.anchormonitor.AnchorLiveMonitorFactory());
            componentManager.put(AnchorInfoComponent.class, new e.n.e.S.anchorinfo.AnchorInfoComponentFactory());

            componentManager.put(MiniCardComponent.class, new MiniCardBuilder());

            componentManager.put(ChatComponent.class, new ui.chat.ChatBuilder());

            componentManager.put(RoomAudienceUIInterface.class, new e.n.e.S.roomaudience.RoomAudienceBuilder());
            componentManager.put(OperateMoreView.class, new e.n.e.S.operatemore.OperateMoreBuilder());
            componentManager.put(InputComponent.class, new app.input.InputComponentFactory());
            componentManager.put(e.n.e.share.ShareView.class, new e.n.e.S.share.ShareComponentFactory());
            componentManager.put(ComboGiftComponent.class, new ui.combogift.ComboGiftBuilder());
            componentManager.put(ECommerceComponent.class, new app.ecommerce.ECommerceComponentFactory());
            componentManager.put(app.live.component.rankapi.RankComponent.class, new e.n.e.welnotro.WelnoTroComponentFactory());
            componentManager.put(FloatHeartComponent.class, new app.gallatro.GallaTroComponentFactory());
            componentManager.put(LuxuryGiftComponent.class, new live.luxury.gift.LuxuryGiftBuilder());
            componentManager.put(CountDownComponent.class, new app.countdown.CountDownComponentFactory());

            componentManager.put(AccompanyUi.class, new e.n.e.S.roomadminlist.RoomAdminListBuilder());
            componentManager.put(PlayerComponent.class, new ui.supervisionhistory.SupervisionHistoryBuilder());
            componentManager.put(AccompanyView.class, new AccompanyFactory());
            componentManager.put(GiftPanel.class, new ui.supervisionmenu.SupervisionMenuBuilder());

            componentManager.put(FocusComponent.class, new app.focus.FocusComponentFactory());
            componentManager.put(AnchorRoomView.class, new e.n.e.S.network.NetworkBuilder());
            componentManager.put(PopularityView.class, new e.n.e.S.popularity.PopularityBuilder());
            componentManager.put(RoomLikeComponent.class, new e.n.e.talvedex.TalveDexFactory());
            componentManager.put(RoomAdminUiCallbacks.class, new app.live.component.builders.record.RecordBuilder());

            componentManager.put(PendantUi.class, new e.n.e.S.pendant.PendantBuilder());
            // LiveOverComponent is also in the gray set, but it is placed earlier in that branch,
            // before RoomLikeComponent.
            componentManager.put(LiveOverComponent.class, new e.n.e.live.overlay.LiveOverlayBuilder());

            //连麦
            componentManager.put(SytaToPanel.class, new app.sytato.SytaToComponentFactory());
            // This builder wraps each component it creates with a PelraRiaHost.
            componentManager.put(PelraRiaComponent.class, new app.pelraria.PelraRiaBuilder());
            // Of the four entries starting here, ChatSeatCallback and CloseButtonView reappear
            // unchanged in the gray set, DorroRoPageComponent reappears with a different factory,
            // and AccompanyWatchComponent is absent there.
            componentManager.put(ChatSeatCallback.class, new ui.ratevideo.RateVideoBuilder());
            componentManager.put(CloseButtonView.class, new e.n.e.roomclose.RoomCloseFactory());
            componentManager.put(DorroRoPageComponent.class, new app.dorroro.DorroRoPageComponentFactory());
            componentManager.put(AccompanyWatchComponent.class, new e.n.e.S.accompanywatch.AccompanyWatchFactory());


            // 直播间控制面板
            componentManager.put(ControlPanelView.class, new ui.videocontrol.VideoControlBuilder());

            componentManager.put(LandBackComponent.class, new app.calranex.CalraNexComponentFactory());

            componentManager.put(sdk.live.component.barrage.BarrageComponent.class, new app.barrage.BarrageComponentFactory());

            // RoomAdminView and EffectListView stay in the gray set with these same factories. The
            // three entries after them exist only in the full set.
            componentManager.put(RoomAdminView.class, new app.effect.EffectComponentFactory());
            componentManager.put(EffectListView.class, new app.effect.MagicComponentFactory());
            componentManager.put(AnchorChatRoomOptionComponent.class, new ui.chatroomoption.AnchorChatRoomOptionBuilder());
            componentManager.put(ActionPanel.class, new e.n.e.S.pendant.PendantControllerBuilder());
            componentManager.put(FenreRixView.class, new ui.anchorseat.AnchorChatAudienceSeatBuilder());
        } else {
            // The gray branch starts directly with the monitor component because it has no sticker
            // entry. From here on, each line matches a full-branch line, apart from the
            // anchor-finish key at the end.
            componentManager.put(app.live.component.monitorapi.AnchorLiveMonitorComponent.class, new e.n.e.S.anchormonitor.AnchorLiveMonitorFactory());
            componentManager.put(AnchorInfoComponent.class, new e.n.e.S.anchorinfo.AnchorInfoComponentFactory());

            componentManager.put(MiniCardComponent.class, new MiniCardBuilder());


            componentManager.put(ChatComponent.class, new ui.chat.ChatBuilder());

            componentManager.put(RoomAudienceUIInterface.class, new e.n.e.S.roomaudience.RoomAudienceBuilder());
            componentManager.put(OperateMoreView.class, new e.n.e.S.operatemore.OperateMoreBuilder());
            componentManager.put(InputComponent.class, new app.input.InputComponentFactory());
            componentManager.put(e.n.e.share.ShareView.class, new e.n.e.S.share.ShareComponentFactory());
            componentManager.put(ComboGiftComponent.class, new ui.combogift.ComboGiftBuilder());
            componentManager.put(ECommerceComponent.class, new app.ecommerce.ECommerceComponentFactory());
            componentManager.put(app.live.component.rankapi.RankComponent.class, new e.n.e.welnotro.WelnoTroComponentFactory());
            componentManager.put(FloatHeartComponent.class, new app.gallatro.GallaTroComponentFactory());
            componentManager.put(LuxuryGiftComponent.class, new live.luxury.gift.LuxuryGiftBuilder());
            componentManager.put(CountDownComponent.class, new app.countdown.CountDownComponentFactory());

            componentManager.put(AccompanyUi.class, new e.n.e.S.roomadminlist.RoomAdminListBuilder());
            componentManager.put(PlayerComponent.class, new ui.supervisionhistory.SupervisionHistoryBuilder());
            componentManager.put(AccompanyView.class, new AccompanyFactory());
            componentManager.put(GiftPanel.class, new ui.supervisionmenu.SupervisionMenuBuilder());

            componentManager.put(FocusComponent.class, new app.focus.FocusComponentFactory());
            componentManager.put(AnchorRoomView.class, new e.n.e.S.network.NetworkBuilder());
            componentManager.put(PopularityView.class, new e.n.e.S.popularity.PopularityBuilder());
            componentManager.put(LiveOverComponent.class, new e.n.e.live.overlay.LiveOverlayBuilder());
            componentManager.put(RoomLikeComponent.class, new e.n.e.talvedex.TalveDexFactory());
            componentManager.put(RoomAdminUiCallbacks.class, new app.live.component.builders.record.RecordBuilder());
            componentManager.put(CloseButtonView.class, new e.n.e.roomclose.RoomCloseFactory());

            componentManager.put(PendantUi.class, new e.n.e.S.pendant.PendantBuilder());
            componentManager.put(ChatSeatCallback.class, new ui.ratevideo.RateVideoBuilder());

            componentManager.put(RoomAdminView.class, new app.effect.EffectComponentFactory());
            componentManager.put(EffectListView.class, new app.effect.MagicComponentFactory());

            // This is the only key whose factory differs between branches: the landscape variant
            // replaces the regular anchor-finish factory.
            componentManager.put(DorroRoPageComponent.class, new app.dorroro.DorroRoPageLandscapeComponentFactory());
        }
        // 追加外部为该页面注册的组件
        app.live.core.framework.component.PageComponentFactory pageComponent = PageRegistry.componentFactories.get(PageType.LIVE_ROOM_ANCHOR.value);
        // HashMap.get returns null when nothing was registered for this page type, and then only
        // the built-in entries are returned. This step runs after either branch, so a registered
        // factory adds its entries to the gray set and the full set alike. Its create() is invoked
        // on every build.
        if (pageComponent != null) {
            componentManager.putAll(pageComponent.create());
        }
        // Example: with needGrayComponent false and nothing registered under LIVE_ROOM_ANCHOR, the
        // result holds exactly the 40 built-in entries.
        return componentManager;
    }

    /**
     * This is the only method PageProvider declares, so buildComponents is reached only through
     * this concrete class. It takes no gray flag, so both modes share one page configuration.
     */
    @Override
    public app.live.core.framework.page.PageConfigBuilder buildPages() {
        app.live.core.framework.page.PageConfigBuilder pageBuilder = new app.live.core.framework.page.PageConfigBuilder();
        // The default boot provider for the anchor page type goes in first. Any builder registered
        // under that same type is merged in right after it.
        pageBuilder.put(PageType.LIVE_ROOM_ANCHOR.value, new app.room.boot.AnchorBootModulesProvider());
        app.live.core.framework.page.PageConfigBuilder builder = PageRegistry.pageFactories.get(PageType.LIVE_ROOM_ANCHOR.value);
        if (builder != null) {
            pageBuilder.putAll(builder);
        }
        // The landscape page type gets a separate instance of the same boot provider class, so
        // both page types start from the same provider class.
        pageBuilder.put(PageType.LIVE_ROOM_LANDSCAPE.value, new app.room.boot.AnchorBootModulesProvider());
        // Landscape extras are looked up under their own page type key. A builder registered only
        // under LIVE_ROOM_ANCHOR is not fetched by this lookup.
        app.live.core.framework.page.PageConfigBuilder landBuilder = PageRegistry.pageFactories.get(PageType.LIVE_ROOM_LANDSCAPE.value);
        if (landBuilder != null) {
            pageBuilder.putAll(landBuilder);
        }
        // The result reflects up to four merges: two default entries and up to two registered
        // builders, applied in anchor-then-landscape order.
        return pageBuilder;
    }
}
