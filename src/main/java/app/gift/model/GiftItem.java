/*
 * Mutable pair of a gift's numeric id and display name.
 */
package app.gift.model;

public class GiftItem {
    public int giftId;
    public String giftName;

    public GiftItem(int giftId, String giftName) {
        this.giftId = giftId;
        this.giftName = giftName;
    }
}
