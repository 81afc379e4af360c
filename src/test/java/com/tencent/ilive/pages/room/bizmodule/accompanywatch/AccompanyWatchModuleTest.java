/*
 * Checks how AccompanyWatchModule turns two pairs of sizes into a crop rectangle in 0 to 1
 * fractions, and how applyCrop copies that rectangle into an AdminQuery.
 */
package com.tencent.ilive.pages.room.bizmodule.accompanywatch;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.tencent.ilive.base.log.LogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import e.n.f.roomapi.AdminQuery;

/**
 * The anchor's accompany video is cropped to the viewer's window around its center; a full span is
 * never sent as 1.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyWatchModuleTest {

    @Test
    public void cropKeepsTheCenterAndNeverSendsAFullSpan() {
        AccompanyWatchModule module = new AccompanyWatchModule();
        module.logger = new LogInterface();

        // A 1000x1000 pair against 1000x2000 keeps the full width and the middle half of the
        // height, 0.25 to 0.75; swapping the second pair's sides to 2000x1000 moves the same cut
        // to the x axis.
        assertEquals(new RectF(0f, 0.25f, 1f, 0.75f), module.computeRenderCrop(1000, 1000, 1000, 2000));
        assertEquals(new RectF(0.25f, 0f, 0.75f, 1f), module.computeRenderCrop(1000, 1000, 2000, 1000));

        AdminQuery query = new AdminQuery();
        // The 1080x1920 and 0x1280 pair gives a full-span crop, and applyCrop writes both spans as
        // exactly 0.99 with left at 0, since the delta of 0 allows no rounding.
        module.applyCrop(query, module.computeRenderCrop(1080, 1920, 0, 1280));
        assertEquals(0d, query.cropLeft, 0d);
        assertEquals(0.99d, query.cropWidth, 0d);
        assertEquals(0.99d, query.cropHeight, 0d);
    }
}
