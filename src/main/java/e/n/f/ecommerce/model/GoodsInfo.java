/*
 * Plain goods record that GoodsServiceImpl.toGoodsInfo fills from a ShopGoodsInfo. grouponInfo
 * stays null when the message has none, and no field is validated.
 */
package e.n.f.ecommerce.model;

/**
 * @hide
 */
public class GoodsInfo {
    public String appId;
    public String goodsId;
    public GrouponInfo grouponInfo;
    public String jumpUrl;
    public String name;
    public String url;
    public String shopGoodsId;
    public String imageUrl;//商品图片
    public double price;//商品价格
    public double discountPrice;
    public double commission; //商品佣金
    public double commissionShare; //佣金比率
    public long sales; //销量
    public int exists;
    public int state;
    public long quantity;
    public long createTime;
    public long updateTime;
    public long goodsCreateTime;
    public long auditState;
    public int onsale;
}
