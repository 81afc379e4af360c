/*
 * Routes pushed messages to a GoodsServiceImpl. Only the cmd equal to GOODS_PUSH_CHANNEL, the
 * channel that service opens in onCreate, reaches its push handling; other cmds are dropped.
 */
package e.n.f.ecommerce.impl;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import e.n.f.ecommerce.GoodsService;

public class GoodsPushHandler implements MessageHandler {
    public final GoodsServiceImpl service;

    public GoodsPushHandler(GoodsServiceImpl service) {
        this.service = service;
    }

    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo messageExtInfo) {
        switch (cmd) {
            case GoodsService.GOODS_PUSH_CHANNEL:
                GoodsServiceImpl.dispatchPush(service, data);
                break;
        }
    }
}
