package com.tencent.ilivesdk.photocomponent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.LiveSdkBoot;
import testutil.PhoneMedia;

/**
 * E4 (set cover from the album): photos picked in the album grid come back to the caller when the
 * send button confirms; cancel returns nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PhotoListActivityTest {

    /** The album Camera of the phone's photos a and b, as the album list opens it for up to 3 photos. */
    private PhotoListActivity open() throws InterruptedException {
        LiveSdkBoot.start();
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Camera");
        PhoneMedia.holding(new File(album, "a.jpg"), new File(album, "b.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoListActivity.class);
        intent.putExtra("ALBUM_NAME", "Camera");
        intent.putExtra("MAX_SELECT_PHOTO", 3);
        PhotoListActivity activity = Robolectric.buildActivity(PhotoListActivity.class, intent).setup().get();
        GoLive.await(() -> activity.gridView.getChildCount() == 2);
        return activity;
    }

    /** A finger's tap on the photo at this place of the grid, once the grid took it: the send button's text. */
    private static String tap(PhotoListActivity activity, int place, String sendText) throws InterruptedException {
        Finger.tap(activity.gridView.getChildAt(place));
        GoLive.await(() -> sendText.contentEquals(activity.sendButton.getText()));
        return activity.sendButton.getText().toString();
    }

    @Test
    public void pickedPhotosAreTheResultOfSend() throws InterruptedException {
        PhotoListActivity activity = open();
        assertEquals("确定(1)", tap(activity, 0, "确定(1)"));
        assertEquals("确定(2)", tap(activity, 1, "确定(2)"));
        assertEquals("确定(1)", tap(activity, 0, "确定(1)"));
        assertTrue(activity.sendButton.isEnabled());

        Finger.tap(activity.sendButton);
        GoLive.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> paths = shadowOf(activity).getResultIntent().getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        assertEquals(1, paths.size());
        assertTrue(paths.get(0).endsWith("Camera/b.jpg"));
    }

    @Test
    public void cancelReturnsNoData() throws InterruptedException {
        PhotoListActivity cancelled = open();
        tap(cancelled, 0, "确定(1)");
        assertEquals("确定", tap(cancelled, 0, "确定"));
        assertFalse(cancelled.sendButton.isEnabled());
        Finger.tap(cancelled.getWindow().getDecorView(), "取消");
        GoLive.await(cancelled::isFinishing);
        assertEquals(2, shadowOf(cancelled).getResultCode());
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}
