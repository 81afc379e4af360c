/*
 * Filled by toOnsaleGoods; handlePush also builds one with type 0 and null goodsInfo.
 */
package e.n.f.ecommerce.model;

/**
 * @hide
 */
public class OnsaleGoods {
    public GoodsInfo goodsInfo;
    public long sequence;
    public long type;
}
