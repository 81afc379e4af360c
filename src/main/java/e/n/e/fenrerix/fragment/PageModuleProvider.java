/*
 * Builds the two lookup tables that the live prepare page is assembled from. buildModuleRegistry
 * fills a new ComponentMap, pairing each key class with a fresh builder or factory: 23 pairs when
 * cancelable is false and 17 when it is true. It then adds any ComponentMapProvider found in
 * PageRegistry.componentFactories. buildPages puts a FenreRixBootFactory under
 * PageType.LIVE_PREPARE_TEMPLATE.value and adds any PageConfigBuilder found in
 * PageRegistry.pageFactories. FenreRixFragment.createBizModules copies that result into the
 * factory's page configs before create(). The class has no fields, so calls share no state beyond
 * PageRegistry's maps.
 */
package e.n.e.fenrerix.fragment;

import com.tencent.ilive.base.page.PageType;

import app.live.screencap.orientation.OrientationChooser;
import screencap.ui.ScreenCapView;
import app.live.tab.ui.StartOpListener;
import ui.backbutton.api.BackButtonView;
import e.n.e.beautycallback.BeautyButtonCallbackUI;
import e.n.e.beautyui.BeautyButtonUI;
import e.n.e.S.backbutton.BackButtonFactory;
import ui.beautybutton.BeautyButtonBuilder;
import ui.camerabutton.CameraButtonBuilder;
import app.commodity.CommodityComponentBuilder;
import app.cover.CoverComponentBuilder;
import app.filterbutton.FilterButtonComponentFactory;
import live.protocol.LiveProtocolBuilder;
import live.magic.button.MagicButtonBuilder;
import e.n.e.S.mirrorbutton.MirrorButtonBuilder;
import e.n.e.S.orientationbutton.OrientationButtonBuilder;
import e.n.e.S.orientationchoose.OrientationChooseBuilder;
import anchor.predict.banner.AnchorLivePredictBannerBuilder;
import anchor.predict.button.AnchorLivePredictBtnBuilder;
import e.n.e.S.prepareloading.PrepareLoadingBuilder;
import e.n.e.S.prepareupperleft.PrepareUpperLeftBuilder;
import app.effect.EffectComponentFactory;
import app.effect.MagicComponentFactory;
import e.n.e.roomdesc.RoomDescFactory;
import e.n.e.screencapnotice.ScreenCapNoticeFactory;
import e.n.e.S.startlivebutton.StartLiveButtonFactory;
import e.n.e.S.subject.SubjectComponentFactory;
import ui.brivedor.BriveDorBuilder;
import live.prepare.toptab.FenreRixTopTabBuilder;
import camerabutton.CameraButtonView;
import e.n.e.commodity.ui.CommodityView;
import e.n.e.cover.CoverComponent;
import e.n.e.program.FilterButtonComponent;
import app.live.core.framework.component.ComponentMap;
import app.live.core.framework.component.ComponentMapProvider;
import app.live.core.framework.page.PageConfigBuilder;
import app.kickout.KickOutView;
import app.live.ui.events.LabelComponent;
import live.uicomponent.entrance.SytaToEntranceButton;
import app.live.component.LiveUiComponent;
import ui.magicbutton.api.MagicButtonView;
import app.overlay.OverlayView;
import app.pages.PageProvider;
import app.pages.PageRegistry;
import room.admin.ui.contract.EffectListView;
import room.admin.ui.contract.RoomAdminView;
import app.seat.api.context.SeatPanelCallback;
import sticker.listener.StickerPanelComponent;
import app.brivedor.BriveDorView;
import e.n.e.contracts.ToolbarComponent;
import e.n.e.view.ViewComponent;

/**
 * Supplies the live prepare page factory and the component registry for that page.
 */
public class PageModuleProvider implements PageProvider {

    // build the fenrerix module registry

