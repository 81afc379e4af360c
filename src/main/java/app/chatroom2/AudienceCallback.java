/*
 * Receives one page of a paged audience query with a total and a finished flag, or an error.
 */
package app.chatroom2;

import java.util.List;

public interface AudienceCallback {
    void onAudienceListed( int total, List<ChatUser> audience, boolean finished);
    void onError(int code, String msg);
}
