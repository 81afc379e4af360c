/*
 * Orders users by descending score so deliverUsers loads rank entries in ranking order. Equal
 * scores compare as 0, and Collections.sort, being stable, keeps them in their incoming order.
 */
package e.n.f.audience;

import e.n.f.audience2.AudienceUser;

import java.util.Comparator;

public class UserRankComparator implements Comparator<AudienceUser> {
    public final RoomAudienceService service;

    public UserRankComparator(RoomAudienceService service) {
        this.service = service;
    }

    // Highest score first
    @Override
    public int compare(AudienceUser o1, AudienceUser o2) {
        return -Long.compare(o1.score, o2.score);
    }
}
