package e.n.e.wb.giftmodel;

import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.live.api.sdk.message.MessageExtInfo;
import live.core.service.gift.model.GiftExtData;

/**
 * Mutable data holder. extType starts as GIFT_EXT_TYPE_DEFAULT, while the other object fields
 * start null.
 */
public class GiftExtInfo {
    public String avatarUrl;
    public long comboId;

    public String bgUrl;
    public GiftExtData extData;
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;

    public String desc;
    public int count;
    public long seq;
    public int price;
    public int level;
    public String name;

    public long uin;
    public String nickname;
    public int size;
    public MessageExtInfo msgExt;
    public int type;
    public String value;
}
