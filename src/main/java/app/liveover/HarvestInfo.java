package app.liveover;

import java.util.List;

/**
 * The harvest of a finished show: the anchor, how long it ran (totalTime, in seconds), viewers,
 * orders, popularity and the popularity per distribution channel.
 */
public class HarvestInfo {
    public String nickName;
    public long uid;
    public String logoUrl;
    public long totalTime;
    public long totalPeople;
    public long orderAmount;
    public long orderCount;
    public long totalPopularity;
    public List<HarvestDetail> detailList;

    @Override
    public String toString() {
        return "HarvestInfo{nickName=" + nickName + ", uid=" + uid + ", logoUrl=" + logoUrl + ", totalTime=" + totalTime
                + ", totalPeople=" + totalPeople + ", orderAmount=" + orderAmount + ", orderCount=" + orderCount
                + ", totalPopularity=" + totalPopularity + ", detailList=" + detailList + "}";
    }
}
