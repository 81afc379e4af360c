/*
 * Checks the chat room's approval switch through real module code. A ServiceManager of recording
 * fakes backs a real LyricLine engine whose PushModule case is a SytaToChatRoom. The global
 * LyricManager source is pointed at that container and engine so the module finds them. The module
 * is attached, created and then driven through a ChatRoomDelegate. Turning approval on must issue
 * setVoiceEnabled, and the switch must read on only after that call's callback succeeds.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.base.service.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.chatroom2.ChatRoomApi;
import app.chatroom2.JoinCallback;
import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.storage.Storage;
import app.live.api.toast.ToastHelper;
import app.live.api.report.ReportService;
import app.live.room.api.GiftResService;
import app.lyric.model.LyricLine;
import app.lyric.source.LyricSource;
import app.mic.callback.SytaToChatRoom;
import app.player.lyrics.LyricManager;
import app.room.adapter.ChatRoomDelegate;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import live.module.api.PushModule;
import room.presenter.RoomController;
import testutil.Fakes;

/**
 * I9 (chat-room approval): the room module reaches the room engine's chat room; the "need approval"
 * switch is saved through the chat-room service and reads back on once the service agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorChatRoomModuleTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    /**
     * Puts the global source back, since the test points it at its own container and engine.
     */
    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void approvalSwitchIsSavedThroughTheChatRoomService() {
        // Records every call on the chat-room service; the approval call is looked up here after
        // creation noise is cleared.
        List<Object[]> chatRoom = new ArrayList<>();
        ServiceManager roomServices = new ServiceManager();
        roomServices.registerService(ChatRoomApi.class, Fakes.of(ChatRoomApi.class, chatRoom));
        roomServices.registerService(RoomController.class, Fakes.of(RoomController.class));
        roomServices.registerService(ToastHelper.class, Fakes.of(ToastHelper.class));
        roomServices.registerService(ReportService.class, Fakes.of(ReportService.class));
        // getLoginInfo answers an empty LoginInfo rather than nothing, and getLiveInfo below
        // answers a live whose RoomComponent is empty.
        roomServices.registerService(LoginService2.class, Fakes.of(LoginService2.class, "getLoginInfo", new LoginInfo()));
        RoomAudienceInfo live = new RoomAudienceInfo();
        live.roomInfo = new RoomComponent();
        roomServices.registerService(GiftResService.class, Fakes.of(GiftResService.class, "getLiveInfo", live));
        // The engine is built over roomServices, so the services it looks up are the fakes
        // registered above.
        LyricLine engine = new LyricLine(RuntimeEnvironment.getApplication(), roomServices, 1L, true);
        engine.liveCases.put(PushModule.class, new SytaToChatRoom(roomServices));
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return roomServices;
            }
        };
        // The engine is set on the new source object after the replacement, not on the saved one.
        LyricManager.getInstance().source.currentRoomEngine = engine;
        BootBizModules page = new BootBizModules() {
        };
        // The page registers Storage for the module; the chat services come through the global
        // source instead.
        page.serviceManager.registerService(Storage.class, Fakes.of(Storage.class));
        AnchorChatRoomModule module = new AnchorChatRoomModule();
        module.attach(page, new FrameLayout(RuntimeEnvironment.getApplication()));
        module.onCreate(RuntimeEnvironment.getApplication());
        ChatRoomDelegate options = new ChatRoomDelegate(module);
        // Drops the calls made while the module was created, so the lookup below finds the one
        // made by the switch.
        chatRoom.clear();

        // Turning approval on calls setVoiceEnabled with true and a callback, and the switch still
        // reads off until that callback runs.
        options.onVerifyChanged(true);
        Object[] set = Fakes.args(chatRoom, "setVoiceEnabled");
        assertEquals(true, set[0]);
        assertFalse(options.isVerifyRequired());
        ((JoinCallback) set[1]).onSuccess();
        // The callback's success is what turns the switch on.
        assertTrue(options.isVerifyRequired());
    }
}
