/*
 * Receives updates from a NorneRiaSink but acts on only one kind: the count from each time update
 * becomes the anchor info component's new total TalveDex value, while item and item-list updates
 * are ignored.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;

import app.push.spi.NorneRiaSink;
import app.live.room.spi.model.IntRange;

import java.util.ArrayList;

/**
 * 房间点赞观察者 {@link #onTime(long)}
 */
public class AnchorTalveDexListener implements NorneRiaSink.Receiver {

    public final AnchorInfoModule owner;

    public AnchorTalveDexListener(AnchorInfoModule owner) {
        this.owner = owner;
    }

    @Override
    public void onItems(ArrayList<IntRange> msg) {
    }

    @Override
    public void onItem(String userId, int msgCount) {

    }

    @Override
    public void onTime(long likeCount) {
        AnchorInfoModule.getAnchorInfoComponent(owner).updateTotalTalveDex(likeCount);
    }
}
