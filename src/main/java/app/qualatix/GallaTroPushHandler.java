/*
 * Decodes a binary push of free-love (heart) events, filters it by app id, tallies the hearts per
 * love type and sends the result to every receiver held by GallaTroService. handle unwraps two
 * nested length-prefixed blocks with ByteStreamReader before protobuf parsing. While tallying, it
 * reads and lowers the service's skip counter, and it reports each per-type sum through the
 * service's reporter. The receiver list is read under the GallaTroService class lock, the same
 * lock that guards adding, removing and clearing receivers.
 */
package app.qualatix;

import android.util.Log;
import android.util.SparseArray;

import app.common.ByteStreamReader;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.push.spi.NorneRiaSink;
import app.live.room.spi.model.IntRange;

import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.BroadcastFreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.FreeLove;

import java.io.IOException;
import java.util.ArrayList;

public class GallaTroPushHandler implements MessageHandler {

    /**
     * The handler keeps no state of its own; the skip count, receivers, logger and reporter all
     * live on this service.
     */
    public final GallaTroService service;

    public GallaTroPushHandler(GallaTroService service) {
        this.service = service;
    }

    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo cmInfo) {
        // A null payload is ignored without any logging.
        if (data != null) {
            ByteStreamReader reader = null;
            try {
                reader = new ByteStreamReader(data);
                int appId = (int) reader.readUInt();
                Log.d("GallaTroService", "收到礼物消息，dwAppId=" + appId);
                // Any other app id ends the call right after the log line, before anything else is
                // read.
                if (appId != 3012) {
                    return;
                }
                // One uint32 is skipped, then an ext block with a uint16 length is read. Inside
                // it, one type byte comes before the uint16-length protobuf body (the same header
                // as the rank push of RankPushHandler).
                reader.readUInt();
                byte[] ext = new byte[reader.readUShort()];
                reader.readBytes(ext);
                ByteStreamReader extReader = new ByteStreamReader(ext);
                extReader.readByte();
                byte[] loveBytes = new byte[extReader.readUShort()];
                extReader.readBytes(loveBytes);

                BroadcastFreeLove response = BroadcastFreeLove.parseFrom(loveBytes);
                GallaTroService.getConfigSource(service).getLogger().i("GallaTroService", "listenPush get push total = " + response.totalFreeLoveNum);
                SparseArray<Integer> loveCountMap = new SparseArray<>();
                for (FreeLove freeLove : response.freeLoves) {
                    Log.d("GallaTroService", "receive heart, type=" + freeLove.loveType + ";num=" + freeLove.loveNum);
                    // Skips are used up one per entry, not one per heart: with a skip count of 2
                    // and three entries, the first two entries are dropped whatever their loveNum,
                    // and the count ends at 0.
                    if (GallaTroService.getSkipCount(service)>0) {
                        Log.d("GallaTroService", "skip heart, last=" + (GallaTroService.getSkipCount(service)-1));
                        GallaTroService.consumeSkip(service);
                        continue;
                    }
                    // Entries of the same type are summed, and SparseArray.get with a default of 0
                    // covers the first entry, so entries 1:3 and 1:4 give 1 -> 7.
                    loveCountMap.put(freeLove.loveType, freeLove.loveNum + loveCountMap.get(freeLove.loveType, 0));
                }

                //转换数据为集合
                ArrayList<IntRange> counts = new ArrayList<>();
                // SparseArray keeps its keys sorted, so items come out in ascending love type;
                // each IntRange carries the type in min and the summed count in max.
                for (int i = 0; i < loveCountMap.size(); i++) {
                    IntRange each = new IntRange();
                    each.min = loveCountMap.keyAt(i);
                    each.max = loveCountMap.valueAt(i);
                    counts.add(each);

                    //上报点赞数
                    GallaTroService.reportLikeCount(service, each.max);
                }

                //通知监听者
                synchronized (GallaTroService.class) {
                    // onItems and onTime are called even when the push has no entries, but onItem
                    // is not; onItem gets the raw entry count, including entries dropped by the
                    // skip counter.
                    for (int i = 0; i < GallaTroService.getListeners(service).size(); i++) {
                        ((NorneRiaSink.Receiver) GallaTroService.getListeners(service).get(i)).onItems(counts);
                        ((NorneRiaSink.Receiver) GallaTroService.getListeners(service).get(i)).onTime(response.totalFreeLoveNum);
                        if (response.freeLoves.length > 0) {
                            ((NorneRiaSink.Receiver) GallaTroService.getListeners(service).get(i)).onItem(response.userNick, response.freeLoves.length);
                        }
                    }
                }
            } catch (IOException e) {
                // A read or parse failure is only printed, and receivers are not told.
                e.printStackTrace();
            }
        }
    }
}
