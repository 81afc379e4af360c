/*
 * Drives MultiChatManager with encoded room-event pushes and checks which pushes it acts on by the
 * listener calls they cause. newManager builds a manager, calls registerHandlers and attaches a
 * proxy listener that writes every call into heard. push encodes one MultiChatRoomEventMsg and
 * hands its bytes to handle under PUSH_TYPE_MULTI_LINK_MIC. Each test sends its pushes in order
 * and compares the whole of heard.
 */
package multichat.link;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import sytato.bizinfo.SytaToListener;

/**
 * The multi-anchor link's push filter: after a chat ends, pushes no newer than its end are stale
 * and dropped; while a chat runs, pushes of another chat are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiChatManagerTest {
    /**
     * Filled by the proxy listener; JUnit makes a new test instance for each test, so every test
     * starts with this list empty.
     */
    final List<String> heard = new ArrayList<>();

    MultiChatManager newManager() {
        MultiChatManager manager = new MultiChatManager();
        manager.registerHandlers();
        manager.addListener((SytaToListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SytaToListener.class}, (p, method, args) -> {
                    // Any listener method lands here and returns null. The call is logged as its
                    // name plus its first String argument, or as its name alone when no argument
                    // is a String.
                    for (Object arg : args) {
                        if (arg instanceof String) {
                            heard.add(method.getName() + " " + arg);
                            return null;
                        }
                    }
                    heard.add(method.getName());
                    return null;
                }));
        return manager;
    }

    void push(MultiChatManager manager, int eventType, String chatId, long msgTs) {
        MultiChatRoomEventMsg msg = new MultiChatRoomEventMsg();
        msg.eventType = eventType;
        msg.version = 1;
        msg.chatId = chatId;
        msg.msgTs = msgTs;
        manager.handle(MultiChatManager.PUSH_TYPE_MULTI_LINK_MIC, MessageNano.toByteArray(msg), null);
    }

    @Test
    public void pushesNoNewerThanTheLastEndAreDropped() {
        MultiChatManager manager = newManager();
        push(manager, MultiChatManager.EVENT_TYPE_END, "c1", 5000);
        // Dropped because its msgTs of 5000 equals the end's 5000, so it is not newer. Only the
        // 6000 push of c2 reaches onAnchorJoined.
        push(manager, MultiChatManager.EVENT_TYPE_INVITE, "c2", 5000);
        push(manager, MultiChatManager.EVENT_TYPE_INVITE, "c2", 6000);

        assertEquals("[onSytaToClosed c1, onAnchorJoined c2]", heard.toString());
    }

    @Test
    public void pushesOfAnotherChatAreDroppedWhileOneRuns() {
        MultiChatManager manager = newManager();
        push(manager, MultiChatManager.EVENT_TYPE_UPDATE_INFO, "c1", 1000);
        // Dropped because c1, started by the update at 1000, is still running; the end of c1 at
        // 3000 is then heard.
        push(manager, MultiChatManager.EVENT_TYPE_INVITE, "c2", 2000);
        push(manager, MultiChatManager.EVENT_TYPE_END, "c1", 3000);

        assertEquals("[onSytaToStart c1, onSytaToClosed c1]", heard.toString());
    }
}
