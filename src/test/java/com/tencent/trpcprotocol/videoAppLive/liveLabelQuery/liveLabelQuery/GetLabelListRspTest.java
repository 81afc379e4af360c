/*
 * Round-trips GetLabelListRsp, which nests categories that hold labels, through its Wire ADAPTER.
 * It then appends a field that the schema lacks and checks that the field is kept in unknownFields
 * while the known fields still compare equal.
 */
package com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GetLabelListRspTest {

    @Test
    public void categoriesAndLabelsSurviveTheWireAndUnknownTagsAreKept() throws Exception {
        LabelInfo game = new LabelInfo("11", "王者", "1", "2");
        CateInfo cate = new CateInfo("1", "2", "游戏", "http://pic", Collections.singletonList(game));
        // err_msg is passed as null and is expected to stay null after decoding.
        GetLabelListRsp rsp = new GetLabelListRsp(0, null, Arrays.asList(cate));

        byte[] bytes = GetLabelListRsp.ADAPTER.encode(rsp);
        GetLabelListRsp decoded = GetLabelListRsp.ADAPTER.decode(bytes);
        // Equality covers every field, so this holds only if decoding neither adds nor drops
        // anything.
        assertEquals(rsp, decoded);
        assertNull(decoded.err_msg);
        assertEquals("王者", decoded.cate_list.get(0).label_list.get(0).name);

        // A field this client does not know (tag 9, varint 5) is carried along, not dropped.
        byte[] extended = Arrays.copyOf(bytes, bytes.length + 2);
        // This is the key byte for field 9 with wire type 0 (varint): 9 << 3 = 72. The value byte
        // 5 follows it.
        extended[bytes.length] = (byte) (9 << 3);
        extended[bytes.length + 1] = 5;
        GetLabelListRsp again = GetLabelListRsp.ADAPTER.decode(extended);
        assertEquals(rsp.cate_list, again.cate_list);
        // The two appended bytes are kept as raw bytes, so unknownFields has size 2.
        assertEquals(2, again.unknownFields().size());
    }
}
