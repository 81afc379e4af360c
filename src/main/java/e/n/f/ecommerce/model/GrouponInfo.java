package e.n.f.ecommerce.model;

/**
 * @hide
 * The group-buy offer of a goods item, as the shop service sends it: the offer id, its time window,
 * the group price against the normal price, the offer type and the buy limits.
 */
public class GrouponInfo {
    public long detailId;
    public long startTime;
    public long endTime;
    public long grouponPrice;
    public long grouponType;
    public long leastBuy;
    public long limitBuy;
    public long maxJoin;
    public long price;
}
