package com.tencent.falco.base.libapi.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MusicItemTest {
    @Test
    public void songFromThePickerKeepsItsFieldsThroughJson() {
        MusicItem item = MusicItem.parse("{\"song_id\":\"42\",\"song_name\":\"s\",\"singer_name\":\"x\","
                + "\"accompany_url\":\"https://a\",\"original_url\":\"https://o\"}");

        assertEquals("42", item.songId);
        assertEquals("https://a", item.accompanyUrl);
        MusicItem copy = MusicItem.parse(item.toJson());
        assertEquals(item, copy);
        assertEquals("s", copy.songName);
        assertEquals("https://o", copy.originalUrl);
    }

    @Test
    public void badOrIdlessJsonGivesAnEmptyItem() {
        assertTrue(MusicItem.parse("not json").isEmpty());
        assertTrue(MusicItem.parse("{\"song_name\":\"s\"}").isEmpty());
        assertFalse(MusicItem.parse("{\"song_id\":\"1\"}").isEmpty());
    }
}
