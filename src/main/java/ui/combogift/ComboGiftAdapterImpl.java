/*
 * Adapter through which the combo gift component reaches host services. Each getter returns a
 * service field that the owning builder filled in initServices; build creates this adapter only
 * after that call. Two URL methods build image addresses from a format read once from the
 * "common_urls" config. If that fails they fall back to a built-in default, and the chosen value
 * is cached on the builder for later calls. User info and gift queries go to the user info and
 * gift services, and listener objects convert the replies for the component's listener.
 */
package ui.combogift;

import android.text.TextUtils;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.customize.ComboGiftResProvider;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import app.session.AppSession;
import app.live.api.sdk.SocketClient;
import app.net.HttpClient;
import app.image2.ImageLoader;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.common.ChineseNumberFormatter;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ComboGiftAdapterImpl implements ComboGIftAdapter {

    /**
     * Builder that holds the services and cached URL values; the adapter keeps no other state
     * besides this reference.
     */
    public final ComboGiftBuilder owner;


    public ComboGiftAdapterImpl(ComboGiftBuilder owner){
        this.owner = owner;
    }

    @Override
    public SocketClient getChannel() {
        return ComboGiftBuilder.getChannelService(owner);
    }

    @Override
    public ReportService getDataReport() {
        return ComboGiftBuilder.getReportService(owner);
    }

    @Override
    public HttpClient getHttp() {
        return ComboGiftBuilder.getHttpService(owner);
    }

    @Override
    public Logger3 getLogger() {
        return ComboGiftBuilder.getLoggerService(owner);
    }

    @Override
    public ActivityTracker getActivityLifeService() {
        return ComboGiftBuilder.getLifeService(owner);
    }

    @Override
    public AppSession getAppGeneralInfoService() {
        return ComboGiftBuilder.getAppInfoService(owner);
    }

    @Override
    public long getAccountUin() {
        // Takes the uid from the login info of the user-scope login service.
        return  ComboGiftBuilder.getRoomService(owner).getLoginInfo().uid;
    }

    @Override
    public long getAnchorUin() {
        // Returns -100 when the gift resource service or its live info is null, and otherwise the
        // anchor's uid from that live info.
        return ComboGiftBuilder.getResService(owner) == null || ComboGiftBuilder.getResService(owner).getLiveInfo()==null?-100L:ComboGiftBuilder.getResService(owner).getLiveInfo().anchorInfo.uid;
    }

    @Override
    public ImageLoader getImageLoaderInterface() {
        return ComboGiftBuilder.getImageService(owner);
    }

    @Override
    public ComboGiftResProvider getResProvider() {
        // A new resource provider is created on every call.
        return new ComboGiftResProviderImpl(this);
    }

    @Override
    public String getComboGiftLogoUrl(String logoUrl, long res) {


        // The format is resolved only while the cached logo format is empty; once it is set on the
        // builder, later calls skip the config lookup.
        if (TextUtils.isEmpty(ComboGiftBuilder.getLogoUrl(owner))){
            JSONObject jsonObject = null;
            String urlFormat = null;
            try {
                jsonObject = ComboGiftBuilder.getConfigService(owner).getJson("common_urls");
                if (jsonObject != null) {
                    // JSONObject.get throws JSONException when the key is absent; the catch only
                    // prints it, which leaves urlFormat null so the default below is used.
                    String format = (String) jsonObject.get("gift_logo_pic");
                    if (!ChineseNumberFormatter.isBlank(format)) {
                        urlFormat = format;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(urlFormat)) {
                // The built-in default takes the logo key as its %s argument and the res value as
                // its %d argument.
                urlFormat = "https://assets.example/resource/%s?timastamp=%d";
            }
            // Caches the chosen format on the builder, where every later call on this adapter
            // reads it.
            ComboGiftBuilder.setLogoUrl(owner, urlFormat);
        }

        // Fills the format with the logo key first, then res. For example, key "abc" and res 42
        // replace %s with abc and %d with 42. A format from config must therefore accept one
        // string and one integer in that order, or String.format throws.
        String urlString = String.format(ComboGiftBuilder.getLogoUrl(owner), logoUrl, res);
        ComboGiftBuilder.getLoggerService(owner).d("ComboGiftCreateProcessor","getGiftLogoUrl urlString = \n" + urlString);
        return urlString;
    }

    @Override
    public String getUserLogoUrl(String logoUrl, int page) {
        // A blank logo key returns an empty string at once, without touching config or the cached
        // head URL.
        if (ChineseNumberFormatter.isBlank(logoUrl)) {
            return "";
        }
        String url = null;


        // Same lazy pattern as the gift logo: the head base URL is looked up once and cached on
        // the builder.
        if (TextUtils.isEmpty(ComboGiftBuilder.getHeadUrl(owner))){
            JSONObject jsonObject = null;
            String urlFormat = null;
            try {
                jsonObject = ComboGiftBuilder.getConfigService(owner).getJson("common_urls");
                if (jsonObject != null) {
                    String format = (String) jsonObject.get("person_head_pic");
                    if (!ChineseNumberFormatter.isBlank(format)) {
                        urlFormat = format;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ChineseNumberFormatter.isBlank(urlFormat)) {
                urlFormat = "https://avatar.example/head/";
            }
            ComboGiftBuilder.setHeadUrl(owner, urlFormat);
        }


        String first = ComboGiftBuilder.getHeadUrl(owner);
        String tail = ComboGiftBuilder.getHeadUrl(owner);
        // both branches use the same base URL
        if (ComboGiftBuilder.getAppInfoService(owner).isLegacyMode()){
            url = tail;
        }else {
            url = first;
        }
        // The cached value is a base URL, not a format. The key and page are appended as path
        // segments, so the default base with key "k1" and page 100 ends in head/k1/100.
        url += "%s/%d";
        return String.format(url, logoUrl, page);
    }

    @Override
    public void getConsumerUserInfo(long id, OnGetConsumerUserInfoListener listener) {
        // The reply arrives through ComboGiftUserInfoListener, which maps it to a GiftTextInfo, or
        // passes null on error.
        ComboGiftBuilder.getUserInfoService(owner).fetchUserInfo(id, new ComboGiftUserInfoListener(this, listener));
    }

    @Override
    public void queryComboGiftInfo(long giftId, OnQueryCGInfoListener listener) {
        // The gift id is narrowed to int, so larger ids wrap; for example, 4294967297 becomes 1. A
        // success is converted and delivered by ComboGiftQueryListener, while a failure is only
        // logged and the listener is not called.
        ComboGiftBuilder.getGiftService(owner).queryComboGiftInfo((int) giftId, new ComboGiftQueryListener(this, listener));
    }

    @Override
    public ComboGiftDetail getComboGiftInfo(int roomId, long giftId, boolean isWeekStar) {
        // Synchronous lookup in the gift service by the id narrowed to int.
        ComboGiftRawInfo info = ComboGiftBuilder.getGiftService(owner).getGiftInfo((int) giftId);
        if (info == null){
            // An unknown gift gives null rather than an empty detail.
            return null;
        }
        return ComboGiftBuilder.convertGiftInfo(owner, info);
    }
}
