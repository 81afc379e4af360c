/*
 * Plain mutable holder of 21 public fields with an empty constructor, so a new instance has null
 * strings and extra, and zero numbers, until a caller assigns them.
 */
package app.live.room.model;

import e.n.f.ecommerce.model.GrouponInfo;

public class RoomInfo2 {

    public String anchorId;

    public String anchorPic;

    public int level;

    public String coverUrl;

    public double balance;

    public double price;

    public long likeNum;

    public int roomStatus;

    public long followNum;

    public long giftNum;

    public String fansName;

    public long fansCnt;

    public String shareUrl;

    public long startTime;

    public double latitude;

    public double longitude;

    public GrouponInfo extra;

    public String roomId;

    public String roomTitle;

    public long endTime;

    public int viewerCount;

    public RoomInfo2() {
    }

}
