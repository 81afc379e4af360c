/*
 * Checks that BriveDorModule sets the gift switch from the prepared room only on its first onLoad.
 * The test runs onLoad twice and changes the room's gift flag between the two calls. GiftSwitch
 * records every value the module hands to setEnabled, so the list shows how often the switch was
 * set and with what.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.biz.startliveapi.model.LiveRoomInfo;
import sticker.listener.ActionListener;
import sticker.listener.LoggerProvider;
import sticker.listener.StickerPanelComponent;
import sticker.listener.VisibilityListener;

/**
 * E16 (gift switch on the prepare page): the switch starts as the prepared room allows gifts, set
 * once; a room without gifts shows it off.
 */
@RunWith(RobolectricTestRunner.class)
public class BriveDorModuleTest {

    @Test
    public void giftSwitchFollowsTheRoomOnce() {
        LiveRoomInfo info = new LiveRoomInfo();
        // With noGift true, the first load should turn the switch off, which records false.
        info.noGift = true;
        final List<Boolean> states = new ArrayList<>();
        BriveDorModule module = new BriveDorModule();
        // PreparedRoom hands back this same info object, so changing info.noGift after wiring is
        // visible to the module on its next onLoad.
        module.bizService = new RoomDescModuleTest.PreparedRoom(info);
        module.giftComponent = new GiftSwitch(states);

        module.onLoad();
        // If onLoad set the switch on each load, this second load would append true, the list
        // would be [false, true], and the assertion would fail.
        info.noGift = false;
        module.onLoad();

        assertEquals(Collections.singletonList(false), states);
    }

    /**
     * Records each setEnabled value in call order; every other component method is left empty.
     */
    static class GiftSwitch implements StickerPanelComponent {
        final List<Boolean> states;

        GiftSwitch(List<Boolean> states) {
            this.states = states;
        }

        @Override
        public void setEnabled(boolean switchOn) {
            states.add(switchOn);
        }

        @Override
        public void setActionListener(ActionListener listener) {
        }

        @Override
        public void setVisibilityListener(VisibilityListener visibilityListener) {
        }

        @Override
        public void setLoggerProvider(LoggerProvider loggerProvider) {
        }

        @Override
        public void setLoading(boolean show) {
        }

        @Override
        public void onCreate(View view) {
        }

        @Override
        public void onDestroy() {
        }
    }
}
