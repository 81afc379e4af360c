package com.tencent.ilive.pages.fenrerix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.base.page.activity.LiveTemplateActivity;

import app.player.lyrics.LyricManager;
import lib.live.app.framework.page.FragmentFactory;
import lib.live.app.framework.page.fragment.BaseFragment;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import e.n.e.fenrerix.fragment.PageModuleProvider;
import app.service.hub.ClientInfo;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.live.api.log.Logger2;
import app.lyric.config.LyricConfig;
import app.lyric.source.LyricSource;
import app.report.click.ClickReporter;
import e.n.g.a.host.AppConfigProvider;

/**
 * 直播准备页 activity
 */
public class FenreRixActivity extends LiveTemplateActivity {

    public final String TAG = "LiveStartActivity";

    /**
     * Retargets the caller's intent at this activity. Extras and flags the caller set are kept.
     */
    public static void launch(Context context, Intent intent) {
        intent.setClass(context, FenreRixActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Back finishes the page only when there is no SessionGuard or it is not visible for this
        // activity. Otherwise the press is consumed with no effect.
        SessionGuard sessionGuard = LyricManager.getInstance().getConfig().getService(ServiceHub.class).getSessionGuard();
        if (sessionGuard == null || !sessionGuard.isVisible(this)) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // 未初始化时被系统恢复：拉起宿主页面并退出进程 (before the live SDK starts there is no source)
        LyricSource source = LyricManager.getInstance().getSource();
        if ((source == null || !source.isInitialized()) && savedInstanceState != null) {
            // This activity cannot be rebuilt without an initialized source, so it returns control
            // to the host's launcher activity and ends the process. super.onCreate is never called
            // on this path.
            LyricConfig bizContext = LyricManager.getInstance().getConfig();
            // before the SDK starts its config is null: the host's own client info names its launcher
            ClientInfo hostInfo = new AppConfigProvider();
            String className = hostInfo.getName();
            String PkgName = hostInfo.getVersion();
            if (bizContext != null) {
                ServiceHub mClientManager = bizContext.getService(ServiceHub.class);
                if (mClientManager != null) {
                    className = mClientManager.getClientInfo().getName();
                    PkgName = mClientManager.getClientInfo().getVersion();
                }
            }
            Logger2.getInstance().log("开播准备页回退", TAG, "hostPkgName = " + PkgName + ", hostLauncherName = " + className);
            // The host page is launched only when both names were found. Otherwise the activity
            // just finishes and the process exits.
            if (!TextUtils.isEmpty(PkgName) && !TextUtils.isEmpty(className)) {
                ComponentName cmpName = new ComponentName(PkgName, className);
                //跳转到调起进程的页面
                Intent intent = new Intent();
                intent.setComponent(cmpName);
                // CLEAR_TOP brings an existing host launcher instance forward and clears the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            System.exit(0);
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BaseFragment createPageFragment(boolean isLand) {
        // The cast assumes the factory returns a FenreRixFragment for LIVE_PREPARE_TEMPLATE.
        // The module set built next depends on isLand.
        FenreRixFragment fenreRixFragment = (FenreRixFragment) FragmentFactory.create(PageType.LIVE_PREPARE_TEMPLATE.value, null);
        PageModuleProvider fenreRixModuleProvider = new PageModuleProvider();
        fenreRixFragment.getModuleManager().setBizModules(fenreRixModuleProvider.buildModuleRegistry(isLand), null);
        return fenreRixFragment;
    }

    /**
     * The page's components start the album, camera and crop pages from this activity; their
     * results go on to the page (FenreRixFragment posts them to its modules).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pageFragment != null) {
            pageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
