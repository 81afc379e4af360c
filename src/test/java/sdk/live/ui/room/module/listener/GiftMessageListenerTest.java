/*
 * Feeds GiftMessage objects to a GiftMessageListener built around a ComboGiftModule whose
 * component is a recorder, then reads what reached that component. The recorder keeps only the
 * last argument of displayComboGift and of handleOverGift and ignores every other call, so a null
 * field means that path was never taken. setUp runs before each test on a fresh test instance, so
 * every test starts with an untouched recorder.
 */
package sdk.live.ui.room.module.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGiftComponent;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.NeedShowLuxuryAnimationListener;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnPresentOverGiftListener;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

/**
 * Gift push to combo display (G4): combo messages are shown, combo end messages close the combo,
 * others are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftMessageListenerTest {

    static class RecordingComponent implements ComboGiftComponent {
        ComboGiftInfo shown;
        GiftExtInfo over;

        @Override public void init(ComboGIftAdapter adapter) { }
        @Override public void displayComboGift(ComboGiftInfo wrapper) { shown = wrapper; }
        @Override public void setOnPresentOverGiftListener(OnPresentOverGiftListener l) { }
        @Override public void removeOnPresentOverGiftListener(OnPresentOverGiftListener l) { }
        @Override public void setNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener l) { }
        @Override public void removeNeedShowLuxuryAnimationListener(NeedShowLuxuryAnimationListener l) { }
        @Override public void handleOverGift(GiftExtInfo giftExtInfo) { over = giftExtInfo; }
        @Override public void hideGiftComponent() { }
        @Override public void onCreate(View view) { }
        @Override public void onDestroy() { }
    }

    private final RecordingComponent component = new RecordingComponent();
    private GiftMessageListener listener;

    @Before
    public void setUp() {
        ComboGiftModule module = new ComboGiftModule();
        // The listener reaches the component only through the module's comboGiftComponent field,
        // which is set before the listener is built.
        module.comboGiftComponent = component;
        listener = new GiftMessageListener(module);
    }

    /**
     * Every message shares one sender (1001), sender name, combo sequence 7 and count 3. Only the
     * message type and gift type vary, and the gift type is written to both giftType and type.
     */
    private static GiftMessage message(int messageType, int giftType) {
        GiftMessage message = new GiftMessage();
        message.messageType = messageType;
        message.giftType = giftType;
        message.type = giftType;
        message.consumerUin = 1001L;
        message.senderNameBytes = "sender".getBytes(StandardCharsets.UTF_8);
        message.comboSeq = 7L;
        message.comboCount = 3;
        return message;
    }

    @Test
    public void comboGiftIsDisplayedWithTheSenderItKeysOn() {
        // Message type 4 with gift 101 is displayed: consumerUin becomes senderUin and the UTF-8
        // sender bytes become the text name.
        listener.onGiftMessage(message(4, 101));

        assertEquals(1001L, component.shown.senderUin);
        assertEquals("sender", component.shown.senderName);
        assertEquals(101, component.shown.giftType);
        assertEquals(7L, component.shown.comboSeq);
        assertNull(component.over);
    }

    @Test
    public void comboEndClosesTheComboOfTheSameSender() {
        // Message type 5 goes to handleOverGift instead, carrying the same sender and the combo
        // count of 3; displayComboGift is not called.
        listener.onGiftMessage(message(5, 101));

        assertEquals(1001L, component.over.senderUin);
        assertEquals(3, component.over.comboCount);
        assertNull(component.shown);
    }

    @Test
    public void otherMessagesAreDropped() {
        // This uses the same message type 4 as the displayed case, but gift type 104 reaches
        // neither recorded call.
        listener.onGiftMessage(message(4, 104));

        assertNull(component.shown);
        assertNull(component.over);
    }
}
