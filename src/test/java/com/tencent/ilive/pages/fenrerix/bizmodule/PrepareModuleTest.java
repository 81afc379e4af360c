/*
 * Checks that PrepareModule's requestRoomInfo sends a prepare request only after the live login
 * has succeeded. The module's app-info service is a PreparedRoom whose requestPrepare records its
 * params and never calls back. The test calls requestRoomInfo once while logged out, feeds a
 * successful login reply to LiveLoginManager's reporter, and then calls requestRoomInfo again.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.live.api.login.LoginInfo;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.room.LiveSdkBoot;
import app.player.lyrics.LyricManager;
import app.session.AppSession;

/**
 * E1 (prepare page loads the room info): the prepare request goes out only once the anchor's
 * live-business login has gone through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareModuleTest {

    @Test
    public void roomInfoRequestedOnlyAfterTheLiveLogin() {
        // The SDK is started before the module takes its source and settings service from the
        // LyricManager singleton.
        LiveSdkBoot.start();
        final List<PrepareParams> sent = new ArrayList<>();
        PrepareModule module = new PrepareModule();
        module.mSource = LyricManager.getInstance().getSource();
        module.mSettingStorage = module.mSource.getService(AppSession.class);
        module.mAppInfo = new RoomDescModuleTest.PreparedRoom(new LiveRoomInfo()) {
            @Override
            public void requestPrepare(PrepareParams params, PrepareCallback callback) {
                sent.add(params);
            }
        };

        // Logging out first makes sure no earlier login lets the first request through.
        LiveLoginManager.getInstance().logout();
        module.requestRoomInfo(null);
        // Nothing is recorded, so the logged-out call sent no request.
        assertEquals(0, sent.size());

        // the live login service's reply, as LiveLoginManager.login hands it on
        LoginInfo account = new LoginInfo();
        account.anchorUid = 12345;
        account.unregisterStatus = UnregisterStatus.NORMAL;
        // Passing the account to the reporter marks the login as done without a real login call.
        LiveLoginManager.getInstance().reporter.onSuccess(account);
        module.requestRoomInfo(null);
        assertEquals(1, sent.size());
        // The one request carries roomType 0.
        assertEquals(0, sent.get(0).roomType);
    }
}
