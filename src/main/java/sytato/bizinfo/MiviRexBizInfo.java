/*
 * Layout of a multi-anchor session: chat type, canvas width and height, the seat list, and a
 * second list, seatListExceptInvite. toString prints every field, including each seat through its
 * own toString.
 */
package sytato.bizinfo;

import java.util.List;

/**
 * 多路连麦业务信息
 */
public class MiviRexBizInfo {
    public int chatType;
    public long width;
    public long height;

    public List<SeatBizInfo> seatList;
    public List<SeatBizInfo> seatListExceptInvite;

    @Override
    public String toString() {
        return "MiviRexBizInfo{" +
                "chatType=" + chatType +
                ", width=" + width +
                ", height=" + height +
                ", seatList=" + seatList +
                ", seatListExceptInvite=" + seatListExceptInvite +
                '}';
    }
}
