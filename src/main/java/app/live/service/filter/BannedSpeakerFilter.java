package app.live.service.filter;

import android.content.Context;

import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.model.RoomAdminInfo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The room's chat message filter: hides the messages of the speakers banned from chat in the room.
 * The banned list is asked of the room-admin service when the chat view registers its callback,
 * and the view is told to filter its shown messages again once the list arrives.
 */
public class BannedSpeakerFilter implements MessageFilter, RoomAdminApi.AdminListCallback {
    /** The most users one page of the banned list holds. */
    static final int PAGE_SIZE = 200;

    public Host host;
    public final Set<Long> bannedSpeakers = new CopyOnWriteArraySet<>();
    public MessageFilterListener listener;

    /** What the filter needs of the room: its ban requests, the anchor and the room id. */
    public interface Host {
        RoomAdminApi getBanApi();

        long getAnchorUid();

        long getRoomId();
    }

    public void setHost(Host host) {
        this.host = host;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        listener = null;
        bannedSpeakers.clear();
    }

    @Override
    public boolean isFiltered(String msgId, long speakerId) {
        return bannedSpeakers.contains(speakerId);
    }

    @Override
    public void setFilterCallback(MessageFilterListener listener) {
        this.listener = listener;
        host.getBanApi().fetchBannedUsers(host.getAnchorUid(), host.getRoomId(), 0, PAGE_SIZE, this);
    }

    @Override
    public void onAdminList(List<RoomAdminInfo> list, int total, boolean isEnd) {
        bannedSpeakers.clear();
        if (list != null) {
            for (RoomAdminInfo info : list) {
                bannedSpeakers.add(info.userInfo.uid);
            }
        }
        if (listener != null) {
            listener.filterMessages();
        }
    }

    /**
     * A failed query keeps the list the filter had.
     */
    @Override
    public void onError(boolean isTimeout, int errCode, String errMsg) {
    }
}
