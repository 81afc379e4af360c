package com.tencent.kaibo.openlive.livemodule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;
import com.tencent.qqlive.protocol.pb.LivePopularIntervention;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.builder.ComponentBuilder;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageChannel;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.room.fragment.RoomComponentHolder;
import app.service.hub.ServiceHub;
import okio.ByteString;
import room.audience.ui.AudienceInfo2;
import testutil.Fakes;

/**
 * G5 (audience list): entering the room shows its audience strip and listens to the room's
 * popularity push (cmd 161 on channel 0xec); a tap on the strip opens the list, and a user tapped in
 * it asks for that user's mini card.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomAudienceModuleTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricConfig savedConfig = LyricManager.getInstance().config;

    @After
    public void tearDown() {
        LyricManager.getInstance().config = savedConfig;
    }

    @Test
    public void stripShowsPopularityAndAListedUserOpensTheMiniCard() {
        List<Object[]> ui = new ArrayList<>();
        List<Object[]> channel = new ArrayList<>();
        BootBizModules page = new BootBizModules() {
        };
        page.getComponentFactory().register(RoomAudienceUIInterface.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return Fakes.of(RoomAudienceUIInterface.class, ui);
            }
        });
        page.serviceManager.registerService(PushClientFactory.class, Fakes.of(PushClientFactory.class,
                "getMessageChannel", Fakes.of(MessageChannel.class, channel)));
        LyricManager.getInstance().config = new LyricConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == ServiceHub.class ? serviceClass.cast(Fakes.of(ServiceHub.class)) : null;
            }
        };
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.id = 100L;
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        holder.roomComponents.anchorInfo.id = 7L;
        LiveRoomAudienceModule module = new LiveRoomAudienceModule();
        module.attach(page, new FrameLayout(RuntimeEnvironment.getApplication()));
        module.setConfig(holder);
        module.onCreate(RuntimeEnvironment.getApplication());
        List<ClickUserHeadEvent> cards = new ArrayList<>();
        page.getEventBus().observe(ClickUserHeadEvent.class, cards::add);

        module.onEnterRoom(true);
        assertEquals(100L, Fakes.args(ui, "onEnterRoom")[1]); // the anchor, then the room whose users it lists
        Object[] open = Fakes.args(channel, "open");
        assertEquals(0xec, open[0]);
        LivePopularIntervention popularity = new LivePopularIntervention.Builder().popular_value(321).build();
        ((MessageHandler) open[1]).handle(0xec, LiveSDKExtData.ADAPTER.encode(new LiveSDKExtData.Builder().cmd(161)
                .data(ByteString.of(LivePopularIntervention.ADAPTER.encode(popularity))).build()), null);
        assertEquals(321, Fakes.args(ui, "updatePopularityNumber")[0]);

        View strip = new View(RuntimeEnvironment.getApplication());
        ((AudienceClickListener) Fakes.args(ui, "setAudienceClickListener")[0]).onClick(0, strip);
        AudienceInfo2 user = new AudienceInfo2();
        user.userId = 55L;
        user.nickname = "fan";
        ((AudienceClickListener) Fakes.args(ui, "showUserListPan")[0]).onUserClick(user, strip, false, true);
        assertEquals(55L, cards.get(0).userId);
        assertEquals(MiniCardClickFrom.ROOM_AUDIENCE_BOTTOM, cards.get(0).clickFrom);
    }
}
