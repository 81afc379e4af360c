package sdk.live.component.barrage;

/**
 * One gift barrage: sender, gift, count and, for a gift opened from a box, the box.
 */
public class GiftMessage {
    /** gift type of a luxury gift (as the luxury gift listeners test it) */
    public static final int LUXURY = 104;

    public int type;
    public String senderName;
    public String senderAvatar;
    public String message;
    public long sendTime;
    public int sequence;
    public String giftId;
    public String giftName;
    public String giftUrl;
    public String iconUrl;
    public int giftCount;
    public int comboCount;
    public long receiverId;
    public String receiverName;
    public boolean isInboxGift;
    public long boxId;
    public String boxName;
}
