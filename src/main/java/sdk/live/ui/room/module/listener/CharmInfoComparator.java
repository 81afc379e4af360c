/*
 * Comparator that PendantListCallback passes to Collections.sort so pendants are handled in type
 * order; equal types compare as 0, which keeps their relative order under that stable sort.
 */
package sdk.live.ui.room.module.listener;

import java.util.Comparator;

import room.service.model.RoomInfo2;

public class CharmInfoComparator implements Comparator<RoomInfo2> {
    public final PendantListCallback callback;

    public CharmInfoComparator(PendantListCallback callback) {
        this.callback = callback;
    }

    // Orders pendants by ascending type
    @Override
    public int compare(RoomInfo2 first, RoomInfo2 second) {
        return first.type > second.type ? 1 : (first.type < second.type ? -1 : 0);
    }
}
