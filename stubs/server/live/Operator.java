// Part of the live servers' stand-in (see LiveServer): the operators' side, which acts on the room
// from the servers' own consoles rather than through an app: the goods the anchor explains go on
// sale and are pushed to the room with its new count of goods (channel 155), and the supervision's
// punishment notice is pushed to the anchor alone (the personal message, channel 128).
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveEbuyAssociate.nano.GoodOnsale;
import com.tencent.protobuf.iliveEbuyAssociate.nano.HippoMsg;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ShopGoodsInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_PersonalMessage;

import java.nio.charset.StandardCharsets;

public final class Operator {

    /** The push channels of the room's goods (GoodsService) and of a user's personal messages (PersonalMessageImpl). */
    static final int GOODS_CHANNEL = 155, PERSONAL_CHANNEL = 128;
    /** The goods push's operations that tell the room's count of goods and name the goods being explained (GoodsServiceImpl.handlePush). */
    static final int COUNTED = 1, EXPLAINED = 3;
    /** A shop's goods, as against the other kinds a goods push may carry. */
    static final int SHOP_GOODS = 1;

    private final LiveServer server;

    public Operator(LiveServer server) {
        this.server = server;
    }

    /** The goods the room's anchor explains now (price in fen) goes on sale and is pushed to the room. */
    public void explainGoods(long roomId, String name, double price, String jumpUrl) {
        HippoMsg push = new HippoMsg();
        push.opt = EXPLAINED;
        push.infos = new GoodOnsale[]{new GoodOnsale()};
        push.infos[0].type = SHOP_GOODS;
        push.infos[0].shopGood = new ShopGoodsInfo();
        push.infos[0].shopGood.name = name;
        push.infos[0].shopGood.price = price;
        push.infos[0].shopGood.jumpUrl = jumpUrl;
        synchronized (server) {
            if (roomId == server.state.roomId && !server.state.goods.contains(name)) {
                server.state.goods.add(name);
                HippoMsg count = new HippoMsg();
                count.opt = COUNTED;
                count.total = server.state.goods.size();
                server.push(roomId, GOODS_CHANNEL, MessageNano.toByteArray(count));
            }
            server.push(roomId, GOODS_CHANNEL, MessageNano.toByteArray(push));
        }
    }

    /** The supervision's notice to the anchor of the room, for the anchor's pull alone. */
    public void punish(long roomId, String text) {
        synchronized (server) {
            if (roomId == server.state.roomId) {
                PushMsg_PersonalMessage notice = new PushMsg_PersonalMessage();
                notice.uid = server.state.anchorUid;
                notice.msg = text.getBytes(StandardCharsets.UTF_8);
                server.state.postTo(notice.uid, PERSONAL_CHANNEL, MessageNano.toByteArray(notice));
            }
        }
    }
}
