/*
 * Callback that receives member info updates or a channel error message.
 */
package room.callback;

import room.callback.model.MemberInfo;

public interface ChannelListener {

    void onMemberInfo(MemberInfo memberInfo);

    void onChannelError(String error);
}
