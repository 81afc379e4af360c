/*
 * Checks that RoomDescModule shows the prepared room's title with its default-title hint only
 * once, then shows a chosen program's title only once. PreparedRoom and TitleBox are
 * package-visible so the gift, cover and prepare tests reuse them. TitleBox turns each call it
 * receives into one string in a shared list, so the list holds both the order and the count of
 * what the module showed.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.LiveContext;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.ShutLiveCallback;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;
import app.live.component.LiveUiComponent;
import app.live.component.LoggerProvider;
import app.live.component.MessageCallback;

/**
 * E5 (title on the prepare page): the prepared room's title goes into the title box once, with the
 * server's default title as hint; a chosen scheduled program puts its own title there, once.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDescModuleTest {

    @Test
    public void roomTitleShownOnceThenTheChosenProgramTitle() {
        LiveRoomInfo info = new LiveRoomInfo();
        info.name = "我的直播间";
        info.defaultRoomName = "默认标题";
        CoverItem program = new CoverItem();
        program.programId = "p1";
        program.roomTitle = "周末预告";
        info.coverItems = Collections.singletonList(program);

        final List<String> shown = new ArrayList<>();
        RoomDescModule module = new RoomDescModule();
        module.bizService = new PreparedRoom(info);
        module.roomDescView = new TitleBox(shown);

        // The first load passes the room name and the default name to reportEvent, which TitleBox
        // joins as "name|hint". The second load must add nothing.
        module.loadRoomDesc();
        module.loadRoomDesc();
        assertEquals(Collections.singletonList("我的直播间|默认标题"), shown);

        // "p1" matches the program's id, so updateRoomDesc picks that program's title.
        module.targetRoomId = "p1";
        module.updateRoomDesc();
        module.updateRoomDesc();
        assertEquals("周末预告", shown.get(shown.size() - 1));
        // Two entries in total: the room title from the first load plus one program title, so the
        // second updateRoomDesc added nothing.
        assertEquals(2, shown.size());
    }

    /**
     * Returns the very LiveRoomInfo it was given, so tests can change its fields after wiring.
     * Every other BizService method does nothing and never calls a callback.
     */
    static class PreparedRoom implements BizService {
        final LiveRoomInfo info;

        PreparedRoom(LiveRoomInfo info) {
            this.info = info;
        }

        @Override
        public LiveRoomInfo getRoomInfo() {
            return info;
        }

        @Override
        public void setContext(LiveContext context) {
        }

        @Override
        public void startFenreRix(PrepareParams params, PrepareCallback callback) {
        }

        @Override
        public void startLive(StartLiveInfo info, StartLiveCallback callback) {
        }

        @Override
        public void shutLive(String programId, ShutLiveCallback callback) {
        }

        @Override
        public void onCreate(Context context) {
        }

        @Override
        public void onDestroy() {
        }
    }

    /**
     * Records reportEvent as "title|hint" and showTip as the title alone, in call order; the other
     * methods are left empty.
     */
    static class TitleBox implements LiveUiComponent {
        final List<String> shown;

        TitleBox(List<String> shown) {
            this.shown = shown;
        }

        @Override
        public void reportEvent(String title, String hint) {
            shown.add(title + "|" + hint);
        }

        @Override
        public void showTip(String title) {
            shown.add(title);
        }

        @Override
        public void setCallback(MessageCallback callback) {
        }

        @Override
        public void setLoggerProvider(LoggerProvider provider) {
        }

        @Override
        public void onCreate(View view) {
        }

        @Override
        public void onDestroy() {
        }
    }
}
