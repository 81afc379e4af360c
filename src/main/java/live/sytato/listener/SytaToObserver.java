/*
 * Receives raw media and status info from SytaToService while its context is not ready, and lists
 * of added and removed members after notify events.
 */
package live.sytato.listener;

import app.live.biz.linkmicdata.SytaToLocations;
import app.live.biz.linkmicdata.SytaToUser;
import app.live.biz.linkmicdata.SytaToUserStatusMap;

import java.util.List;

public interface SytaToObserver {
    void onStateEvent(boolean isFirstRequest, SytaToLocations info);
    void onLinkEvent(boolean isFirstRequest, SytaToUserStatusMap info);
    void onMembersAdded(int sytaToType, List<SytaToUser> members);
    void onMembersRemoved(int sytaToType, List<SytaToUser> members);
}
