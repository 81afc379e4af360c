/*
 * Per-session callback with the same member info and error events as ChannelListener.
 */
package room.callback;

import room.callback.model.MemberInfo;

public interface SessionListener {

    void onMemberInfo(MemberInfo memberInfo);

    void onChannelError(String error);
}
