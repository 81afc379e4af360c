package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.ilive.liveprotocolcomponent.activity.LiveRuleWebActivity;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.odk.client.utils.Rc4Cipher;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;
import com.tencent.videolite.android.business.framework.permission.PermissionRequestActivity;
import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;
import com.tencent.videolite.android.business.webview.eshop.H5EshopActivity;
import com.tencent.videolite.android.business.webview.interact.H5InteractActivity;
import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import com.tencent.videolite.android.component.literoute.OpenActivity;

import app.live.component.webpage.widget.TitleBarView;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.resource3.StringIds;
import live.protocol.ui.IdResources;
import server.http.AppServer;
import server.http.HttpServerStandIn;

/** Host-shell jobs from the app's start: links and routes, permissions, login, H5, downloads, reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
// The app watches the network once per process, from the first test's start: the network test
// (heldReports...) sorts first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppJobsFromStartTest {

    /** The device is on Wi-Fi; pages that earlier tests left open are not the app's pages in this one. */
    @Before
    public void onWifiWithNoPageOpen() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(wifi());
        CommonLifeCycle.activityCount = 0;
        CommonLifeCycle.activityStack.clear();
    }

    /** A4, A5, A6: a push's link opens its page through the route table; closing it goes Home. The shop page reads its title. */
    @Test
    public void pushLinkOpensItsPageAndClosingItGoesHome() {
        VideoLiteApplication app = LiveSdkBoot.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("videostarlive://v.qq.com/AboutActivity?from=push_daily"));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<OpenActivity> entry = Robolectric.buildActivity(OpenActivity.class, link).setup();
        Intent page = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), page.getComponent().getClassName());
        entry.destroy();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, page).setup().get();
        Finger.tap(about.getWindow().getDecorView(), "返回");
        assertEquals(HomeActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // the shop page's route (as EshopLauncher builds it): its title reads 商品管理, whose tap asks before the mini program
        Intent shopLink = new Intent(Intent.ACTION_VIEW, Uri.parse("videostarlive://v.qq.com/H5EshopActivity").buildUpon()
                .appendQueryParameter("url", "https://m.video.example/ilive/app/live-product/#/shop-window").build());
        shopLink.setClassName(app, app.getPackageManager().resolveActivity(shopLink, 0).activityInfo.name);
        Intent shopPage = shadowOf(Robolectric.buildActivity(OpenActivity.class, shopLink).setup().get()).getNextStartedActivity();
        H5EshopActivity shop = Robolectric.buildActivity(H5EshopActivity.class, shopPage).setup().get();
        Finger.tap(shop.getWindow().getDecorView(), "商品管理");
        View asked = ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "即将打开微信小程序管理商品，是否继续？");
        assertTrue("the mini program question's words", asked != null && asked.isShown());
    }

    /** C12, D1: settings' 隐私政策 opens the policy in the H5 page, titled by the page (a failed load, the network error); its JS API closes it. */
    @Test
    public void privacyPolicyOpensInTheH5Page() throws Exception {
        SettingActivity settings = SettingPageJobTest.fromStart();
        try {
            Finger.tap(settings.getWindow().getDecorView(), "隐私政策");
            H5InteractActivity page = SettingPageJobTest.opened(settings, H5InteractActivity.class);
            String url = page.getIntent().getStringExtra("url");
            WebView web = webOf(page);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "隐私政策全文");
            ShadowLooper.idleMainLooper();
            assertEquals("隐私政策全文", ((android.widget.TextView) page.toolBar.getTitleView().getView()).getText().toString());
            // a load that fails (as the web engine tells it) ends in the network error in the page's place
            shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            ShadowLooper.idleMainLooper();
            assertTrue(ScreenText.find(page.getWindow().getDecorView(), page.getString(StringIds.error_info_network_no)).isShown());
            // 刷新 loads the page again
            Finger.tap(page.getWindow().getDecorView(), "刷新");
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            shadowOf(web).getWebChromeClient().onJsPrompt(web, url,
                    "{\"qqliveBridge\":\"TenvideoJSBridge\",\"method\":\"close\",\"params\":{},\"callbackId\":\"1\"}", "",
                    new JsPromptResult(r -> { }));
            ShadowLooper.idleMainLooper();
            assertTrue(page.isFinishing());
        } finally {
            QqSignIn.signOut();
        }
    }

    /**
     * A8: a page's checkPermission (the policy page that settings' 隐私政策 opens) asks through the
     * proxy page for what 开启权限 did not grant; the grant answers the page.
     */
    @Test
    public void pagePermissionCheckAsksThroughTheProxyPage() throws Exception {
        SettingActivity settings = SettingPageJobTest.fromStart();
        try {
            Finger.tap(settings.getWindow().getDecorView(), "隐私政策");
            H5InteractActivity page = SettingPageJobTest.opened(settings, H5InteractActivity.class);
            WebView web = webOf(page);
            shadowOf(web).getWebChromeClient().onJsPrompt(web, page.getIntent().getStringExtra("url"), "{\"qqliveBridge\":\"TenvideoJSBridge\","
                    + "\"method\":\"checkPermission\",\"params\":{\"permission\":\"android.permission.ACCESS_FINE_LOCATION\"},\"callbackId\":\"7\"}",
                    "", new JsPromptResult(r -> { }));
            PermissionRequestActivity proxy = SettingPageJobTest.opened(page, PermissionRequestActivity.class);
            ShadowActivity.PermissionsRequest asked = shadowOf(proxy).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
            shadowOf(page.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            proxy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper();
            assertTrue(proxy.isFinishing());
            String answer = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("(\"7\",") && answer.contains("\"checkResult\":1"));
        } finally {
            QqSignIn.signOut();
        }
    }

    /** D3: a page's saveImage of its picture, not to the album (the policy page that settings' 隐私政策 opens), answers the page with the saved file. */
    @Test
    public void pageSavingAnImageOutsideTheAlbumGetsItsFile() throws Exception {
        SettingActivity settings = SettingPageJobTest.fromStart();
        try {
            Finger.tap(settings.getWindow().getDecorView(), "隐私政策");
            H5InteractActivity page = SettingPageJobTest.opened(settings, H5InteractActivity.class);
            WebView web = webOf(page);
            String png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
            shadowOf(web).getWebChromeClient().onJsPrompt(web, page.getIntent().getStringExtra("url"), "{\"qqliveBridge\":\"TenvideoJSBridge\","
                    + "\"method\":\"saveImage\",\"params\":{\"imgbase64String\":\"" + png + "\",\"needSaveToAlbum\":false},\"callbackId\":\"9\"}",
                    "", new JsPromptResult(r -> { }));
            GoLive.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("(\"9\","));
            String answer = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
            assertTrue(answer, answer.contains("(\"9\",") && answer.contains("\"errCode\":0") && answer.contains("\"filePath\":\""));
            String saved = answer.substring(answer.indexOf("\"filePath\":\"") + 12).split("\"")[0];
            assertTrue(saved, saved.endsWith(".png") && new File(saved).length() > 0);
        } finally {
            QqSignIn.signOut();
        }
    }

    /** D4: the live web page that the prepare page's rules link opens runs while shown: its bridge calls set its title bar, answer its device query and take a photo. */
    @Test
    public void liveWebPageDrivesTitleAndReadsTheNetwork() throws Exception {
        try {
            FenreRixActivity prepare = GoLive.preparePage();
            Finger.tap(prepare.findViewById(IdResources.tv_live_protocol));
            WebActivity page = SettingPageJobTest.opened(prepare, LiveRuleWebActivity.class);
            WebView web = page.webView.getSystemWebView();
            // the shown page runs: its web view was resumed with the page, not paused
            assertTrue(shadowOf(web).wasOnResumeCalled());
            assertFalse(shadowOf(web).wasOnPauseCalled());
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.shouldOverrideUrlLoading(web, "jsbridge://ui/setTitle?title=" + Uri.encode("直播规范"));
            client.shouldOverrideUrlLoading(web, "jsbridge://device/getNetworkType?callback=onNet");
            ShadowLooper.idleMainLooper();
            assertEquals("直播规范", ((TitleBarView) page.titleBar).titleView.getText().toString());
            String answer = shadowOf(web).getLastLoadedUrl();
            assertTrue(answer, answer.startsWith("javascript:onNet(") && answer.contains("\"type\""));
            // its camera call opens the camera, whose photo comes back to the page
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            client.shouldOverrideUrlLoading(web, "jsbridge://media/openCamera?callback=onPhoto");
            Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
            // the camera writes the photo to the file that the page's content uri (external-files-path) names
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream photo = new FileOutputStream(new File(page.getExternalFilesDir(null), output.getPath().replaceFirst("/external_files/", "")))) {
                Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            }
            shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
            GoLive.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onPhoto("));
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"type\":\"jpg\""));
            // its 返回, with no page behind it in the web view, closes it
            Finger.tap(page.getWindow().getDecorView(), "返回");
            assertTrue(page.isFinishing());
        } finally {
            QqSignIn.signOut();
        }
    }

    /**
     * M7, M8, D1: while the network is gone an H5 page shows the network error and a page view waits, reaching the stat server
     * once it is back; taps are reported; a tap on the page's error then brings the page back.
     */
    @Test
    public void heldReportsGoOutWhenTheNetworkIsBack() throws Exception {
        LiveSdkBoot.start();
        List<String> reports = statReports(HttpServerStandIn.startAndUse().app());
        ShadowLog.setLoggable("BeaconStub", Log.DEBUG);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            ConnectivityManager network = home.getApplication().getSystemService(ConnectivityManager.class);
            switchNetwork(network, null);
            SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
            Finger.tap(page.getWindow().getDecorView(), "关于");
            Thread.sleep(500);
            assertFalse(reports.toString().contains("pcenter_settings"));
            // an H5 page opened while the network is gone shows the network error once the engine starts it
            Finger.tap(page.getWindow().getDecorView(), "隐私政策");
            H5InteractActivity h5 = SettingPageJobTest.opened(page, H5InteractActivity.class);
            String url = h5.getIntent().getStringExtra("url");
            WebView web = webOf(h5);
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.onPageStarted(web, url, null);
            // the engine's load fails, as it does offline
            client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", url);
            client.onPageFinished(web, url);
            ShadowLooper.idleMainLooper();
            View error = ScreenText.find(h5.getWindow().getDecorView(), h5.getString(StringIds.error_info_network_no));
            assertTrue(error.isShown());
            switchNetwork(network, wifi());
            for (int i = 0; i < 1500 && !reports.toString().contains("pcenter_settings"); i++) {
                Thread.sleep(20);
            }
            assertTrue(reports.toString(), reports.toString().contains("\"page_id\":\"pcenter_settings\""));
            assertTrue(ShadowLog.getLogsForTag("BeaconStub").stream().anyMatch(log -> log.msg.startsWith("event clck")));
            // the retry reloads what the web view holds: the page, which the engine then shows
            Finger.tap(h5.getWindow().getDecorView(), h5.getString(StringIds.error_info_network_no));
            assertEquals(1, shadowOf(web).getReloadInvocations());
            client.onPageStarted(web, web.getUrl(), null);
            client.onPageFinished(web, web.getUrl());
            ShadowLooper.idleMainLooper();
            assertEquals(url, web.getUrl());
            assertFalse(error.isShown());
            assertTrue(web.isShown());
        } finally {
            QqSignIn.signOut();
        }
    }

    private static NetworkInfo wifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        return wifi;
    }

    /** As Android tells the app's network callbacks and connectivity receivers that the network is gone (null) or back. */
    private static void switchNetwork(ConnectivityManager network, NetworkInfo now) {
        shadowOf(network).setActiveNetworkInfo(now);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                now != null ? now : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)));
        ShadowLooper.idleMainLooper();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            if (now == null) {
                callback.onLost(ShadowNetwork.newInstance(1));
            } else {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
    }

    /** The stat server's reports, read with the app's own report encoding (gzip, then its RC4). */
    private static List<String> statReports(AppServer server) {
        List<String> reports = Collections.synchronizedList(new ArrayList<>());
        server.route("odk.stat.example/stat", (method, url, headers, body) -> {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Rc4Cipher.encrypt(body)))) {
                reports.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                reports.add(e.toString());
            }
            return AppServer.Reply.text("application/json", "{\"ret\":0}");
        });
        return reports;
    }

    /** The platform web view that draws the H5 page, under the X5 stand-in once its core is up. */
    private static WebView webOf(H5BaseActivity page) {
        View inner = page.webView.getInnerWebview();
        return inner instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) inner).getSystemWebView() : (WebView) inner;
    }
}
