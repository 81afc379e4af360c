package com.tencent.ilivesdk.giftservice_interface.model;

/**
 * Gift info as the gift service answers it.
 */
public class ComboGiftRawInfo {
    public String giftName;
    public long price;
    public String iconUrl;
}
