/*
 * Receives batches of live-room messages. It converts each through the adapter, drops unsupported
 * ones and queues the rest for the scroll loop. After each batch it notifies the fold listener
 * with the adapter's autoScroll flag, which this listener clears after the first batch.
 */
package app.ixrevio.msg;

import java.util.List;

import app.live.LiveRoomApi;
import app.live.model.LiveMessage;

public class MsgListListener implements LiveRoomApi.MessageListener {

    public final IxreVioMsgAdapter owner;

    public MsgListListener(IxreVioMsgAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onMessages(List<LiveMessage> list) {
        for (LiveMessage liveMessage : list) {
            ChatMessage chatMessage = IxreVioMsgAdapter.convertMsg(owner, liveMessage);
            if (chatMessage != null) {
                IxreVioMsgAdapter.getPending(owner).add(chatMessage);
            }
        }
        if (IxreVioMsgAdapter.getFoldListener(owner) != null) {
            IxreVioMsgAdapter.getFoldListener(owner).onFoldChanged(IxreVioMsgAdapter.isAutoScroll(owner));
        }
        // Above 100 pending messages, 50 are moved straight into items and a full refresh follows.
        // For example, 130 pending leaves 80.
        if (IxreVioMsgAdapter.getPending(owner).size() > 100) {
            for (int i = 0; i < 50; i++) {
                IxreVioMsgAdapter.getItems(owner).add(IxreVioMsgAdapter.getPending(owner).poll());
            }
            owner.notifyDataSetChanged();
        }
        if (IxreVioMsgAdapter.isAutoScroll(owner)) {

            IxreVioMsgAdapter.setAutoScroll(owner, false);
        }

    }

}
