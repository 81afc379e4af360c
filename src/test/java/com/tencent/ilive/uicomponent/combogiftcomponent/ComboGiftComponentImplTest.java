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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.download3.ConsoleLogger;
import app.image2.ImageLoader;
import app.session.AppSession;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * G4: a combo gift of another user reaches a slot through the time slices, counts up to its combo
 * count, fades out and only then is reported as over.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboGiftComponentImplTest {

    private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answers.apply(method.getName())));
    }

    @Test
    public void comboGiftRunsThroughATimeSliceAndEndsWithOneOverNotice() {
        Context context = RuntimeEnvironment.getApplication();
        ComboGiftDetail detail = new ComboGiftDetail();
        detail.id = 5;
        detail.name = "rose";
        ImageLoader images = proxy(ImageLoader.class, name -> null);
        AppSession session = proxy(AppSession.class, name -> "getApplication".equals(name) ? context : null);
        ConsoleLogger logger = new ConsoleLogger();
        ComboGIftAdapter adapter = proxy(ComboGIftAdapter.class, name -> {
            switch (name) {
                case "getComboGiftInfo": return detail;
                case "getLogger": return logger;
                case "getImageLoaderInterface": return images;
                case "getAppGeneralInfoService": return session;
                case "getComboGiftLogoUrl": return "logo";
                case "getAccountUin": return 1L;
                case "getAnchorUin": return 2L;
                default: return null;
            }
        });

        FrameLayout root = new FrameLayout(context);
        ComboGiftAnimater top = new ComboGiftAnimater(context);
        ComboGiftAnimater bottom = new ComboGiftAnimater(context);
        top.setVisibility(View.INVISIBLE);
        bottom.setVisibility(View.INVISIBLE);
        root.addView(top);
        root.addView(bottom);
        ComboGiftComponentImpl component = new ComboGiftComponentImpl();
        component.init(adapter);
        component.onCreate(root);
        List<GiftExtInfo> over = new ArrayList<>();
        component.setOnPresentOverGiftListener(over::add);

        ComboGiftInfo gift = new ComboGiftInfo();
        gift.giftId = 5;
        gift.giftType = 101;
        gift.senderUin = 1001L;
        gift.senderName = "fan";
        gift.comboSeq = 9L;
        gift.comboCount = 3;
        component.displayComboGift(gift);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals("*3", ComboGiftAnimater.getGiftCount(bottom).getText().toString());
        assertEquals("rose", ComboGiftAnimater.getCurrentEvent(bottom).giftName);
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(0, over.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(View.VISIBLE, bottom.getVisibility());
        assertNull(ComboGiftAnimater.getAnimaListener(bottom));
        assertEquals(0, over.size());

        // the finished combo waits playDuration + 2 s (wall clock) before it is reported as over
        for (TimeSliceSetController.GiftPlayInfo info : component.giftManager.timeSliceController.delayClearMap.values()) {
            info.timestamp -= 2000;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, over.size());
        assertEquals(3, over.get(0).comboCount);
        assertEquals(1001L, over.get(0).senderUin);
    }
}
