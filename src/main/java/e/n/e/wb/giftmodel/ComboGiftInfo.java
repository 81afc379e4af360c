package e.n.e.wb.giftmodel;

import android.graphics.PointF;

import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.live.api.sdk.message.MessageExtInfo;
import live.core.service.gift.model.GiftExtData;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable gift record. clone() makes a new copy field by field.
 */
public class ComboGiftInfo implements Cloneable {
    public String attachment;
    public String avatarUrl;
    public String bannerText;
    public String bgUrl;
    public int comboCount = 0;
    public long comboSeq;
    public int count;
    public long deadline;
    public String desc;
    public String effectUrl;
    public long endTime;
    public GiftExtData extData;
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;
    public String giftIcon;
    public int giftId;
    public String giftName;
    public long giftPrice;
    public int height;
    public int level;
    public MessageExtInfo msgExt;
    public String nickname;
    public PointF position;
    public int priority;
    public long sendSeq;
    public long sendTime;
    public String senderName;
    public long showTime;
    public boolean silent = false;
    public long startTime;
    public List<ComboGiftInfo> subGifts;
    public int type;
    public long uin;
    public int width;

    @Override
    public ComboGiftInfo clone() {
        ComboGiftInfo info = new ComboGiftInfo();
        info.giftId = this.giftId;
        info.uin = this.uin;
        info.nickname = this.nickname;
        info.deadline = this.deadline;
        info.bannerText = this.bannerText;
        info.bgUrl = this.bgUrl;
        info.avatarUrl = this.avatarUrl;
        info.startTime = this.startTime;
        info.endTime = this.endTime;
        info.showTime = this.showTime;
        info.giftPrice = this.giftPrice;
        info.level = this.level;
        info.giftName = this.giftName;
        info.giftIcon = this.giftIcon;
        info.sendTime = this.sendTime;
        info.effectUrl = this.effectUrl;
        info.width = this.width;
        info.height = this.height;
        info.desc = this.desc;
        info.sendSeq = this.sendSeq;
        info.comboCount = this.comboCount;
        info.type = this.type;
        info.comboSeq = this.comboSeq;
        info.senderName = this.senderName;
        info.count = this.count;
        info.position = this.position;
        info.silent = this.silent;
        info.attachment = this.attachment;
        info.extType = this.extType;
        info.extData = this.extData;
        // The subGifts list is new, but its elements are the same objects. A null list stays null.
        if (this.subGifts != null) {
            info.subGifts = new ArrayList<>(this.subGifts);
        }
        return info;
    }
}
