/*
 * Sends a single query for the selected goods count and listens on a push channel for goods
 * changes, converting protobuf messages into model objects for listeners. setProgramInfo must run
 * before onCreate and fetchSelectedGoodsNum, since both dereference programInfo. onCreate must run
 * before onDestroy, which uses the channelManager that onCreate stores. Query replies come back
 * through GoodsInfoCallback, and pushes come through GoodsPushHandler into handlePush.
 */
package e.n.f.ecommerce.impl;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveEbuyAssociate.nano.GoodOnsale;
import com.tencent.protobuf.iliveEbuyAssociate.nano.HippoMsg;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ShopGoodsInfo;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ViewerReq;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageChannel;
import e.n.f.ecommerce.GoodsService;
import e.n.f.ecommerce.ProgramInfo;
import e.n.f.ecommerce.model.GoodsInfo;
import e.n.f.ecommerce.model.GrouponInfo;
import e.n.f.ecommerce.model.OnsaleGoods;

import java.util.ArrayList;
import java.util.List;

public class GoodsServiceImpl implements GoodsService {

    /**
     * Listeners are notified in insertion order and duplicates are kept, so a listener added twice
     * is notified twice. remove drops only the first occurrence.
     */
    public List<GoodsListener> listeners = new ArrayList<>();
    public MessageChannel channelManager;
    public ProgramInfo programInfo;
    private static final int SELECTED_GOODS_COMMAND = 1540;
    private static final int SELECTED_GOODS_CMD = 9;
    public int counter = 0;
    /**
     * Created with this instance so that push bytes route back to handlePush; onCreate registers
     * it on GOODS_PUSH_CHANNEL.
     */
    public MessageHandler pushListener = new GoodsPushHandler(this);

    public static void dispatchPush(GoodsServiceImpl goodsService, byte[] bArr) {
        goodsService.handlePush(bArr);
    }

    @Override
    public void removeListener(GoodsListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate(Context context) {
        MessageChannel channelManager = this.programInfo.getChannelManager();
        // Opens the push channel before keeping the manager for onDestroy; program info must
        // already be set at this point.
        channelManager.open(GOODS_PUSH_CHANNEL, pushListener);
        this.channelManager = channelManager;
    }

    @Override
    public void onDestroy() {
        // Releases the channel manager and empties the listener list, so a later push notifies
        // nobody.
        channelManager.unInit();
        listeners.clear();
    }

    public static ProgramInfo getProgramInfo(GoodsServiceImpl goodsService) {
        return goodsService.programInfo;
    }

    public static OnsaleGoods buildOnsaleGoods(GoodsServiceImpl goodsService, GoodOnsale goodOnsale) {
        return goodsService.toOnsaleGoods(goodOnsale);
    }

    @Override
    public void setProgramInfo(ProgramInfo programInfo) {
        this.programInfo = programInfo;
    }

    @Override
    public void fetchSelectedGoodsNum(GoodsQueryCallback callback, boolean z) {
        ViewerReq viewerReq = new ViewerReq();
        viewerReq.associatedId = this.programInfo.getProgramId();
        // A null program id is sent as an empty string instead of being left unset.
        if (viewerReq.associatedId == null) {
            viewerReq.associatedId = "";
        }
        // The flag picks the identity value: true sends 0 and false sends 1.
        viewerReq.identity = z ? 0 : 1;
        viewerReq.clientType = this.programInfo.getClientType();
        // The reply arrives later through a new GoodsInfoCallback bound to this instance and to
        // the caller's callback, which may be null.
        this.programInfo.getChannel().sendBytes(SELECTED_GOODS_COMMAND, SELECTED_GOODS_CMD, MessageNano.toByteArray(viewerReq), new GoodsInfoCallback(this, callback));
    }

    @Override
    public void addListener(GoodsListener listener) {
        listeners.add(listener);
    }

    public final void handlePush(byte[] bArr) {
        if (listeners == null) {
            return;
        }
        try {
            HippoMsg lpMsg = HippoMsg.parseFrom(bArr);
            // opt selects the branch. 1 reports the total, 2 may reset the selection and then
            // reports the total, 3 reports a selected goods, and any other value notifies nobody.
            int i = lpMsg.opt;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        for (GoodsListener listener : listeners) {
                            // An empty infos array ends the whole method, so no listener is
                            // notified for opt 3.
                            if (lpMsg.infos.length == 0) {
                                return;
                            }
                            GoodOnsale[] goodOnsaleArr = lpMsg.infos;
                            int length = goodOnsaleArr.length;
                            OnsaleGoods onsaleGoods = null;
                            // The scan is repeated for each listener, so each one gets its own
                            // converted object. For infos [A type 2, null, B type 1], A is
                            // converted first and then B matches and stops the scan; for [A type
                            // 2, null] the result is A; if every entry is null, the listener
                            // receives null.
                            int i2 = 0;
                            // 取第一个 type 为 1 的商品，没有则取最后一个非空商品
                            while (true) {
                                if (i2 < length) {
                                    GoodOnsale goodOnsale = goodOnsaleArr[i2];
                                    if (goodOnsale != null) {
                                        onsaleGoods = toOnsaleGoods(goodOnsale);
                                        if (onsaleGoods.type == 1) {
                                            break;
                                        }
                                    }
                                    i2++;
                                } else {
                                    break;
                                }
                            }
                            listener.onSelectedGoods(onsaleGoods);
                        }
                    }
                } else {
                    // When the first entry exists and has type 1, every listener first gets an
                    // OnsaleGoods with type 0 and no goods details. After that, all listeners get
                    // the new total.
                    if (!(lpMsg.infos.length == 0 || lpMsg.infos[0] == null || lpMsg.infos[0].type != 1)) {
                        OnsaleGoods onsaleGoods2 = new OnsaleGoods();
                        onsaleGoods2.type = 0;
                        for (GoodsListener listener2 : listeners) {
                            listener2.onSelectedGoods(onsaleGoods2);
                        }
                    }
                    for (GoodsListener listener3 : listeners) {
                        listener3.onTotalChanged(lpMsg.total);
                    }
                }
            } else if (listeners != null) {
                for (GoodsListener listener4 : listeners) {
                    listener4.onTotalChanged(lpMsg.total);
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            // A push that fails to parse only prints its stack trace, and no listener is called.
            e.printStackTrace();
        }
    }

