package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.kaibo.openlive.view.PersonalInfoActivity;
import com.tencent.kaibo.openlive.view.SaveAvatarActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.literoute.OpenActivity;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.ids2.StringResources;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.privacy.links.StringIds;
import app.res4.ViewIds;
import app.sytato.panel.AvatarSaveCallback;
import server.http.HttpServerStandIn;

/**
 * Jobs C5, C10, C11 and A8 from the start: the prepare page's avatar (我的), 设置; the settings page's
 * 系统权限管理 lists the permissions, whose row opens Android's settings of the app; its 个人信息下载
 * shows the anchor's nick, selectable, and the avatar, whose long press saves it to the gallery, once
 * storage access, asked for with its explanation, is allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SettingPageJobTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void privacyRowsOpenThePermissionsAndThePersonalInfo() throws Exception {
        SettingActivity settings = fromStart();
        View root = settings.getWindow().getDecorView();
        Finger.tap(root, settings.getString(StringIds.page_title_system_permission));
        PermissionSettingActivity permissions = opened(settings, PermissionSettingActivity.class);
        assertNotNull(ScreenText.find(permissions.getWindow().getDecorView(), "权限设置"));
        Finger.tap(permissions.getWindow().getDecorView(), "相机权限");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());

        Finger.tap(root, settings.getString(StringIds.page_title_personal_info_download));
        PersonalInfoActivity info = opened(settings, PersonalInfoActivity.class);
        assertNotNull(ScreenText.find(info.getWindow().getDecorView(), "个人信息下载"));
        TextView nick = info.findViewById(ViewIds.personal_info_user_nick);
        long vuser = Long.parseLong(AccountManager.getInstance().getInnerUserId());
        assertEquals(HttpServerStandIn.startAndUse().app().state.account(vuser).nickname, nick.getText().toString());
        assertTrue(nick.isShown() && nick.isTextSelectable());
        TextView hint = info.findViewById(ViewIds.personal_info_bottom_copy_desc);
        assertTrue(hint.isShown() && info.getString(StringIds.live_page_desc_personal_info_download).contentEquals(hint.getText()));
        // whole on the screen, above its bottom edge
        Rect onScreen = new Rect();
        assertTrue(hint.getGlobalVisibleRect(onScreen) && onScreen.height() == hint.getHeight());
        Finger.tap(info.findViewById(ViewIds.personal_info_user_avatar));
        SaveAvatarActivity avatar = opened(info, SaveAvatarActivity.class);
        // A8: the anchor has turned storage off in Android's settings; saving asks for it with its explanation
        shadowOf(avatar.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Finger.longPress(avatar.findViewById(ViewIds.save_avatar_iv));
        View options = avatar.optionDialog.getDialog().getWindow().getDecorView();
        for (String word : new String[]{"保存到相册", "取消"}) {
            WordContrast.assertReads(ScreenText.find(options, word), Color.WHITE); // the page behind is white, undimmed
        }
        Finger.tap(options, "保存到相册");
        ShadowLooper.idleMainLooper();
        View sheet = avatar.storagePermissionHelper.getDialog().getWindow().getDecorView();
        assertNotNull(ScreenText.find(sheet, avatar.getString(StringResources.permission_tips_title_storage)));
        for (int words : new int[]{StringResources.permission_tips_title_storage, StringResources.permission_tips_desc_storage}) {
            WordContrast.assertReads(ScreenText.find(sheet, avatar.getString(words)), Color.WHITE); // over the white page, undimmed
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(avatar).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // allowed, as Android answers the request
        shadowOf(avatar.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        avatar.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Fresco cannot decode on this host (README), so its delivery thread is played here.
        Thread loader = new Thread(() -> new AvatarSaveCallback(avatar)
                .onSuccess(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), avatar.avatarUrl));
        loader.start();
        loader.join();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("保存头像成功"));
    }

    /** The settings page as the anchor opens it: from the start to the prepare page, its avatar (我的), then 设置. */
    public static SettingActivity fromStart() throws Exception {
        PersonalCenterActivity centre = centreFromStart(GoLive.signedIn());
        Finger.tap(centre.getWindow().getDecorView(), "设置");
        return opened(centre, SettingActivity.class);
    }

    /** The personal centre (我的) that the prepare page's avatar opens, from a signed-in Home. */
    public static PersonalCenterActivity centreFromStart(HomeActivity home) throws Exception {
        Activity prepare = GoLive.preparePageController(home).get();
        Finger.tap(prepare.getWindow().getDecorView(), "个人中心");
        return opened(prepare, PersonalCenterActivity.class);
    }

    /** The page that a link (a push's or a page's route) to it opens, once the anchor has signed in from the start. */
    static Intent routedFromStart(String page) throws Exception {
        HomeActivity home = GoLive.signedIn();
        GoLive.nextPage(home); // signed in, Home goes on to the permission page
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("videostarlive://v.qq.com/" + page));
        link.setClassName(home, home.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        OpenActivity entry = Robolectric.buildActivity(OpenActivity.class, link).setup().get();
        return shadowOf(entry).getNextStartedActivity();
    }

    /** The page that the activity opened, shown. */
    public static <T extends Activity> T opened(Activity from, Class<T> page) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }
}
