package com.tencent.ilivesdk.photocomponent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ilivesdk.photocomponent.album.LocalMediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * E4 (set cover from the album): photos picked in the album grid come back to the caller when the
 * send button confirms; cancel returns nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {

    private PhotoListActivity open(int maxSelect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoListActivity.class);
        intent.putExtra("ALBUM_NAME", "Camera");
        intent.putExtra("MAX_SELECT_PHOTO", maxSelect);
        return Robolectric.buildActivity(PhotoListActivity.class, intent).create().get();
    }

    private static LocalMediaInfo photo(String path) {
        LocalMediaInfo info = new LocalMediaInfo();
        info.path = path;
        info.selectedStatus = 2;
        return info;
    }

    @Test
    public void pickedPhotosAreTheResultOfSend() {
        PhotoListActivity activity = open(3);
        ArrayList<LocalMediaInfo> photos = new ArrayList<>();
        photos.add(photo("/sdcard/DCIM/a.jpg"));
        photos.add(photo("/sdcard/DCIM/b.jpg"));
        activity.adapter.replaceItems(photos);

        activity.gridView.performItemClick(null, 0, 0);
        activity.gridView.performItemClick(null, 1, 0);
        activity.gridView.performItemClick(null, 0, 0);
        assertEquals("确定(1)", activity.sendButton.getText().toString());
        assertTrue(activity.sendButton.isEnabled());

        activity.sendButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> paths = shadowOf(activity).getResultIntent().getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        assertEquals(1, paths.size());
        assertEquals("/sdcard/DCIM/b.jpg", paths.get(0));
    }

    @Test
    public void singleSelectionClosesWithThePhotoAndCancelReturnsNoData() {
        PhotoListActivity single = open(1);
        ArrayList<LocalMediaInfo> photos = new ArrayList<>();
        photos.add(photo("/sdcard/DCIM/c.jpg"));
        single.adapter.replaceItems(photos);
        single.gridView.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(single).getResultCode());
        assertEquals("/sdcard/DCIM/c.jpg",
                shadowOf(single).getResultIntent().getStringArrayListExtra("PhotoConst.PHOTO_PATHS").get(0));

        PhotoListActivity cancelled = open(3);
        ArrayList<LocalMediaInfo> others = new ArrayList<>();
        others.add(photo("/sdcard/DCIM/d.jpg"));
        cancelled.adapter.replaceItems(others);
        cancelled.gridView.performItemClick(null, 0, 0);
        cancelled.gridView.performItemClick(null, 0, 0);
        assertEquals("确定", cancelled.sendButton.getText().toString());
        assertFalse(cancelled.sendButton.isEnabled());
        cancelled.onRightClick();
        assertEquals(2, shadowOf(cancelled).getResultCode());
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}
