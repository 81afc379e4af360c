/*
 * Receives pushed core-data messages and parses each payload as IliveInfo. It hands the result to
 * CoreDataService.pushInfo, which builds the item list and passes it to listeners. A payload that
 * fails to parse is logged and dropped.
 */
package app.metrics;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.IliveInfo;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

public class CoreDataPushCallback implements MessageHandler {

    private final CoreDataService service;
    public CoreDataPushCallback(CoreDataService warn) {
        this.service = warn;
    }
    @Override
    public void handle(int type, byte[] data, MessageExtInfo extra) {
        IliveInfo iliveInfo = null;
        try {
            iliveInfo = IliveInfo.parseFrom(data);
            // Runs only after a successful parse, so listeners never get a partly read message.
            service.pushInfo(iliveInfo);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            service.env.getLogger().e("CoreDataService", "onRecv 0xD5 err");
        }
    }
}
