package app.live.biz.startliveapi.model;

import java.util.List;

/**
 * The room as the prepare reply describes it.
 */
public class LiveRoomInfo {
    public long roomId;
    public String name;
    public String logo;
    public String coverUrl169;
    public String coverUrl34;
    public String programId;
    public int goodsNum;
    public String goodsUrl;
    public int continueLiveStatus;
    public boolean noGift;
    public String defaultRoomName;
    public boolean todayHasRoomNotice;
    public int uploadCodecType;
    public List<CoverItem> coverItems;
    public List<LiveRichTitleElement> richTitleElements;
    /**
     * Prepare-page notice text, set only when the server sent one.
     */
    public String prepareContext;
    /**
     * The live protocol's page for this room; the prepare page's protocol switch starts checked
     * only when it is set. The prepare reply (PrepareRsp.info) carries no such field, so it stays null.
     */
    public String protocolUrl;

    @Override
    public String toString() {
        return "LiveRoomInfo{roomId=" + roomId + ", name=" + name + ", programId=" + programId
                + ", continueLiveStatus=" + continueLiveStatus + ", noGift=" + noGift
                + ", uploadCodecType=" + uploadCodecType + ", coverItems=" + coverItems
                + ", richTitleElements=" + richTitleElements + "}";
    }
}
