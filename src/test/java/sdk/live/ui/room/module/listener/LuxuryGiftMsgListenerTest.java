/*
 * Feeds GiftMessage objects of message type 4 to a LuxuryGiftMsgListener built on a
 * LuxuryGiftModule. The module's component records the last ProfileInfo passed to
 * displayLuxuryGift. setUp also gives the module a ConsoleLogger and keeps the module, so a test
 * can change its room state between messages.
 */
package sdk.live.ui.room.module.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftAdapter;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftComponent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnPresentLuxuryGiftOverListener;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.download3.ConsoleLogger;
import e.n.e.wb.cache.ProfileInfo;

/**
 * Gift push to luxury display: luxury gifts are shown, unless the room is being swiped; other
 * gifts are left to the combo display.
 */
@RunWith(RobolectricTestRunner.class)
public class LuxuryGiftMsgListenerTest {

    static class RecordingComponent implements LuxuryGiftComponent {
        ProfileInfo shown;

        @Override public void init(LuxuryGiftAdapter adapter) { }
        @Override public void displayLuxuryGift(ProfileInfo giftInfo) { shown = giftInfo; }
        @Override public void setOnPresentLuxuryOverListener(OnPresentLuxuryGiftOverListener l) { }
        @Override public void hideLuxuryAnimationView() { }
        @Override public void cancelAnimation() { }
        @Override public void onCreate(View view) { }
        @Override public void onDestroy() { }
    }

    private final RecordingComponent component = new RecordingComponent();
    private LuxuryGiftModule module;
    private LuxuryGiftMsgListener listener;

    @Before
    public void setUp() {
        module = new LuxuryGiftModule();
        module.luxuryGiftComponent = component;
        module.logger = new ConsoleLogger();
        listener = new LuxuryGiftMsgListener(module);
    }

    /**
     * Only the gift type varies. Sender name, gift name and receiver id are fixed, so the
     * displayed case can be checked field by field.
     */
    private static GiftMessage message(int giftType) {
        GiftMessage message = new GiftMessage();
        message.messageType = 4;
        message.giftType = giftType;
        message.senderNameBytes = "sender".getBytes(StandardCharsets.UTF_8);
        message.giftName = "rocket";
        message.receiverId = 2002L;
        return message;
    }

    @Test
    public void luxuryGiftIsDisplayed() {
        // Gift 104 is displayed, and the ProfileInfo carries the message's fields in these slots:
        // the decoded sender name in province, the gift name in createTime and the receiver id in
        // coverUrl.
        listener.onGiftMessage(message(104));

        assertEquals("sender", component.shown.province);
        assertEquals("rocket", component.shown.createTime);
        assertEquals(2002L, component.shown.coverUrl);
    }

    @Test
    public void nothingIsShownWhileSwipingOrForOtherGifts() {
        // Gift 101 is not displayed. Then the swipe flag of the module's room state is set, and
        // gift 104, displayed in the other test, is not displayed either, so shown stays null
        // after both calls.
        listener.onGiftMessage(message(101));
        module.getRoomState().getSwipeState().isSwiping = true;
        listener.onGiftMessage(message(104));

        assertNull(component.shown);
    }
}
