/*
 * The landscape module set for the prepare page. It fills three layers, each inflated from its own
 * landscape layout: the preview module at the bottom, the page's controls in the normal layer, and
 * the loading module on top. The base class forwards start and resume state to each of these
 * modules.
 */
package com.tencent.ilive.pages.fenrerix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.LiveProtocolModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;

import com.tencent.videolivekaibo.R;

/**
 * 直播准备页横屏模块
 */
public class FenreRixLandscapeBootModules extends FenreRixBootBizModules {
    @Override
    public void createBottomModules() {
        // The bottom layer holds only the preview module.
        addBottomModule(new TRTCPreviewModule());
    }

    @Override
    public ViewGroup createBottomLayout() {
        // Inflated without a parent using the base class's context; the top and normal layers are
        // inflated the same way.
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_ecstartlive_bottom_layout, null);
    }

    @Override
    public void createNormalModules() {
        // Controls are added in this order. The landscape set has no commodity, type tab, screen
        // capture, tag or predict modules.
        addNormalModule(new PrepareModule());
        addNormalModule(new StartLiveModule());
        addNormalModule(new BeautyButtonModule());
        addNormalModule(new FilterButtonModule());
        addNormalModule(new CameraButtonModule());
        addNormalModule(new OrientationButtonModule());
        addNormalModule(new PrepareUpperLeftModule());
        addNormalModule(new SubjectModule());
        addNormalModule(new CoverModule());
        addNormalModule(new RoomDescModule());
        // The protocol module comes before the magic button, which is added last.
        addNormalModule(new LiveProtocolModule());

        /******magic button******/
        addNormalModule(new MagicButtonModule());
    }

    @Override
    public ViewGroup createNormalLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_ecstartlive_normal_layout, null);
    }

    @Override
    public void createTopModules() {
        // The top layer holds only the loading module.
        addTopModule(new LoadingModule());
    }

    @Override
    public ViewGroup createTopLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_ecstartlive_top_layout, null);
    }

    @Override
    public int getOrientation() {
        // Landscape reports 0, where the portrait set reports 1.
        return 0;
    }

}
