package com.tencent.kaibo.openlive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.qqlive.protocol.pb.AnchorBasicInfoResponse;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.interact.H5InteractActivity;

import app.circle.request.AnchorInfoCallback2;
import app.circle.request.CreatorManager;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.res4.ViewIds;
import http.engine.request.HttpResponse;

/**
 * Jobs B5 (anchor profile) and C11 (download personal info): the anchor-info reply becomes the
 * live account, whose nick the download page shows selectable; a tap on the avatar opens the save page,
 * one on the help link the help page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PersonalInfoActivityTest {

    @Test
    public void anchorReplyIsShownAndAvatarOpensSavePage() {
        LiveSdkBoot.start();
        HttpResponse reply = new HttpResponse();
        reply.setTag(new AnchorBasicInfoResponse(new AnchorInfo.Builder().user_name("小明")
                .user_image_url("https://img.example/a.png").user_explicit_uid("10001").build()));
        new AnchorInfoCallback2(CreatorManager.getInstance(), true).onResult(1, null, reply);
        ShadowLooper.idleMainLooper();

        Intent intent = new Intent().putExtra("from", "downloadPersonalInfo");
        PersonalInfoActivity page = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        TextView nick = page.findViewById(ViewIds.personal_info_user_nick);
        assertEquals("小明", nick.getText().toString());
        assertTrue(nick.isTextSelectable());

        Finger.tap(page.findViewById(ViewIds.personal_info_user_avatar));
        Intent save = shadowOf(page).getNextStartedActivity();
        assertEquals(SaveAvatarActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("https://img.example/a.png", save.getStringExtra("avatar_url"));

        ScreenText.tapSpan(page.getWindow().getDecorView(), "https://support.example/");
        Intent help = shadowOf(page).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://support.example/", help.getStringExtra("url"));
    }
}
