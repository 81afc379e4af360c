package com.tencent.ilivesdk.giftservice_interface.model;

/**
 * The kind of a gift as its extra data tells it: a plain gift, a gift box, or a gift that came
 * out of a box (in-box).
 */
public enum GiftExtType {
    GIFT_EXT_TYPE_DEFAULT,
    GIFT_EXT_TYPE_BOX,
    GIFT_EXT_TYPE_INBOX
}
