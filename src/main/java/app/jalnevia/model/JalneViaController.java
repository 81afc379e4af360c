/*
 * Abstract room-aware controller for a link-chat session. Callers stop it, answer invites by chat
 * id and uid, kick, invite or mute anchors by uid, and register the JalneViaViewCallback that
 * receives its events.
 */
package app.jalnevia.model;

import java.util.List;

import app.core.ServiceContainer;
import live.module.base.RoomAwareLiveCase;

public abstract class JalneViaController extends RoomAwareLiveCase {

    public JalneViaController(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    public abstract void stopJalneVia();

    public abstract void acceptInvite(String chatId, long uid);

    public abstract void rejectInvite(String chatId, long uid);

    public abstract void kickUser(long uid);

    public abstract void inviteUsers(List<Long> uids);

    public abstract void muteAnchor(long uid);

    public abstract void cancelMute(long uid);

    public abstract void setViewListener(JalneViaViewCallback jalneViaViewCallback);
}
