/*
 * Sets AnchorMiviRexModule's context, containers and toaster fields directly instead of building a
 * room around it. The first test drives onNetWorkChange with the holder's inMiviRex flag off and
 * then on, and finds the overlay by its "network_error" tag. The second test sends two sticker
 * events with invite results. It collects text toasts as strings and resource-id toasts as
 * Integers in one list, so the order of failure and success can be compared at once.
 */
package com.tencent.kaibo.openlive.livemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.api.toast.ToastHelper;
import app.res4.StringResources;
import app.room.fragment.RoomComponentHolder;
import sytato.bizinfo.AnchorBasicBizInfo;
import sytato.bizinfo.SeatInviteInfo;
import sytato.bizinfo.SytaToRoomInfo;

/**
 * A lost network shows one error overlay over the anchor's seat while the room is in a
 * multi-anchor link, and a regained network removes it; outside a link nothing is shown. The answer
 * to an invitation names the first anchor that could not be invited and how many failed, before
 * any success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorMiviRexModuleTest {

    @Test
    public void networkErrorOverlayOnlyDuringMultiLink() {
        AnchorMiviRexModule module = new AnchorMiviRexModule();
        module.context = RuntimeEnvironment.getApplication();
        module.actionContainer = new FrameLayout(module.context);
        RoomComponentHolder holder = new RoomComponentHolder();
        // setConfig links the module to this holder, whose reporter carries the inMiviRex flag
        // switched later in the test.
        module.setConfig(holder);

        // The flag is still false, so the (true, false) call leaves the container without an
        // overlay.
        module.onNetWorkChange(true, false);
        assertNull(module.actionContainer.findViewWithTag("network_error"));

        holder.getReporter().inMiviRex = true;
        // Two identical calls in a row still leave a single child, so a repeated loss does not
        // stack overlays.
        module.onNetWorkChange(true, false);
        module.onNetWorkChange(true, false);
        assertNotNull(module.actionContainer.findViewWithTag("network_error"));
        assertEquals(1, module.actionContainer.getChildCount());

        // The opposite call, (false, true), takes away the overlay found by its tag.
        module.onNetWorkChange(false, true);
        assertNull(module.actionContainer.findViewWithTag("network_error"));
    }

    @Test
    public void inviteAnswerNamesFailedAnchorsFirst() {
        AnchorMiviRexModule module = new AnchorMiviRexModule();
        // listLayout only has to exist here; the toaster stores text as String and resource ids as
        // Integer so both kinds share one list.
        module.listLayout = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> toasts = new ArrayList<>();
        module.toaster = new ToastHelper() {
            @Override
            public void showToast(CharSequence text, int type) {
                toasts.add(text.toString());
            }

            @Override
            public void showToast(int resId, int type) {
                toasts.add(resId);
            }

            @Override
            public void onCreate(Context context) {
            }

            @Override
            public void onDestroy() {
            }
        };
        // Only this entry has anchor info with a nickname; the second entry is a bare
        // SeatInviteInfo, and both count among the failures.
        SeatInviteInfo failed = new SeatInviteInfo();
        failed.anchorInfo = new AnchorBasicBizInfo();
        failed.anchorInfo.nickname = "A";

        // The first event carries two failed invites and an empty long array; the second carries
        // no failures and one id, and it is the second that produces the success toast.
        module.onStickerEvent(new SytaToRoomInfo("r", Arrays.asList(failed, new SeatInviteInfo()), new long[0], 30), 0, "");
        module.onStickerEvent(new SytaToRoomInfo("r", new ArrayList<>(), new long[]{5}, 30), 0, "");

        // The first toast is text built from the first failed nickname "A" and the count 2, and it
        // comes before the success toast, which is sent as a resource id.
        assertEquals(Arrays.asList("A\u7b492\u4eba\u9080\u8bf7\u5931\u8d25", StringResources.multi_link_mic_invite_success), toasts);
    }
}
