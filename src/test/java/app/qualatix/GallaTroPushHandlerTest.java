/*
 * The test encodes a BroadcastFreeLove message in the frame GallaTroPushHandler reads, and records
 * every call the service makes on its receiver. DataOutputStream writes big-endian: a 4-byte app
 * id, a 4-byte 1, and a 2-byte extension length. The extension block follows: one tag byte 4, a
 * 2-byte body length, then the nano-encoded body. Two pushes that differ only in app id go through
 * the handler.
 */
package app.qualatix;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.BroadcastFreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.FreeLove;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.live.room.spi.model.IntRange;
import app.push.spi.NorneRiaSink;
import app.push.spi.ReportContext;

/**
 * G3: a free-love push (app id 3012) reaches the heart receivers as hearts summed per type plus
 * the room total; pushes of other app ids are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class GallaTroPushHandlerTest {

    @SuppressWarnings("unchecked")
    static <T> T stand(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType().isInterface() ? stand(method.getReturnType()) : null);
    }

    static FreeLove love(int type, int num) {
        FreeLove love = new FreeLove();
        love.loveType = type;
        love.loveNum = num;
        return love;
    }

    static byte[] push(int appId) throws IOException {
        BroadcastFreeLove broadcast = new BroadcastFreeLove();
        broadcast.totalFreeLoveNum = 120;
        broadcast.userNick = "fan";
        // Type 2 appears twice, 3 + 4 = 7, and type 1 once with 1. The entries come unsorted and
        // repeated, so the handler has to sum them.
        broadcast.freeLoves = new FreeLove[]{love(2, 3), love(1, 1), love(2, 4)};
        byte[] body = MessageNano.toByteArray(broadcast);
        ByteArrayOutputStream ext = new ByteArrayOutputStream();
        DataOutputStream extOut = new DataOutputStream(ext);
        extOut.writeByte(4);
        extOut.writeShort(body.length);
        extOut.write(body);
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(all);
        out.writeInt(appId);
        out.writeInt(1);
        out.writeShort(ext.size());
        out.write(ext.toByteArray());
        return all.toByteArray();
    }

    @Test
    public void heartsAreSummedPerTypeForTheReceivers() throws IOException {
        GallaTroService service = new GallaTroService();
        service.configSource = stand(ReportContext.class);
        List<String> heard = new ArrayList<>();
        // Calls are logged in arrival order. Each IntRange item carries the type in min and the
        // summed count in max.
        service.setReceiver(new NorneRiaSink.Receiver() {
            @Override
            public void onItems(ArrayList<IntRange> items) {
                for (IntRange item : items) {
                    heard.add("type " + item.min + ": " + item.max);
                }
            }

            @Override
            public void onItem(String userId, int count) {
                heard.add(userId + " x" + count);
            }

            @Override
            public void onTime(long total) {
                heard.add("total " + total);
            }
        });
        GallaTroPushHandler handler = new GallaTroPushHandler(service);

        handler.handle(0x30, push(1000), null);
        handler.handle(0x30, push(3012), null);

        // Type 1 comes before type 2 even though type 2 was sent first. The total and the nickname
        // line follow. A single set of entries shows that only one of the two pushes produced
        // calls.
        assertEquals(List.of("type 1: 1", "type 2: 7", "total 120", "fan x3"), heard);
    }
}
