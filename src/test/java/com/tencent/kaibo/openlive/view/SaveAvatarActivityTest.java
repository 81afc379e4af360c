package com.tencent.kaibo.openlive.view;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.res4.ViewIds;
import app.sytato.panel.AvatarSaveCallback;

/**
 * Job C11 (save the avatar): a long press on the avatar offers 保存到相册, whose tap closes the
 * options and loads the avatar; the loaded bitmap, handed over on the image loader's thread, is
 * saved and the toast shows on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SaveAvatarActivityTest {

    @Test
    public void longPressSavesAvatarToGallery() throws InterruptedException {
        VideoLiteApplication app = LiveSdkBoot.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("avatar_url", "https://img.example/a.png");
        SaveAvatarActivity page = Robolectric.buildActivity(SaveAvatarActivity.class, intent).setup().get();

        Finger.longPress(page.findViewById(ViewIds.save_avatar_iv));
        View options = page.optionDialog.getDialog().getWindow().getDecorView();
        Finger.tap(options, "保存到相册");
        assertFalse(page.optionDialog.isAdded());

        // Fresco cannot decode on this host (README), so its delivery thread is played here.
        Thread loader = new Thread(() -> new AvatarSaveCallback(page)
                .onSuccess(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "https://img.example/a.png"));
        loader.start();
        loader.join();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("保存头像成功"));
    }
}
