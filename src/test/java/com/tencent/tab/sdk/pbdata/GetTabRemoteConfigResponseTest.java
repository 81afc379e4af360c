/*
 * Round-trips a GetTabRemoteConfigResponse through its Wire ADAPTER and decodes a ToggleInfo from
 * hand-written bytes. The first test checks that the fields that were set come back and that an
 * optional field left unset decodes as null. The second writes a status number outside the enum
 * and checks that the decoded status stays null instead of taking some constant.
 */
package com.tencent.tab.sdk.pbdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.wire.ProtoWriter;

import java.util.Collections;

import okio.Buffer;

import org.junit.Test;

public class GetTabRemoteConfigResponseTest {
    @Test
    public void configResponseKeepsValuesAndControlData() throws Exception {
        RconfigItem item = new RconfigItem.Builder().key("k").value("v").condition_id(7).build();
        ControlData control = new ControlData.Builder().enable_report(true).refresh_duration(300).build();
        GetTabRemoteConfigResponse response = new GetTabRemoteConfigResponse.Builder()
                .status(ServerResponseStatus.RES_STATUS_SUCCESS)
                .version(12L)
                .data(Collections.singletonMap("k", item))
                .control_data(control)
                .build();

        // The response is encoded and then decoded with the same adapter, so only the fields in
        // the schema are compared.
        GetTabRemoteConfigResponse parsed = GetTabRemoteConfigResponse.ADAPTER.decode(
                GetTabRemoteConfigResponse.ADAPTER.encode(response));

        assertEquals(ServerResponseStatus.RES_STATUS_SUCCESS, parsed.status);
        assertEquals(Long.valueOf(12L), parsed.version);
        assertEquals("v", parsed.data.get("k").value);
        assertEquals(Integer.valueOf(300), parsed.control_data.refresh_duration);
        // report_time_interval was never set on the builder, and Wire decodes an absent optional
        // field as null, not as zero.
        assertNull(parsed.control_data.report_time_interval);
    }

    @Test
    public void unknownToggleStatusLeavesStatusUnset() throws Exception {
        // A status number this client does not know must not read as on or off.
        Buffer buffer = new Buffer();
        // Writing the fields directly with ProtoWriter allows a status value that no builder would
        // accept; tag 1 and tag 2 are read back as key and status.
        ProtoWriter writer = new ProtoWriter(buffer);
        com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, "t");
        // The raw uint32 9 sits where the status enum is expected; the decoder cannot map it to a
        // constant, so status stays null.
        com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, 9);

        ToggleInfo info = ToggleInfo.ADAPTER.decode(buffer.readByteArray());

        assertEquals("t", info.key);
        assertNull(info.status);
    }
}
