package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import e.n.e.fenrerix.fragment.FenreRixFragment;

/** Going live from the app's start, as its user does (GoLive): the cover, the start, the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class GoLiveFromStartTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    /** E4: a photo taken for the cover is cropped, uploaded and becomes the page's cover; a too-small one is refused. */
    @Test
    public void takenPhotoBecomesTheCoverAndATooSmallOneIsRefused() throws Exception {
        FenreRixActivity page = GoLive.preparePage();
        assertNull("a too-small photo went to the crop page", GoLive.takeCover(page, 200));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(refused.getWindow().getDecorView(), "图片过小，请重新上传（最小需要320x320）"));
        refused.dismiss();

        assertNotNull(GoLive.takeCover(page, 640));
        String cover = ((FenreRixFragment) page.pageFragment).liveConfig.coverInfo.roomLogo;
        byte[] saved = Files.readAllBytes(new File(page.getCacheDir(), "ilive_cover_1_1.jpg").toPath());
        try (java.io.InputStream served = new URL(cover).openStream()) {
            assertArrayEquals(saved, served.readAllBytes());
        }
        assertNotNull("cover not shown", ScreenText.find(page.getWindow().getDecorView(), "更换封面"));
    }
}
