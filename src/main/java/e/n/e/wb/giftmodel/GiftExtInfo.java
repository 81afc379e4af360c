package e.n.e.wb.giftmodel;

import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.live.api.sdk.message.MessageExtInfo;
import live.core.service.gift.model.GiftExtData;

/**
 * Record of a finished gift (the combo end message, and what the display hands on when a combo
 * is over). extType starts as GIFT_EXT_TYPE_DEFAULT, while the other object fields start null.
 */
public class GiftExtInfo {
    public int giftId;
    public int giftType;
    public String giftName;
    public int giftCount;
    public int comboCount;
    public int comboCountCopy;
    public long comboSeq;
    public int effectCount;
    public long senderUin;
    public String senderName;
    public String senderHeadUrl;
    public long receiverUin;
    public String receiverName;
    public String logoUrl;
    public int price;
    public String message;
    public long roomId;
    public long anchorId;
    public long sendTime;
    public MessageExtInfo giftInfo;
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;
    public GiftExtData inboxData;
    public int type;
    public String value;
    public String name;
    public String nameCopy;
    public String effectId;
    public int effectFlag;
    public String extraValue;
    public String extraData;
    public int extraFlag;
    public String extraSource;
    public String extraTag;
    public String extraPayload;
}
