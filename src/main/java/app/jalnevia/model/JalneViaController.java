package app.jalnevia.model;

import java.util.List;

import app.core.ServiceContainer;
import live.module.base.RoomAwareLiveCase;

/**
 * Room-aware link-chat operations left to subclasses. Users are addressed by uid, and an
 * invitation may cover several uids at once.
 */
public abstract class JalneViaController extends RoomAwareLiveCase {

    public JalneViaController(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    public abstract void stopJalneVia();

    public abstract void setUserStatus(String value, long uid);

    public abstract void updateUserStatus(String value, long uid);

    public abstract void kickUser(long uid);

    public abstract void inviteUsers(List<Long> uids);

    public abstract void acceptInvite(long uid);

    public abstract void rejectInvite(long uid);

    public abstract void setViewListener(JalneViaViewCallback jalneViaViewCallback);
}
