package app.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.res.drawable.ViewIds;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import e.n.E.a.e.view.DimensionUtils;
import net.syrovel.AppNetworkUtils;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job M4: once signed in, Home checks the version with the server and offers its newer release;
 * declining goes on to the live login and the permission page. The card, the prepare page's question
 * (E1) and the exit toast (A10) read clearly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
// The app watches the network once per process, from the first test's start: the network test
// (checkMissedOffline...) sorts first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeUpgradeJobTest {

    @Test
    public void signedInHomeOffersTheServersNewVersion() throws Exception {
        forgetLastCheck();
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        server.publish("99.0.0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            Dialog offer = null;
            for (int i = 0; i < 200 && offer == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                Dialog latest = ShadowDialog.getLatestDialog();
                offer = latest != null && latest.isShowing()
                        && latest.findViewById(ViewIds.upgrade_title_tv) != null ? latest : null;
            }
            assertNotNull("Home offers no upgrade", offer);
            TextView title = offer.findViewById(ViewIds.upgrade_title_tv);
            assertEquals("新版本 99.0.0", title.getText().toString());
            for (int id : new int[]{ViewIds.upgrade_title_tv, ViewIds.upgrade_content_tv, ViewIds.upgrade_positive_tv, ViewIds.upgrade_negative_tv}) {
                WordContrast.assertReads(offer.findViewById(id), Color.BLACK); // the card on the dimmed page
            }
            Finger.tap(offer.findViewById(ViewIds.upgrade_negative_tv));
            Intent next = GoLive.nextPage(home);
            assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());

            // the prepare page asks 切换创作者账号 on its own panel; 取消 leaves it, and back shows the exit toast
            PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, next).setup().get();
            Finger.tap(permissions.getWindow().getDecorView(), "开启权限");
            FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class, GoLive.nextPage(permissions)).setup().get();
            View[] ask = new View[1];
            GoLive.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && (ask[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null && ScreenText.find(ask[0], "去切换") != null);
            for (String word : new String[]{"切换创作者账号", "需要切换为创作者账号才能开播", "取消", "去切换"}) {
                WordContrast.assertReads(ScreenText.find(ask[0], word), Color.BLACK);
            }
            Finger.tap(ask[0], "取消");
            page.onBackPressed();
            View plate = ShadowToast.getLatestToast().getView(); // its window wraps it, at most the screen's width
            plate.measure(View.MeasureSpec.makeMeasureSpec(page.getWindow().getDecorView().getWidth(), View.MeasureSpec.AT_MOST), 0);
            plate.layout(0, 0, plate.getMeasuredWidth(), plate.getMeasuredHeight());
            TextView words = (TextView) ScreenText.find(plate, "再按一次退出App");
            WordContrast.assertReads(words, Color.WHITE); // over a light page
            int room = Math.min(Math.min(words.getLeft(), words.getTop()), Math.min(plate.getWidth() - words.getRight(), plate.getHeight() - words.getBottom()));
            assertTrue("the toast's words touch its plate's edge", room >= DimensionUtils.dpToPx(8));

            // 开始直播 asks again; 去切换 checks the account on a card: its rows fit while it checks; its result
            // lies on the card (reads over a black and a white screen alike, so not on the page's title field);
            // passed, 关闭 goes on as 下一步 does (the page prepares its room)
            Finger.tap(page.getWindow().getDecorView(), "开始直播");
            GoLive.await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().getWindow().getDecorView() != ask[0]);
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去切换");
            View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            GoLive.await(() -> ScreenText.find(card, "开播权限") != null && ScreenText.find(card, "开播权限").getWidth() > 0
                    || ScreenText.find(card, "下一步") != null);
            for (String row : new String[]{"创作者身份", "账号认证", "开播权限"}) {
                TextView word = (TextView) ScreenText.find(card, row);
                assertTrue(row + " is not shown", word != null && word.isShown());
                Rect at = WordContrast.rect(word);
                assertTrue(row + " has no room", word.getLineCount() == 1 && at.left >= 0 && at.right <= card.getWidth());
            }
            GoLive.await(() -> ScreenText.find(card, "下一步") != null && ScreenText.find(card, "下一步").isShown());
            for (View word : new View[]{ScreenText.find(card, "检查通过"), card.findViewById(app.res4.ViewIds.message), ScreenText.find(card, "下一步")}) {
                WordContrast.assertReads(word, Color.BLACK);
                WordContrast.assertReads(word, Color.WHITE);
            }
            assertEquals(0, ((FenreRixFragment) page.pageFragment).liveConfig.roomId);
            Finger.tap(card, "关闭");
            GoLive.await(() -> ((FenreRixFragment) page.pageFragment).liveConfig.roomId != 0);
            assertTrue("关闭 left the passed check without going on", !card.isShown() && ((FenreRixFragment) page.pageFragment).liveConfig.roomId != 0);
        } finally {
            server.withdraw();
            QqSignIn.signOut();
            forgetLastCheck();
        }
    }

    /** A new start (still signed in) checks while the network is briefly down; Home shown again once it is back asks again and offers the new version. */
    @Test
    public void checkMissedOfflineAsksAgain() throws Exception {
        forgetLastCheck();
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager network = first.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        try {
            QqSignIn.signIn(first);
            GoLive.nextPage(first); // nothing newer yet: Home goes on
            forgetLastCheck(); // the app starts again, still signed in
            server.publish("99.0.0");
            shadowOf(network).setActiveNetworkInfo(null);
            first.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)));
            GoLive.await(() -> !AppNetworkUtils.isNetworkAvailable());
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            GoLive.await(() -> !UpgradeManager.isUpgrading()); // the check failed offline
            shadowOf(network).setActiveNetworkInfo(online);
            home.pause().resume();
            GoLive.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(ViewIds.upgrade_title_tv) != null);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue("Home shown again offers no upgrade", offer != null && offer.isShowing() && offer.findViewById(ViewIds.upgrade_title_tv) != null);
            assertEquals("新版本 99.0.0", ((TextView) offer.findViewById(ViewIds.upgrade_title_tv)).getText().toString());
            Finger.tap(offer.findViewById(ViewIds.upgrade_negative_tv));
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
            server.withdraw();
            QqSignIn.signOut();
            forgetLastCheck();
        }
    }

    /** UpgradeManager keeps its first check's answer for the rest of the process (all tests). */
    private static void forgetLastCheck() throws ReflectiveOperationException {
        Field cached = UpgradeManager.class.getDeclaredField("cachedInfo");
        cached.setAccessible(true);
        cached.set(null, null);
    }
}
