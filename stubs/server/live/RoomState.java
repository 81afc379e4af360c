// Part of the live servers' stand-in (see LiveServer): what the servers know, in memory. One anchor's
// room and its current program, with what happened in it, from which every reply is computed.
package server.live;

import com.tencent.ilivesdk.startliveservice.nano.RoomRichTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomState {

    /** The program's status, in the order the anchor goes through it. */
    public static final int NONE = 0, PREPARED = 1, SET = 2, LIVE = 3, CLOSED = 4;

    /** Room ids are handed out from here, one room for each anchor. */
    static final long FIRST_ROOM_ID = 100001L;

    public static final class User {
        public final long uid;
        public String nickName = "";
        public String logo = "";
        /** The user's uid on the app servers, as its chat named it. */
        public String businessUid = "";

        User(long uid) {
            this.uid = uid;
        }
    }

    /**
     * One message of the room, as the pull hands it back: channel id, data and its sequence; a
     * notice to one user (to, 0 for the whole room) reaches only that user's pull.
     */
    public static final class Message {
        public final int channel;
        public final long seq;
        public final long uid;
        public final byte[] data;
        public long to;

        Message(int channel, long seq, long uid, byte[] data) {
            this.channel = channel;
            this.seq = seq;
            this.uid = uid;
            this.data = data;
        }
    }

    public final Map<Long, Long> roomOfAnchor = new HashMap<>();
    public long anchorUid;
    public long roomId;
    public String programId = "";
    public int programCount;
    public int status = NONE;
    public final Map<Integer, String> attributes = new HashMap<>();
    /** The room's title labels as the anchor last set them. */
    public RoomRichTitle tags;
    public long startTime;
    public long endTime;
    public int heartbeats;
    public int gear;
    public int heartbeatSeconds = 10;
    public int pullIntervalMillis = 1000;

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** Viewers in the room now, and every viewer that came during the program. */
    public final Set<Long> audience = new LinkedHashSet<>();
    public final Set<Long> visitors = new LinkedHashSet<>();
    public final List<Message> messages = new ArrayList<>();
    public int chatCount;
    public long likes;
    /** The goods on sale in the room, as the operators put them on sale (Operator). */
    public final List<String> goods = new ArrayList<>();
    /** The room's admins, and its muted and kicked-out users with the time each was so. */
    public final Set<Long> admins = new LinkedHashSet<>();
    public final Map<Long, Long> muted = new LinkedHashMap<>();
    public final Map<Long, Long> kicked = new LinkedHashMap<>();
    /** The reports users made, as "reporter>reportee:type". */
    public final List<String> reports = new ArrayList<>();
    /** The chat rooms by chat id, the chat room of each live room while its live runs, and the anchors that approve joins. */
    final Map<String, ChatRoomHandlers.ChatRoom> chatRooms = new HashMap<>();
    final Map<Long, String> chatRoomOf = new HashMap<>();
    final Set<Long> needApproval = new LinkedHashSet<>();
    /** The link mics between anchors, by chat id. */
    final Map<String, MultiChatHandlers.MultiChat> multiChats = new LinkedHashMap<>();
    /** The watch-together video task running in the room, if any. */
    AccompanyHandlers.Task accompany;

    public User user(long uid) {
        User user = users.get(uid);
        if (user == null) {
            user = new User(uid);
            users.put(uid, user);
        }
        return user;
    }

    /**
     * The anchor's room (the same one each time), with a new program when the last one ended; the
     * room keeps its last title, cover and labels.
     */
    public void prepare(long anchor) {
        Long room = roomOfAnchor.get(anchor);
        if (room == null) {
            room = FIRST_ROOM_ID + roomOfAnchor.size();
            roomOfAnchor.put(anchor, room);
        }
        if (room != roomId) {
            attributes.clear();
            tags = null;
        }
        if (anchor != anchorUid || room != roomId || status == NONE || status == CLOSED) {
            anchorUid = anchor;
            roomId = room;
            programCount++;
            programId = room + "_" + programCount + "_" + System.currentTimeMillis() / 1000;
            startTime = 0;
            endTime = 0;
            heartbeats = 0;
            audience.clear();
            visitors.clear();
            messages.clear();
            chatCount = 0;
            likes = 0;
            accompany = null;
        }
        status = PREPARED;
    }

    public String attribute(int tid) {
        String value = attributes.get(tid);
        return value == null ? "" : value;
    }

    public Message post(int channel, long uid, byte[] data) {
        Message message = new Message(channel, messages.size() + 1, uid, data);
        messages.add(message);
        return message;
    }

    /** A notice to one user of the room, queued for that user's pull alone. */
    public Message postTo(long to, int channel, byte[] data) {
        Message message = post(channel, 0, data);
        message.to = to;
        return message;
    }

    /**
     * A user other than the anchor that asks for the room's messages is in the room; true when
     * the user was not in it before.
     */
    public boolean enter(long uid) {
        if (uid != anchorUid && uid != 0 && !kicked.containsKey(uid)) {
            visitors.add(uid);
            return audience.add(uid);
        }
        return false;
    }

    /** The length of the program so far, or of the whole program once it ended, in seconds. */
    public long liveSeconds() {
        if (startTime == 0) {
            return 0;
        }
        return ((endTime != 0 ? endTime : System.currentTimeMillis()) - startTime) / 1000;
    }
}
