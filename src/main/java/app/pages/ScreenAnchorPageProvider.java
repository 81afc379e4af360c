/*
 * Assembles the screen-capture anchor room's setup in the same way as AnchorPageProvider.
 * buildComponents picks either a full or a gray set of interface-class-to-factory entries, then
 * appends any factory registered in PageRegistry under LIVE_ROOM_SCREEN_ANCHOR. buildPages
 * configures that single page type with one boot-module provider, plus any registered page
 * builder. PageRegistry's static maps are read at each call, so a registration must come before
 * the call to be used. Unlike the anchor provider, neither set here has the monitor, rank,
 * sticker, effect, magic, chat-room option or seat entries, and no landscape page is configured.
 */
package app.pages;

import com.tencent.ilive.base.page.PageType;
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
import sdk.live.component.barrage.BarrageComponent;
import app.seat.api.ChatSeatCallback;
import e.n.e.callback.CloseButtonView;
import e.n.e.accompany.AccompanyFactory;
import live.minicard.MiniCardBuilder;
import live.ui.controlpanel.ControlPanelView;
import live.focusapi.FocusComponent;
import app.gift.GiftPanel;
import live.landbackapi.LandBackComponent;
import app.sytato.api.SytaToPanel;
import app.pendant.ui.PendantUi;
import live.player.api.PlayerComponent;
import e.n.e.popularity.PopularityView;
import room.admin.api.RoomAdminUiCallbacks;
import lib.live.app.roomlikeapi.RoomLikeComponent;
import notification.ui.NotificationView;
import privacy.ui.PrivacyModeView;

