package live.core.service.gift.model;

/**
 * Extra data of an inbox (gift box) gift: the box it was opened from, and the anonymous-message
 * flags that the chat copies for such gifts. Set only for GIFT_EXT_TYPE_INBOX gifts; carried from
 * the combo gift record to GiftOverEvent.giftExtra.
 */
public class GiftExtData {
    /** Id of the gift box the gift was opened from. */
    public long boxId;
    /** Name of the gift box, shown in the barrage. */
    public String boxName;
    /** Message flag type copied to the chat message of the gift. */
    public int type;
    /** Message text copied to the chat message of the gift. */
    public String message;
    /** Combo sequence of the inbox gift; the combo display keys inbox gifts on it. */
    public long comboSeq;
}
