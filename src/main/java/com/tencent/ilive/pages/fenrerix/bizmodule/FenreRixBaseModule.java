/*
 * Base for the preparation page's modules. It keeps the page config passed to setConfig, and
 * onCreate fetches BizService and LoginService2 from LyricManager's source. onCreate then calls
 * the initViews and registerEvents hooks in that order, so a subclass's overrides run inside
 * super.onCreate, before the rest of its own onCreate. The onFenreRix hooks are empty for
 * subclasses to override. Room id and program id come from BizService's live room info, both for
 * the getters and for tagging report events.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.ilive.base.bizmodule.BaseBizModule;

import app.image2.ImageLoader;
import app.live.api.login.LoginService2;
import app.live.api.report.EventBuilder;
import com.tencent.ilive.base.page.BaseComponent;
import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.fenrerix.report.FenreRixReport;
import app.lyric.source.LyricSource;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;

public class FenreRixBaseModule extends BaseBizModule {

    public FenreRixConfig config;
    public BizService bizService;
    public LoginService2 loginService;

    @Override
    public <T extends BaseComponent> void setConfig(T child) {
        // Throws ClassCastException if child is not a FenreRixConfig.
        config = (FenreRixConfig) child;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // Both services are cached here once, while getRoomInfo asks the source for BizService
        // again on every call.
        bizService = LyricManager.getInstance().getSource().getService(BizService.class);
        loginService = LyricManager.getInstance().getSource().getService(LoginService2.class);

        initViews();
        registerEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy, getConfig returns null.
        config = null;
    }

    /**
     * The live SDK's service container (LyricManager's source), where the page's services are.
     */
    public LyricSource getLoginManager() {
        return LyricManager.getInstance().getSource();
    }

    public BaseComponent getConfig() {
        return config;
    }

    @Nullable
    public LiveRoomInfo getRoomInfo() {
        // A missing source or a missing BizService each yields null rather than an exception.
        final LyricSource loginManager = getLoginManager();
        if (loginManager == null) {
            return null;
        }

        BizService roomEngineService = loginManager.getService(BizService.class);
        if (roomEngineService == null) {
            return null;
        }
        return roomEngineService.getLiveRoomInfo();
    }

    /**
     * The host's image loader, from the live config.
     */
    public ImageLoader getImageLoader() {
        return LyricManager.getInstance().getConfig().getService(ImageLoader.class);
    }

    public String getProgramId() {
        LiveRoomInfo roomInfo = getRoomInfo();
        // With no room info the result is an empty string rather than null.
        if (roomInfo == null) {
            return "";
        }
        return roomInfo.programId;
    }

    public String getRoomId() {
        LiveRoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return "";
        }
        // The numeric id becomes text, e.g. roomId 1024 gives "1024".
        return String.valueOf(roomInfo.roomId);
    }

    /**
     * 打点
     * @param reportBuilder    打点数据
     */
    public void reportEvent(EventBuilder reportBuilder) {
        // bizService must already be set. The ids are also stored in static FenreRixReport
        // fields, and send is called even when neither value was added.
        if (bizService.getLiveRoomInfo() != null) {
            String roomId = String.valueOf(bizService.getLiveRoomInfo().roomId);
            String programId = bizService.getLiveRoomInfo().programId;
            reportBuilder.addKeyValue("roomid", roomId);
            reportBuilder.addKeyValue("program_id", programId);
            FenreRixReport.roomId = roomId;
            FenreRixReport.programId = programId;
        }
        // The anchor key is added only when login info exists, and its uid is sent as text.
        if (loginService != null && loginService.getLoginInfo() != null) {
            String anchorId = String.valueOf(loginService.getLoginInfo().uid);
            reportBuilder.addKeyValue("anchor", anchorId);
            FenreRixReport.anchor = anchorId;
        }

        reportBuilder.send();
    }

    /**
     * Empty lifecycle hooks that subclasses override as needed; initViews and registerEvents are
     * invoked from onCreate above.
     */
    public void onFenreRixStart() {}

    public void initViews() {}

    public void registerEvents() {}

    public void onFenreRix() {}

    public void onFenreRixEnd() {}

}