    /**
     * Copies sequence and type and converts the nested shopGood; a null input returns null.
     */
    public final OnsaleGoods toOnsaleGoods(GoodOnsale goodOnsale) {
        if (goodOnsale == null) {
            return null;
        }
        OnsaleGoods onsaleGoods = new OnsaleGoods();
        onsaleGoods.sequence = goodOnsale.sequence;
        onsaleGoods.type = goodOnsale.type;
        onsaleGoods.goodsInfo = toGoodsInfo(goodOnsale.shopGood);
        return onsaleGoods;
    }

    /**
     * Reads the argument's fields directly, so it requires a non-null ShopGoodsInfo. Fields map
     * one to one, with isOnsale going to onsale and exist going to exists.
     */
    public final GoodsInfo toGoodsInfo(ShopGoodsInfo shopGoodsInfo) {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goodsId = shopGoodsInfo.id;
        goodsInfo.appId = shopGoodsInfo.appid;
        goodsInfo.state = shopGoodsInfo.state;
        goodsInfo.imageUrl = shopGoodsInfo.image;
        goodsInfo.price = shopGoodsInfo.price;
        goodsInfo.commissionShare = shopGoodsInfo.commissionShare;
        goodsInfo.quantity = shopGoodsInfo.quantity;
        goodsInfo.onsale = shopGoodsInfo.isOnsale;
        goodsInfo.updateTime = shopGoodsInfo.updateTime;
        goodsInfo.auditState = shopGoodsInfo.auditState;
        goodsInfo.url = shopGoodsInfo.url;
        goodsInfo.sales = shopGoodsInfo.sales;
        goodsInfo.name = shopGoodsInfo.name;
        goodsInfo.goodsCreateTime = shopGoodsInfo.goodsCreateTime;
        goodsInfo.commission = shopGoodsInfo.commission;
        goodsInfo.discountPrice = shopGoodsInfo.discountPrice;
        goodsInfo.jumpUrl = shopGoodsInfo.jumpUrl;
        goodsInfo.shopGoodsId = shopGoodsInfo.shopGoodsId;
        goodsInfo.createTime = shopGoodsInfo.createTime;
        goodsInfo.exists = shopGoodsInfo.exist;
        // Groupon details are built only when the message carries them; otherwise grouponInfo
        // stays null.
        if (shopGoodsInfo.grouponInfo != null) {
            GrouponInfo grouponInfo = new GrouponInfo();
            grouponInfo.detailId = shopGoodsInfo.grouponInfo.detailId;
            grouponInfo.startTime = shopGoodsInfo.grouponInfo.startTime;
            grouponInfo.endTime = shopGoodsInfo.grouponInfo.endTime;
            grouponInfo.grouponPrice = shopGoodsInfo.grouponInfo.grouponPrice;
            grouponInfo.grouponType = shopGoodsInfo.grouponInfo.grouponType;
            grouponInfo.leastBuy = shopGoodsInfo.grouponInfo.leastBuy;
            grouponInfo.limitBuy = shopGoodsInfo.grouponInfo.limitBuy;
            grouponInfo.maxJoin = shopGoodsInfo.grouponInfo.maxJoin;
            grouponInfo.price = shopGoodsInfo.grouponInfo.price;
            goodsInfo.grouponInfo = grouponInfo;
        }
        return goodsInfo;
    }
}
