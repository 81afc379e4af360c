/*
 * Carries one gift event's sender, receiver, combo, effect and display state as a mutable record
 * with public fields. Its only behaviour is clone. A caller can use it to take a copy, with its
 * own effectGifts list, before changing fields that the original must keep.
 */
package e.n.e.wb.giftmodel;

import android.graphics.PointF;

import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.live.api.sdk.message.MessageExtInfo;
import live.core.service.gift.model.GiftExtData;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable gift record of the combo gift display. clone() makes a new copy field by field.
 */
public class ComboGiftInfo implements Cloneable {
    public int giftId;
    public int giftType;
    public String giftName;
    public long giftPrice;
    public String giftIcon;
    public String giftEffect;
    public String giftResource;
    public int showDuration;
    public String giftUrl;
    public String giftLogo;
    public String dynamicLogo;
    public long logoTimestamp;
    public int giftCount;
    /**
     * Starts at zero, the same as the Java default for an int field.
     */
    public int comboCount = 0;
    /**
     * 1: the combo shows its final count at once (ComboGiftTickTask).
     */
    public int comboType;
    public long comboSeq;
    public long senderUin;
    public String senderName;
    public String senderHeadUrl;
    public String senderLogo;
    public long receiverUin;
    public String receiverName;
    public String receiverAvatar;
    public long senderId;
    public long anchorId;
    public long roomId;
    public long timestamp;
    public long sendTime;
    public long receiveTime;
    /**
     * Clone shares this PointF with the copy, so changing x or y on one record's point also moves
     * the other's.
     */
    public PointF startPoint;
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;
    public GiftExtData inboxData;
    public String effectId;
    public String effectUrl;
    public int effectFlag;
    public int effectLevel;
    public int effectComboCount;
    /**
     * Effects played together; empty for a single gift, never null.
     */
    public List<ComboGiftInfo> effectGifts = new ArrayList<>();
    public boolean special;
    public int showNumber;
    public boolean showLastOnly;
    public boolean isResumed;
    public long playDuration;
    public int level;
    public int width;
    public int height;
    public String animationUrl;
    public String message;
    public MessageExtInfo giftInfo;
    public int giftSource;
    public String extraValue;
    public String extraData;
    public int extraFlag;
    public String extraSource;
    public String extraTag;
    public String extraPayload;

    /**
     * The covariant return type lets callers use the copy as a ComboGiftInfo without a cast.
     */
    @Override
    public ComboGiftInfo clone() {
        try {
            // Object.clone copies every field shallowly. Primitives are duplicated, while
            // references such as startPoint, inboxData and giftInfo still point to the same
            // objects.
            ComboGiftInfo info = (ComboGiftInfo) super.clone();
            // The effectGifts list is new, but its elements are the same objects.
            info.effectGifts = new ArrayList<>(this.effectGifts);
            return info;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here, and this
            // AssertionError marks a path that cannot run.
            throw new AssertionError(e);
        }
    }
}