    public ComponentMap buildModuleRegistry(boolean cancelable) {
        // Built fresh on every call, so registrations never leak between pages.
        ComponentMap modulesRegistry = new ComponentMap();
        // The non-cancelable set is the full one. The cancelable branch is a subset that leaves
        // out the switch gift, top tab, orientation chooser, screen capture notice and predict
        // banner/button builders.
        if (!cancelable) {
            // Each register call gets its own new builder instance, so no builder object is shared
            // between registries returned by separate calls.
            modulesRegistry.register(BeautyButtonUI.class, new BeautyButtonBuilder());
            modulesRegistry.register(FilterButtonComponent.class, new FilterButtonComponentFactory());
            modulesRegistry.register(CameraButtonView.class, new CameraButtonBuilder());
            modulesRegistry.register(BeautyButtonCallbackUI.class, new MirrorButtonBuilder());
            modulesRegistry.register(SeatPanelCallback.class, new OrientationButtonBuilder());
            modulesRegistry.register(BackButtonView.class, new BackButtonFactory());
            // In this branch KickOutView is registered before ToolbarComponent, while the
            // cancelable branch registers these two in the opposite order.
            modulesRegistry.register(KickOutView.class, new StartLiveButtonFactory());
            modulesRegistry.register(ToolbarComponent.class, new PrepareLoadingBuilder());
            modulesRegistry.register(ViewComponent.class, new PrepareUpperLeftBuilder());
            modulesRegistry.register(CommodityView.class, new CommodityComponentBuilder());
            modulesRegistry.register(LabelComponent.class, new SubjectComponentFactory());
            // StickerPanelComponent with BriveDorBuilder is the one entry before CoverComponent
            // that the cancelable branch does not have.
            modulesRegistry.register(StickerPanelComponent.class, new BriveDorBuilder());
            modulesRegistry.register(CoverComponent.class, new CoverComponentBuilder());
            modulesRegistry.register(LiveUiComponent.class, new RoomDescFactory());
            modulesRegistry.register(BriveDorView.class, new LiveProtocolBuilder());
            modulesRegistry.register(RoomAdminView.class, new EffectComponentFactory());
            modulesRegistry.register(EffectListView.class, new MagicComponentFactory());
            modulesRegistry.register(MagicButtonView.class, new MagicButtonBuilder());
            // This entry and the four after it, from the top tab to the predict button, are absent
            // from the cancelable set.
            modulesRegistry.register(StartOpListener.class, new FenreRixTopTabBuilder());
            modulesRegistry.register(OrientationChooser.class, new OrientationChooseBuilder());
            modulesRegistry.register(ScreenCapView.class, new ScreenCapNoticeFactory());
            modulesRegistry.register(SytaToEntranceButton.class, new AnchorLivePredictBannerBuilder());
            modulesRegistry.register(OverlayView.class, new AnchorLivePredictBtnBuilder());
        } else {
            // Everything from here to the end of the branch also appears in the non-cancelable
            // set. Keep the two lists in step when adding a shared component.
            modulesRegistry.register(BeautyButtonUI.class, new BeautyButtonBuilder());
            modulesRegistry.register(FilterButtonComponent.class, new FilterButtonComponentFactory());
            modulesRegistry.register(CameraButtonView.class, new CameraButtonBuilder());
            modulesRegistry.register(BeautyButtonCallbackUI.class, new MirrorButtonBuilder());
            modulesRegistry.register(SeatPanelCallback.class, new OrientationButtonBuilder());
            modulesRegistry.register(BackButtonView.class, new BackButtonFactory());
            modulesRegistry.register(ToolbarComponent.class, new PrepareLoadingBuilder());
            modulesRegistry.register(KickOutView.class, new StartLiveButtonFactory());
            modulesRegistry.register(ViewComponent.class, new PrepareUpperLeftBuilder());
            modulesRegistry.register(CommodityView.class, new CommodityComponentBuilder());
            modulesRegistry.register(LabelComponent.class, new SubjectComponentFactory());
            modulesRegistry.register(CoverComponent.class, new CoverComponentBuilder());
            modulesRegistry.register(LiveUiComponent.class, new RoomDescFactory());
            modulesRegistry.register(BriveDorView.class, new LiveProtocolBuilder());
            modulesRegistry.register(RoomAdminView.class, new EffectComponentFactory());
            modulesRegistry.register(EffectListView.class, new MagicComponentFactory());
            // The cancelable set ends with the magic button, giving 17 entries against the 23 in
            // the other branch.
            modulesRegistry.register(MagicButtonView.class, new MagicButtonBuilder());
        }

        // Extra component factories registered for the template are merged after the built-in
        // ones. Without such an entry only the built-ins are returned.
        ComponentMapProvider uics = PageRegistry.componentFactories.get(PageType.LIVE_PREPARE_TEMPLATE.value);
        // This lookup uses the same template key as buildPages, so component extensions and page
        // extensions for the prepare template are found under one value.
        if (uics != null) modulesRegistry.registerAll(uics.getComponentMap());
        // The map is built locally and nothing here keeps a reference to it, so the caller owns
        // it.
        return modulesRegistry;
    }

    /**
     * Called from FenreRixFragment.createBizModules, which copies the result into
     * getBizModulesFactory().getPageConfigs() before create(), so every entry must be present when
     * this returns.
     */
    @Override
    public PageConfigBuilder buildPages() {
        // The default prepare factory is put first, then any template factories from PageRegistry
        // are merged on top of it.
        PageConfigBuilder builder = new PageConfigBuilder();
        // A new FenreRixBootFactory is made on every call and is put before any extension entries
        // are merged.
        builder.put(PageType.LIVE_PREPARE_TEMPLATE.value, new FenreRixBootFactory()); // 直播准备页

        // A null result means nothing is registered for the template, and only the default factory
        // is returned.
        PageConfigBuilder ext = PageRegistry.pageFactories.get(PageType.LIVE_PREPARE_TEMPLATE.value);
        if (ext != null) {
            builder.putAll(ext);
        }

        // The builder is created per call and not kept by the provider.
        return builder;
    }
}
