package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.nano.MessageNano;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_PersonalMessage;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import app.live.room.LiveSdkBoot;
import app.lyric.model.LyricLine;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;

/**
 * H5 (punishment notice): a supervision notice that the room's push (channel 128) brings to the
 * anchor reaches the punish-notice module through the room's strike service and is shown in a
 * one-button notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PunishNoticeModuleTest {

    private LyricLine engine;

    @After
    public void tearDown() {
        LyricManager.getInstance().getSource().removeLyricLine(engine);
    }

    private void push(PushClientFactory pushClient, String text) {
        PushMsg_PersonalMessage notice = new PushMsg_PersonalMessage();
        notice.uid = 77L;
        notice.msg = text.getBytes(StandardCharsets.UTF_8);
        byte[] data = MessageNano.toByteArray(notice);
        pushClient.onPushData(128, data, data.length, 77L, MsgSpeed.NON_CONST);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNoticePushedToTheAnchorIsShown() {
        VideoLiteApplication app = LiveSdkBoot.start();
        // The WNS network service is not in the tree: it cannot be bound and unbinding it fails.
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.tencent.wnsnetsdk.service.WnsMain"));
        Shadows.shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        engine = LyricManager.getInstance().getLyricLine(5501L, true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BootBizModules page = new BootBizModules() {
        };
        PunishNoticeModule module = new PunishNoticeModule();
        module.attach(page, null);
        module.onCreate(activity);
        PushClientFactory pushClient = engine.getService(PushClientFactory.class);

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("supervise"));
        push(pushClient, "直播内容违规，请整改");
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("supervise");
        assertEquals("直播内容违规，请整改",
                ((TextView) notice.getView().findViewById(R.id.dialog_msg_text_without_title)).getText().toString());
    }
}
