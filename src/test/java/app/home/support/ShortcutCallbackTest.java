package app.home.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.literoute.OpenActivity;

import app.live.room.LiveSdkBoot;

/**
 * Job C13 (H5 addShortcut): once the icon is loaded, a launcher shortcut titled as the page asked
 * opens the page's action url through OpenActivity; an action already pinned is not pinned again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ShortcutCallbackTest {

    @Test
    public void loadedIconPinsShortcutOnce() {
        LiveSdkBoot.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ShortcutManager shortcuts = page.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        String action = "videostarlive://v.qq.com/H5InteractActivity?url=x";
        Bitmap icon = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);

        // BusinessCommonJSApi.addShortcut hands (title, actionUrl) on as (title, url)
        new ShortcutCallback(page, "活动", action).onSuccess(icon, "https://img.example/i.png");
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("活动", pinned.get(0).getShortLabel().toString());
        Intent open = pinned.get(0).getIntent();
        assertEquals(OpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(action, open.getDataString());

        new ShortcutCallback(page, "活动", action).onSuccess(icon, "https://img.example/i.png");
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
    }
}
