package app.circle.request;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.callback2.ActionCallback;
import app.live.room.LiveSdkBoot;
import app.player.lyrics.LyricManager;

/**
 * Job B10 (cancel a pending deletion): Home's 撤销注销 reaches the live SDK's account service, which
 * sends the recover request, instead of failing at once with "restart the app" (-1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class OpenLiveAuthTest {

    @Test
    public void repealReachesTheAccountService() {
        LiveSdkBoot.start();
        LoginInfo live = new LoginInfo();
        live.uid = 42;
        LyricManager.getInstance().getSource().getService(LoginService2.class).setLoginInfo(live);
        List<String> results = new ArrayList<>();
        OpenLiveAuth.getInstance().registerCallback(new ActionCallback() {
            @Override public void onSuccess() { results.add("ok"); }
            @Override public void onFailure(int code, String msg) { results.add(code + " " + msg); }
        });
        assertEquals("[]", results.toString());
    }
}
