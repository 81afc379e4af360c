/*
 * Bus observer that turns each GiftOverEvent into a type-2 ChatMessage and adds it to the
 * adapter's pending queue. The message appears when the scroll loop next flushes.
 */
package app.ixrevio.msg;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.GiftOverEvent;

public class GiftOverObserver implements Observer<GiftOverEvent> {

    public final IxreVioMsgAdapter owner;

    public GiftOverObserver(IxreVioMsgAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable GiftOverEvent giftOverEvent) {
        ChatMessage chatMessage = IxreVioMsgAdapter.convertGift(owner, giftOverEvent);
        IxreVioMsgAdapter.getPending(owner).add(chatMessage);
    }
}
