package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import app.live.api.toast.ToastHelper;
import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.ScreenCapOrientationListener;
import app.player.lyrics.LyricManager;
import app.live.ids2.ViewIds;
import screencap.ui.ScreenCapView;
import app.live.screencap.orientation.OrientationChooser;
import app.live.screencap.orientation.OrientationListener;
import app.lyric.source.LyricSource;

/**
 * 录屏开播准备页的提示与横竖屏选择
 */
public class ScreenCapPrepareOperateModule extends FenreRixBaseModule {

    public ToastHelper abilityProvider;
    public ScreenCapView screenCapNotice;
    /**
     * Kept for getLocalizedString, which returns an empty string before onCreate has run.
     */
    public Context appContext;
    public OrientationChooser orientationChooser;

    /**
     * Created with the field, so it already exists when the chooser is built and the listener is
     * attached.
     */
    public OrientationListener orientationListener = new ScreenCapOrientationListener(this);

    /**
     * The login manager must be non-null here. Both the notice and the chooser slots must exist in
     * the root view.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        this.appContext = context;
        LyricSource mLiveSDK = LyricManager.getInstance().getSource();
        abilityProvider = mLiveSDK.getService(ToastHelper.class);
        ComponentFactory.ComponentBuilder<ScreenCapView> builder = getComponentFactory().createBuilder(ScreenCapView.class);
        builder.setRootView(getRootView().findViewById(ViewIds.screen_cap_notice));
        screenCapNotice = builder.build();

        ComponentFactory.ComponentBuilder<OrientationChooser> orChooserBuilder =
                getComponentFactory().createBuilder(OrientationChooser.class);
        orChooserBuilder.setRootView(getRootView().findViewById(ViewIds.screen_orientation_choose));
        orientationChooser = orChooserBuilder.build();
        orientationChooser.setOrientationListener(orientationListener);

    }

    public final String getLocalizedString(int msg) {
        return appContext != null ? appContext.getString(msg) : "";
    }
}
