/*
 * The portrait module set for the prepare page. It fills three layers, each inflated from its own
 * portrait layout: the preview module at the bottom, the controls in the normal layer, and the
 * loading module on top. It has more normal modules than the landscape set, and the base class
 * forwards start and resume state to each of them.
 */
package com.tencent.ilive.pages.fenrerix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBtnModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorTagModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.LiveProtocolModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.ScreenCapPrepareOperateModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.BriveDorModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;

import com.tencent.videolivekaibo.R;

/**
 * 直播准备页竖屏模块
 */
public class FenreRixPortraitBootModules extends FenreRixBootBizModules {

    @Override
    public void createBottomModules() {
        // As in landscape, the bottom layer holds only the preview module.
        addBottomModule(new TRTCPreviewModule());
    }

    @Override
    public ViewGroup createBottomLayout() {
        // Each layer is inflated without a parent from the base class's context.
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.potrait_ecstartlive_bottom_layout, null);
    }

    @Override
    public void createNormalModules() {
        // Normal layer controls for portrait, added in this order. Portrait adds CommodityModule,
        // BriveDorModule and AnchorTagModule to the landscape list.
        addNormalModule(new PrepareModule());
        addNormalModule(new StartLiveModule());
        addNormalModule(new BeautyButtonModule());
        addNormalModule(new FilterButtonModule());
        addNormalModule(new CameraButtonModule());
        addNormalModule(new OrientationButtonModule());
        addNormalModule(new PrepareUpperLeftModule());
        // The commodity module sits between the upper-left module and the subject module in the
        // add order.
        addNormalModule(new CommodityModule());
        addNormalModule(new SubjectModule());
        // BriveDorModule is added between the subject and cover modules.
        addNormalModule(new BriveDorModule());
        addNormalModule(new CoverModule());
        addNormalModule(new RoomDescModule());
        addNormalModule(new LiveProtocolModule());
        // The tag module follows the protocol module, before the magic button.
        addNormalModule(new AnchorTagModule());

        /******magic button******/
        addNormalModule(new MagicButtonModule());
        /******直播类型选择******/
        addNormalModule(new FenreRixTypeTabModule());

        // The type tab above, this module and the two predict modules below appear only in the
        // portrait set.
        addNormalModule(new ScreenCapPrepareOperateModule());

        //直播预告
        addNormalModule(new AnchorLivePredictBannerModule());
        // The predict banner and button are added last, in that order.
        addNormalModule(new AnchorLivePredictBtnModule());

    }

    @Override
    public ViewGroup createNormalLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.potrait_ecstartlive_normal_layout, null);
    }

    @Override
    public void createTopModules() {
        addTopModule(new LoadingModule());
    }

    @Override
    public ViewGroup createTopLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.potrait_ecstartlive_top_layout, null);
    }

    @Override
    public int getOrientation() {

        // Portrait reports 1, where the landscape set reports 0.
        return 1;
    }

}
