/*
 * Pairs a name with the basic data of an anchor, as one entry in SytaToRoomInfo's seats list.
 */
package sytato.bizinfo;

public class SeatInviteInfo {
    public String name;
    public AnchorBasicBizInfo anchorInfo;
}
