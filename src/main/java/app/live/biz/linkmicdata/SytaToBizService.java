package app.live.biz.linkmicdata;

import android.content.Context;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.live.api.log.Logger2;
import app.sytato.avinfo.SytaToAvListener;
import app.sytato.core.SytaToCallback;
import app.sytato.mute.MuteAudioCallback;
import live.linkmic.core.LinkMicApi;
import live.linkmic.core.LinkMicCallback;

/**
 * The room's link-mic business service: it keeps the link-mic switch (open or not), the running
 * link and its user, and tells the switch callbacks (by priority), the state listeners and the
 * module callback of each change. One instance serves both LinkMicApi and SytaToApi in a room.
 * The room starts with the switch closed and no link; the tree holds no request that opens the
 * switch. A link runs from the anchors' agreement (startSytaTo) until it is closed; its start and
 * its end go to the listeners as a notify event with the link's list.
 */
public class SytaToBizService implements LinkMicApi, SytaToApi {

    public final ServiceContainer container;
    public SytaToOpenState openState = SytaToOpenState.UNOPEN;
    public SytaToLinkingState linkingState = SytaToLinkingState.UNLINKING;
    public int sytaToType;
    public long linkedUid;
    public long linkedRoomId;
    public SytaToCallback sytaToCallback;
    public final List<SytaToStateListener> stateListeners = new ArrayList<>();
    /**
     * Switch callbacks in call order: a lower priority first, equal priorities as added.
     */
    public final List<LinkMicCallback> callbacks = new ArrayList<>();
    public final List<Integer> priorities = new ArrayList<>();

    public SytaToBizService(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        callbacks.clear();
        priorities.clear();
        stateListeners.clear();
        sytaToCallback = null;
    }

    @Override
    public void addCallback(int priority, LinkMicCallback callback) {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) <= priority) {
            index++;
        }
        callbacks.add(index, callback);
        priorities.add(index, priority);
    }

    @Override
    public void removeCallback(LinkMicCallback callback) {
        int index = callbacks.indexOf(callback);
        if (index >= 0) {
            callbacks.remove(index);
            priorities.remove(index);
        }
    }

    @Override
    public void addCallback(LinkMicCallback callback) {
        addCallback(0, callback);
    }

    @Override
    public SytaToOpenState getOpenState() {
        return openState;
    }

    @Override
    public SytaToLinkingState getLinkingState() {
        return linkingState;
    }

    @Override
    public int getSytaToType() {
        return sytaToType;
    }

    @Override
    public void addSytaToStateListener(SytaToStateListener listener) {
        stateListeners.add(listener);
    }

    @Override
    public void removeSytaToStateListener(SytaToStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void setSytaToCallback(SytaToCallback callback) {
        sytaToCallback = callback;
    }

    /**
     * The room's state as the service holds it: a link or an open switch left from before is
     * closed, and the listeners hear the state the room is in.
     */
    @Override
    public void refreshSytaTo() {
        if (openState != SytaToOpenState.UNOPEN || linkingState != SytaToLinkingState.UNLINKING) {
            closeSytaTo(null);
        } else {
            notifyStateChanged(false);
        }
    }

    @Override
    public void startSytaTo(long uid, long roomId) {
        Logger2.info("SytaToBizService", "startSytaTo uid=" + uid + ",roomId=" + roomId);
        linkingState = SytaToLinkingState.LINGKING;
        linkedUid = uid;
        linkedRoomId = roomId;
        // the link's state first (the link button), then its list (the peer's video)
        notifyStateChanged(false);
        notifyStateChanged(true);
    }

    @Override
    public void closeSytaTo(LinkMicCallback callback) {
        Logger2.info("SytaToBizService", "closeSytaTo linkedUid=" + linkedUid);
        boolean linked = linkingState == SytaToLinkingState.LINGKING;
        openState = SytaToOpenState.UNOPEN;
        linkingState = SytaToLinkingState.UNLINKING;
        linkedUid = 0;
        if (callback != null) {
            callback.onCloseSytaToSuccess();
        }
        for (LinkMicCallback item : new ArrayList<>(callbacks)) {
            item.onCloseSytaToSuccess();
        }
        notifyStateChanged(linked);
    }

    /**
     * The service sends no invitation (the tree holds no request for one), so no countdown runs
     * that could be stopped; the call is logged.
     */
    @Override
    public void cancelCountdown() {
        Logger2.info("SytaToBizService", "cancelCountdown linkingState=" + linkingState);
    }

    /**
     * Only the user linked now can be muted; the audio of the link is muted on the link-mic
     * audio/video service.
     */
    @Override
    public void muteAudio(long uid, boolean mute, MuteAudioCallback callback) {
        if (linkingState != SytaToLinkingState.LINGKING || uid != linkedUid) {
            callback.onMuteError(-1, "未连麦");
            return;
        }
        container.getService(SytaToAvListener.class).setVideoEnabled(mute);
        callback.onMuteSuccess();
    }

    /**
     * @param linkChanged a link started or ended: a notify event with the link's list (the linked
     *                    user while linking, else none); otherwise a state-changed event
     */
    public final void notifyStateChanged(boolean linkChanged) {
        SytaToStateListener.SytaToStateInfo info = new SytaToStateListener.SytaToStateInfo();
        info.eventType = (linkChanged ? SytaToStateListener.SytaToEventType.LINK_MIC_EVENT_NOTIFY
                : SytaToStateListener.SytaToEventType.LINK_MIC_STATE_CHANGED).ordinal();
        info.userList = new SytaToStateListener.SytaToUserList();
        info.userList.linkingUsers = new ArrayList<>();
        if (linkingState == SytaToLinkingState.LINGKING) {
            SytaToUser user = new SytaToUser();
            user.uid = linkedUid;
            user.roomId = linkedRoomId;
            info.userList.linkingUsers.add(user);
        }
        boolean open = openState != SytaToOpenState.UNOPEN;
        for (SytaToStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onSytaToStateChanged(open, info);
        }
        if (sytaToCallback != null) {
            sytaToCallback.onSytaToStateChanged(open, info);
        }
    }
}
