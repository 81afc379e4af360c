/*
 * Checks that LabelJsonUtils turns a LabelInfo into JSON and back with all four fields intact. It
 * also covers a missing label, empty or malformed JSON, and an object that leaves fields out.
 */
package app.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job E6 (pick labels): the chosen label is kept as JSON and read back. */
@RunWith(RobolectricTestRunner.class)
public class LabelJsonUtilsTest {

    @Test
    public void labelSurvivesTheJsonRoundTrip() {
        LabelInfo label = new LabelInfo("7", "Music", "1", "12");

        LabelInfo back = LabelJsonUtils.fromJson(LabelJsonUtils.toJson(label));

        assertEquals("7", back.id);
        assertEquals("Music", back.name);
        assertEquals("1", back.first_cate_id);
        assertEquals("12", back.second_cate_id);
    }

    @Test
    public void noLabelAndBadJsonGiveNull() {
        assertEquals("", LabelJsonUtils.toJson(null));
        assertNull(LabelJsonUtils.fromJson(""));
        // Malformed JSON yields null rather than throwing.
        assertNull(LabelJsonUtils.fromJson("{not json"));
        // A field absent from the JSON reads back as an empty string, not null.
        assertEquals("", LabelJsonUtils.fromJson("{\"id\":\"3\"}").name);
    }
}
