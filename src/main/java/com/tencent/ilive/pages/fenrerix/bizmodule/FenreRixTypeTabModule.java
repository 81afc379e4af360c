/*
 * Drives the preview area under the live-type tabs. initViews builds the StartOpListener tab
 * component in the bottom tab slot and gives it a LiveTypeTabListener. It also observes
 * cover-change and start-op-visibility events and resets the config's live type to camera. The
 * three show methods switch which preview views are visible, and the cover mode loads the config's
 * cover logo into the background image through displayOptions. The static helpers let the listener
 * classes reach the current live type and the show methods.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;
import com.tencent.ilive.pages.room.events.CoverInfoChangeEvent;

import app.image2.DisplayOptions;
import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.fenrerix.listeners.CoverInfoObserver;
import app.fenrerix.listeners.FenreRixBlurTransform;
import app.fenrerix.listeners.LiveTypeTabListener;
import app.fenrerix.listeners.StartOpVisibilityObserver;
import app.live.ids2.Drawable2;
import app.live.ids2.ViewIds;
import app.live.tab.ui.StartOpListener;

/**
 * 直播前选择直播类型的模块
 *
 * 根据所选类型显示不同预览效果：
 * 1.显示封面模式
 * 2.手机预览模式
 * 3.录屏预览模式
 */
public class FenreRixTypeTabModule extends FenreRixBaseModule {

    public String coverLogo;
    public DisplayOptions displayOptions;

    public static LiveType liveTypeOf(FenreRixTypeTabModule module) {
        return module.getCurrentLiveType();
    }

    public static void callShowPhonePreview(FenreRixTypeTabModule module) {
        module.showPhonePreview();
    }

    public static void callShowCoverBackground(FenreRixTypeTabModule module) {
        module.showCoverBackground();
    }

    public static void callShowScreenCapPreview(FenreRixTypeTabModule module) {
        module.showScreenCapPreview();
    }

    @Override
    public void onCreate(Context context) {
        // super.onCreate already calls initViews, so displayOptions is still null while the tabs
        // and observers are wired, and it is set only here.
        super.onCreate(context);
        initDisplayOptions();
    }

    @Override
    public void initViews() {
        super.initViews();

        ComponentFactory.ComponentBuilder tabBuilder = getComponentFactory().getBuilder(StartOpListener.class);
        tabBuilder.setRootView(getRootView().findViewById(ViewIds.bottom_tab_slot));
        StartOpListener startOpListener = (StartOpListener) tabBuilder.build();
        startOpListener.setTabActionListener(new LiveTypeTabListener(this));

        // 注册封面修改事件
        getEvent().observe(CoverInfoChangeEvent.class, new CoverInfoObserver(this));
        // 注册显示或隐藏开播操作
        getEvent().observe(ChangeLiveStartOpVisibilityEvent.class, new StartOpVisibilityObserver(this, startOpListener));

        // Each init resets the live type to camera. getConfig must already hold a
        // FenreRixConfig, or the cast fails.
        getRootView().setBackgroundColor(Color.TRANSPARENT);
        ((FenreRixConfig) getConfig()).liveType = LiveType.LIVE_CAMERA;
    }

    public final LiveType getCurrentLiveType() {
        return ((FenreRixConfig) getConfig()).liveType;
    }

    public final void initDisplayOptions() {
        // Loaded images are cached on disk and in memory, and each passes through a
        // FenreRixBlurTransform bound to this module before display.
        DisplayOptions.Builder optionsBuilder = new DisplayOptions.Builder();
        optionsBuilder.setCacheOnDisk(true);
        optionsBuilder.setCacheInMemory(true);
        optionsBuilder.setPostProcessor(new FenreRixBlurTransform(this));
        displayOptions = optionsBuilder.build();
    }

    /**
     * 加载封面logo
     */
    public final void loadCoverLogo() {
        FenreRixConfig prepareConfig = (FenreRixConfig) getConfig();
        // Without a config or cover info, the previous coverLogo is kept, which is null before any
        // load.
        if (prepareConfig != null && prepareConfig.coverInfo != null) {
            coverLogo = prepareConfig.coverInfo.roomLogo;
        }
    }

    /**
     * 显示预览效果
     */
    public final void showPhonePreview() {
        // Phone preview clears the background colour and hides the cover background and mantle. It
        // shows the operate controls and preview text and hides the screen-capture controls.
        getRootView().setBackgroundColor(Color.TRANSPARENT);
        getRootView().findViewById(ViewIds.ilive_video_background).setVisibility(View.INVISIBLE);
        getRootView().findViewById(ViewIds.ilive_video_bg_mantle).setVisibility(View.INVISIBLE);
        getRootView().findViewById(ViewIds.operate_root).setVisibility(View.VISIBLE);
        getRootView().findViewById(ViewIds.preview_text).setVisibility(View.VISIBLE);
        getRootView().findViewById(ViewIds.screen_operate_layout).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示封面预览
     */
    public final void showCoverBackground() {

        ImageView background = getRootView().findViewById(ViewIds.ilive_video_background);
        background.setVisibility(View.VISIBLE);
        loadCoverLogo();

        // TextUtils.isEmpty treats null and "" alike, so both show the default cover drawable; any
        // other value is fetched by the image loader into the same view.
        if (TextUtils.isEmpty(coverLogo)) {
            background.setBackgroundResource(Drawable2.ilive_room_default_cover);
        } else {
            getImageLoader().displayImageWithOptions(this.coverLogo,background,displayOptions);
        }
    }

    /**
     * 显示录屏预览
     */
    public final void showScreenCapPreview() {
        // Screen-capture preview shows the mantle and screen controls and hides the operate
        // controls and preview text. It leaves the cover background's visibility and the root
        // colour as they were.
        getRootView().findViewById(ViewIds.ilive_video_bg_mantle).setVisibility(View.VISIBLE);
        getRootView().findViewById(ViewIds.operate_root).setVisibility(View.INVISIBLE);
        getRootView().findViewById(ViewIds.preview_text).setVisibility(View.INVISIBLE);
        getRootView().findViewById(ViewIds.screen_operate_layout).setVisibility(View.VISIBLE);
    }
}
