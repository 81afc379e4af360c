package sytato.bizinfo;

import app.live.api.LiveComponent;
import java.util.List;

/**
 * inviteUsers and kickUsers take a list of user ids and answer through SytaToCallback. The other
 * operations answer through ResultCallback.
 */
public interface SytaToController extends LiveComponent {
    public void addListener(SytaToListener listener);

    public void addSeatListener(SeatListListener listener);

    public void removeListener(SytaToListener listener);

    public void unmuteAnchor(String roomId, long uid, ResultCallback callback);

    public void stopSytaTo(String roomId, ResultCallback callback);

    public void inviteUsers(String roomId, List<Long> userIdList, SytaToCallback callback);

    public void kickUsers(String roomId, List<Long> userIdList, SytaToCallback callback);

    public void refuseInvite(String roomId, long inviterUid, ResultCallback callback);

    public void muteAnchor(String roomId, long uid, ResultCallback callback);

    public void approveInvite(String roomId, long inviterUid, ResultCallback callback);

    public void setPresenter(SytaToPresenterBase linkPresenter);

    /**
     * Only SytaToListener has a matching remove method.
     */
    public void release();
}
