/*
 * Opens the live-room shop in two ways. openEshop builds a shop-window web URL from live-room and
 * account ids and routes it to the H5EshopActivity scheme. launchMiniProgram builds a signed page
 * path and hands it to the mini program manager. openEshop first registers a ShopCallback whose
 * result handler calls launchMiniProgram, so the mini program launch follows whatever result
 * CallbackRegistry delivers. A single instance comes from the nested holder class.
 */
package app.glue;

import android.content.Context;

import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.module.network.ServerEnvMgr;

import app.account.AccountManager;
import app.common.observer.ListenerList;
import app.device.util.Md5Utils;
import app.live.room.LiveSdkLauncher;
import app.log.api.Logger2;
import app.resource2.CallbackRegistry;
import app.route.UrlBuilder;
import app.startup2.AppInitializer;
import com.google.gson.Gson;
import net.telrador.ActionUtils;
import e.n.F.wxlaunch.WxMiniProgramManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class EshopLauncher extends ListenerList {
    public static EshopLauncher getInstance() {
        return InstanceHolder.get();
    }

    public void openEshop(Context context) {
        // The callback is registered before the page opens, and each call registers a new
        // ShopCallback object.
        this.registerCallback();

        Action action = new Action();

        String url = this.buildShopUrl();
        Logger2.warnIfEnabled("ECommerceManager", "ehopRealUrl:" + url);

        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5EshopActivity");
        // The whole shop URL travels as the "url" parameter of the H5EshopActivity route.
        urlBuilder.appendParam("url", url);

        action.url = urlBuilder.getUrl();
        // The route is opened with the application context from AppInitializer.
        ActionUtils.openAction(AppInitializer.getAppContext(), action);
    }

    public final String buildShopUrl() {
        StringBuilder sb = new StringBuilder();
        // ServerEnvMgr's test flag picks the host; the path and fragment are the same in both
        // branches.
        boolean testEnv = ServerEnvMgr.INSTANCE.isTestEnv();
        if (testEnv) {
            sb.append("https://test.m.video.example/ilive/app/live-product/#/shop-window?");
        } else {
            sb.append("https://m.video.example/ilive/app/live-product/#/shop-window?");
        }
        // Only programId is URL-encoded; the other ids go in as their string form, and vcuid is
        // empty when there is no live account. Example: userId 7, programId "a b" and roomId 9
        // give ...anchorId=7&anchorVuid=<vuid>&programId=a+b&roomId=9&anchorId=7&vcuid=.
        sb.append("anchorId=")
                .append(LiveSdkLauncher.getUserId())
                .append("&anchorVuid=")
                .append(AccountManager.getInstance().getVuserId())
                .append("&programId=")
                .append(encodeParam(LiveSdkLauncher.getProgramId()))
                .append("&roomId=")
                .append(LiveSdkLauncher.getRoomId())
                .append("&anchorId=")
                .append(LiveSdkLauncher.getUserId())
                .append("&vcuid=")
                .append((AccountManager.getInstance().getLiveAccount() == null) ? "" : AccountManager.getInstance().getLiveAccount().getVcuid());

        return sb.toString();
    }

    private static String encodeParam(String value) {
        // URLEncoder.encode throws on a null value, so a null programId lands in the catch and
        // comes back as null, which StringBuilder writes as "null".
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public final String buildMiniProgramUrl() {
        // Seconds since the epoch, so the signature and the JSON carry the same value.
        long timestamp = System.currentTimeMillis() / 1000;

        StringBuilder verifyBuilder = new StringBuilder();
        // The sign input is innerUserId, "txvideo", the timestamp and "eshop" joined by
        // underscores. For example, user 42 at timestamp 1000 gives "42_txvideo_1000_eshop", which
        // Md5Utils then hashes.
        verifyBuilder.append(AccountManager.getInstance().getInnerUserId()).append('_').append("txvideo").append('_').append(timestamp).append('_').append("eshop");
        String sign = Md5Utils.md5String(verifyBuilder.toString());

        // Gson writes this map as a JSON object with sign, an empty mkey and the numeric
        // timestamp; a HashMap fixes no key order.
        Map<String, Object> params = new HashMap<>();
        params.put("sign", sign);
        params.put("mkey", "");
        params.put("timestamp", timestamp);

        Gson serializer = new Gson();
        String paramString = serializer.toJson(params);

        StringBuilder sb = new StringBuilder();
        sb.append("pages/home/index").append('?');
        try {
            // The JSON is percent-encoded so its braces, quotes and colons stay inside one
            // ext_data value. If encoding fails, the whole path is given up and an empty string is
            // returned.
            sb.append("ext_data=").append(URLEncoder.encode(paramString, "UTF-8")).append('&');
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // The finished path looks like pages/home/index?ext_data=<encoded
        // json>&media_id=<innerUserId>&media_type=txvideo.
        sb.append("media_id=")
                .append(AccountManager.getInstance().getInnerUserId())
                .append('&')
                .append("media_type=")
                .append("txvideo");

        return sb.toString();
    }

    public final int getEnvType() {
        // Returns 2 in the test environment and 0 otherwise, and the value is passed unchanged to
        // the mini program launch.
        return ServerEnvMgr.INSTANCE.isTestEnv() ? 2 : 0;
    }

    public final void registerCallback() {
        ShopCallback callback = new ShopCallback(this);
        CallbackRegistry.getInstance().register(callback);
    }

    public void launchMiniProgram() {
        int envType = this.getEnvType();
        String path = this.buildMiniProgramUrl();
        // The path is signed afresh on each launch, so its timestamp is taken at launch time.
        WxMiniProgramManager.getInstance().launchMiniProgram("YOUR_MINI_PROGRAM_ID", path, envType);
    }

    /**
     * Holder idiom: the JVM runs the static initializer once, on the first call to get, and class
     * initialization is synchronized, so every caller sees the same instance.
     */
    private static class InstanceHolder {
        private static EshopLauncher instance;

        private InstanceHolder() {
        }

        private static EshopLauncher get() {
            return InstanceHolder.instance;
        }

        static {
            InstanceHolder.instance = new EshopLauncher();
        }
    }
}
