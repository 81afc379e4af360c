package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Counts shown in the room (likes, gifts, audience) are shortened with 万 and 亿. */
public class ChineseNumberFormatterTest {

    @Test
    public void shortensCountsWithUnits() {
        assertEquals("9999", ChineseNumberFormatter.formatCount(9999));
        assertEquals("1.2万", ChineseNumberFormatter.formatCount(12345));
        assertEquals("12万", ChineseNumberFormatter.formatCount(120000));
        assertEquals("1.2亿", ChineseNumberFormatter.formatCount(123456789));
        assertEquals("", ChineseNumberFormatter.formatUnits(null));
    }
}