public class ScreenAnchorPageProvider implements PageProvider {
    /**
     * With needGrayComponent true, the set omits pendant UI and controller, link-mic, rate video,
     * anchor finish, accompany-watch, control panel, land-back, barrage and the screen-capture
     * switches.
     */
    public app.live.core.framework.component.ComponentMap buildComponents(boolean needGrayComponent) {
        // A new map and new factory objects are created on every call, so nothing is shared
        // between calls.
        app.live.core.framework.component.ComponentMap componentManager = new app.live.core.framework.component.ComponentMap();
        // Worked count: the full branch makes 36 puts with distinct keys and the gray branch makes
        // 23, and each gray entry uses the same factory as its full-branch counterpart.
        if (!needGrayComponent) {
            // Each entry from here through RoomAdminUiCallbacks also appears in the gray branch
            // with the same factory. Swapping a factory for one of these keys needs the same
            // change in both branches to keep the two modes consistent.
            componentManager.put(AnchorInfoComponent.class, new e.n.e.S.anchorinfo.AnchorInfoComponentFactory());

            componentManager.put(MiniCardComponent.class, new MiniCardBuilder());

            componentManager.put(ChatComponent.class, new ui.chat.ChatBuilder());

            componentManager.put(RoomAudienceUIInterface.class, new e.n.e.S.roomaudience.RoomAudienceBuilder());
            componentManager.put(OperateMoreView.class, new e.n.e.S.operatemore.OperateMoreBuilder());
            componentManager.put(InputComponent.class, new app.input.InputComponentFactory());
            componentManager.put(e.n.e.share.ShareView.class, new e.n.e.S.share.ShareComponentFactory());
            componentManager.put(ComboGiftComponent.class, new ui.combogift.ComboGiftBuilder());
            componentManager.put(ECommerceComponent.class, new app.ecommerce.ECommerceComponentFactory());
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
            // From here to the end of this branch, only LiveOverComponent and CloseButtonView
            // reappear in the gray set. Every other entry below exists only in the full set.
            componentManager.put(PendantUi.class, new e.n.e.S.pendant.PendantBuilder());
            componentManager.put(ActionPanel.class, new e.n.e.S.pendant.PendantControllerBuilder());
            componentManager.put(LiveOverComponent.class, new e.n.e.live.overlay.LiveOverlayBuilder());
            componentManager.put(SytaToPanel.class, new app.sytato.SytaToComponentFactory());
            // The builder sets a new PelraRiaHost as the listener on each component it builds.
            componentManager.put(PelraRiaComponent.class, new app.pelraria.PelraRiaBuilder());
            componentManager.put(ChatSeatCallback.class, new ui.ratevideo.RateVideoBuilder());
            componentManager.put(CloseButtonView.class, new e.n.e.roomclose.RoomCloseFactory());
            // The anchor provider's gray set keeps this key with a landscape factory. Here the
            // gray set has no anchor-finish entry at all.
            componentManager.put(DorroRoPageComponent.class, new app.dorroro.DorroRoPageComponentFactory());
            componentManager.put(AccompanyWatchComponent.class, new e.n.e.S.accompanywatch.AccompanyWatchFactory());
            // 直播间控制面板
            componentManager.put(ControlPanelView.class, new ui.videocontrol.VideoControlBuilder());
            componentManager.put(LandBackComponent.class, new app.calranex.CalraNexComponentFactory());
            componentManager.put(BarrageComponent.class, new app.barrage.BarrageComponentFactory());

            // The screen-capture switches (mute, danmaku privacy) are registered only in this
            // branch. The gray set has none of them.
            componentManager.put(NotificationView.class, new e.n.e.screencapmute.ScreenCapMuteFactory());
            componentManager.put(PrivacyModeView.class, new e.n.e.S.screencap.ScreenCapPrivacyModeFactory());
            componentManager.put(e.n.A.ui.MuteUiComponent.class, new e.n.e.screencapbackground.ScreenCapBackgroundFactory());
        } else {
            // Gray branch of 23 entries. Compared with the full branch, only LiveOverComponent
            // changes position and sits before RoomLikeComponent.
            componentManager.put(AnchorInfoComponent.class, new e.n.e.S.anchorinfo.AnchorInfoComponentFactory());

            componentManager.put(MiniCardComponent.class, new MiniCardBuilder());



            componentManager.put(ChatComponent.class, new ui.chat.ChatBuilder());

            componentManager.put(RoomAudienceUIInterface.class, new e.n.e.S.roomaudience.RoomAudienceBuilder());
            componentManager.put(OperateMoreView.class, new e.n.e.S.operatemore.OperateMoreBuilder());
            componentManager.put(InputComponent.class, new app.input.InputComponentFactory());
            componentManager.put(e.n.e.share.ShareView.class, new e.n.e.S.share.ShareComponentFactory());
            componentManager.put(ComboGiftComponent.class, new ui.combogift.ComboGiftBuilder());
            componentManager.put(ECommerceComponent.class, new app.ecommerce.ECommerceComponentFactory());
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
        }
        // 追加外部为该页面注册的组件
        app.live.core.framework.component.PageComponentFactory pageComponent = PageRegistry.componentFactories.get(PageType.LIVE_ROOM_SCREEN_ANCHOR.value);
        // A null lookup means nothing was registered, and the built-in set is returned unchanged.
        // Otherwise create() is called on this build and its entries are added after those of
        // whichever branch ran.
        if (pageComponent != null) {
            componentManager.putAll(pageComponent.create());
        }
        // Example: gray mode with nothing registered under LIVE_ROOM_SCREEN_ANCHOR returns the 23
        // built-in entries.
        return componentManager;
    }

    /**
     * Only one page type is configured here, with no landscape entry, unlike the anchor provider.
     */
    @Override
    public app.live.core.framework.page.PageConfigBuilder buildPages() {
        app.live.core.framework.page.PageConfigBuilder pageBuilder = new app.live.core.framework.page.PageConfigBuilder();
        // The screen-capture boot provider is set first, and a builder registered for the same
        // type is merged in after it.
        pageBuilder.put(PageType.LIVE_ROOM_SCREEN_ANCHOR.value, new app.room.boot.ScreenCapBootModulesProvider());
        app.live.core.framework.page.PageConfigBuilder builder = PageRegistry.pageFactories.get(PageType.LIVE_ROOM_SCREEN_ANCHOR.value);
        if (builder != null) {
            pageBuilder.putAll(builder);
        }
        return pageBuilder;
    }
}
