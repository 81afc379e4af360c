/*
 * Runs ComboGiftComponentImpl against a proxy adapter with two ComboGiftAnimater slots, top and
 * bottom, under one root. The adapter answers gift details from knownGifts and records each detail
 * query, so the test can answer later by hand or let it time out. The main looper is advanced to
 * move gifts through the time slices into a slot. The time slice controller's maps are read to see
 * what is still waiting. Over notices are collected in over.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import app.download3.ConsoleLogger;
import app.image2.ImageLoader;
import app.session.AppSession;
import combo.gift.ui.controller.ComboGiftInfoListener;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * G4: a combo gift of another user reaches a slot through the time slices, counts up to its combo
 * count, fades out and only then is reported as over; gifts whose detail is unknown are queried
 * one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboGiftComponentImplTest {

    /**
     * Every proxy call is answered by the given function from the method name and arguments alone.
     */
    private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answers.apply(method.getName(), args)));
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Details are keyed by an int gift id, which is why the adapter narrows its Long argument
     * before the lookup.
     */
    private final Map<Integer, ComboGiftDetail> knownGifts = new HashMap<>();
    /**
     * The id and the listener of each query are stored in the same order, so index 0 of both
     * belongs to the first query.
     */
    private final List<Long> queriedIds = new ArrayList<>();
    private final List<OnQueryCGInfoListener> queries = new ArrayList<>();
    private final List<GiftExtInfo> over = new ArrayList<>();
    private ComboGiftAnimater top;
    private ComboGiftAnimater bottom;
    private ComboGiftComponentImpl component;

    private static ComboGiftDetail detail(int id, String name) {
        ComboGiftDetail detail = new ComboGiftDetail();
        detail.id = id;
        detail.name = name;
        return detail;
    }

    /**
     * A fresh ComboGiftInfo is built per call, and the component writes the gift name back into
     * that same object.
     */
    private static ComboGiftInfo gift(int giftId, long senderUin, long comboSeq, int comboCount) {
        ComboGiftInfo gift = new ComboGiftInfo();
        gift.giftId = giftId;
        gift.giftType = 101;
        gift.senderUin = senderUin;
        gift.comboSeq = comboSeq;
        gift.comboCount = comboCount;
        return gift;
    }

    @Before
    public void setUp() {
        ImageLoader images = proxy(ImageLoader.class, (name, args) -> null);
        AppSession session = proxy(AppSession.class, (name, args) -> "getApplication".equals(name) ? context : null);
        ConsoleLogger logger = new ConsoleLogger();
        // The account uin is 1 and the anchor uin is 2, so a gift sent by 1 is treated as the
        // viewer's own combo.
        ComboGIftAdapter adapter = proxy(ComboGIftAdapter.class, (name, args) -> {
            switch (name) {
                // args[1] comes in as a boxed Long; it is unboxed and then narrowed to int so that
                // it matches the Integer keys in knownGifts.
                case "getComboGiftInfo": return knownGifts.get((int) (long) (Long) args[1]);
                case "queryComboGiftInfo":
                    // Only queries that pass a ComboGiftInfoListener are recorded; other query
                    // calls are ignored.
                    if (args[1] instanceof ComboGiftInfoListener) {
                        queriedIds.add((Long) args[0]);
                        queries.add((OnQueryCGInfoListener) args[1]);
                    }
                    return null;
                case "getLogger": return logger;
                case "getImageLoaderInterface": return images;
                case "getAppGeneralInfoService": return session;
                case "getComboGiftLogoUrl": return "logo";
                case "getAccountUin": return 1L;
                case "getAnchorUin": return 2L;
                default: return null;
            }
        });

        // Both slots start INVISIBLE, so a slot turns visible only when a gift is placed in it;
        // the bottom slot is the one filled first in these tests.
        FrameLayout root = new FrameLayout(context);
        top = new ComboGiftAnimater(context);
        bottom = new ComboGiftAnimater(context);
        top.setVisibility(View.INVISIBLE);
        bottom.setVisibility(View.INVISIBLE);
        root.addView(top);
        root.addView(bottom);
        component = new ComboGiftComponentImpl();
        component.init(adapter);
        component.onCreate(root);
        component.setOnPresentOverGiftListener(over::add);
    }

    @Test
    public void comboGiftRunsThroughATimeSliceAndEndsWithOneOverNotice() {
        knownGifts.put(5, detail(5, "rose"));
        component.displayComboGift(gift(5, 1001L, 9L, 3));

        // After 1.5 s the gift from 1001 sits in the bottom slot, showing "*3" and the name rose,
        // while the top slot stays unused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals("*3", ComboGiftAnimater.getGiftCount(bottom).getText().toString());
        assertEquals("rose", ComboGiftAnimater.getCurrentEvent(bottom).giftName);
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(0, over.size());

        // Five more seconds end the animation: the slot is no longer visible and its listener is
        // cleared, yet no over notice has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(View.VISIBLE, bottom.getVisibility());
        assertNull(ComboGiftAnimater.getAnimaListener(bottom));
        assertEquals(0, over.size());

        // the finished combo waits playDuration + 2 s (wall clock) before it is reported as over
        for (TimeSliceSetController.GiftPlayInfo info : component.giftManager.timeSliceController.delayClearMap.values()) {
            // Moving every waiting timestamp 2000 ms back makes each entry look 2 s older, so the
            // next 2 s of looper time is enough to pass the wait.
            info.timestamp -= 2000;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Exactly one over notice arrives, carrying the combo count 3 and sender 1001 from the
        // gift.
        assertEquals(1, over.size());
        assertEquals(3, over.get(0).comboCount);
        assertEquals(1001L, over.get(0).senderUin);
    }

    @Test
    public void unknownGiftsAreQueriedOneAtATimeAndShownWhenTheirDetailArrives() {
        ComboGiftInfo first = gift(7, 1001L, 1L, 1);
        ComboGiftInfo second = gift(8, 1002L, 1L, 1);
        component.displayComboGift(first);
        component.displayComboGift(second);
        // Both gifts lack a detail, but only gift 7 is queried while its query is still open.
        assertEquals(Collections.singletonList(7L), queriedIds);

        // Answering the first query starts the query for gift 8.
        queries.get(0).onGetComboGiftInfo(detail(7, "star"));
        assertEquals(Arrays.asList(7L, 8L), queriedIds);
        shadowOf(Looper.getMainLooper()).idle();

        // the answer for the second query arrives within its 5 s
        queries.get(1).onGetComboGiftInfo(detail(8, "moon"));
        // Each answer writes the gift name into the ComboGiftInfo that was passed to
        // displayComboGift.
        assertEquals("star", first.giftName);
        assertEquals("moon", second.giftName);
        // Both gifts end up held by the controller, either still waiting for a slice or already
        // waiting to be cleared.
        assertEquals(2, component.giftManager.timeSliceController.comboGiftInfoMap.size()
                + component.giftManager.timeSliceController.delayClearMap.size());
    }

    @Test
    public void aQueryWithoutAnswerTimesOutAndTheNextQueuedGiftIsQueried() {
        component.displayComboGift(gift(7, 1001L, 1L, 1));
        component.displayComboGift(gift(8, 1002L, 1L, 1));
        // After 5.1 s with no answer, the query for 7 has timed out and gift 8 has been queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(Arrays.asList(7L, 8L), queriedIds);

        // a late answer for the dropped query shows nothing
        queries.get(0).onGetComboGiftInfo(detail(7, "star"));
        // The dropped gift 7 is not added to the waiting map, even though its detail now arrives.
        assertEquals(0, component.giftManager.timeSliceController.comboGiftInfoMap.size());
    }

    @Test
    public void ownComboStartsAtOnceAndLaterCountsMergeIntoTheSameSlot() {
        knownGifts.put(5, detail(5, "rose"));
        // Both infos share sender 1 and combo sequence 4; the second raises the count from 1 to 3
        // in the same combo.
        component.displayComboGift(gift(5, 1L, 4L, 1));
        component.displayComboGift(gift(5, 1L, 4L, 3));
        // After 2.5 s the bottom slot shows "*3", the top slot was never used, and nothing is left
        // waiting in the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals("*3", ComboGiftAnimater.getGiftCount(bottom).getText().toString());
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(0, component.giftManager.timeSliceController.comboGiftInfoMap.size());
    }
}
