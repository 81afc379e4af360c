/*
 * Host for the supervision menu component. It looks up the image loader, logger, settings and user
 * info services through the given builder on each call, and builds user head image URLs. sendGift
 * fetches a user's profile and lets SupervisionMenuUserInfoListener turn it into the callback's
 * model. Unlike the combo gift adapter, this host reads the head format from config on every call
 * instead of caching it.
 */
package ui.supervisionmenu;

import android.text.TextUtils;

import app.session.AppSession;
import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.common.ChineseNumberFormatter;
import app.builder.ComponentBuilder;
import app.gift.GiftHost;
import e.n.f.host.SettingsStore;
import e.n.f.userinfo.UserInfoService;

import org.json.JSONException;
import org.json.JSONObject;

public class SupervisionMenuAdapter implements GiftHost {
    /**
     * Builder used only as a service locator; this adapter holds no other state.
     */
    public ComponentBuilder serviceContext;

    public SupervisionMenuAdapter(ComponentBuilder serviceFactory) {
        serviceContext = serviceFactory;
    }

    public static String buildPersonHeadUrl(SupervisionMenuAdapter adapter, String url, String key, int size) {
        return adapter.formatPersonHeadUrl(url, key, size);
    }

    @Override
    public ImageLoader getImageLoader() {
        return serviceContext.getContext().getService(ImageLoader.class);
    }

    @Override
    public Logger3 getLogger() {
        return serviceContext.getContext().getService(Logger3.class);
    }

    @Override
    public void sendGift(long uid, GiftCallback callback) {
        // Fetches the profile for uid; the listener maps it and reports to callback.
        serviceContext.getUserServices().getService(UserInfoService.class).fetchUserInfo(uid, new SupervisionMenuUserInfoListener(this, callback));
    }

    public final String formatPersonHeadUrl(String url, String key, int size) {
        // A non-blank explicit URL wins and is returned as is; a URL is built from the key only
        // otherwise.
        if (!ChineseNumberFormatter.isBlank(url)) {
            return url;
        }
        // With neither a URL nor a key there is nothing to build, so an empty string is returned.
        if (ChineseNumberFormatter.isBlank(key)) {
            return "";
        }
        String urlFormat = null;
        try {
            JSONObject jsonObject = serviceContext.getContext().getService(SettingsStore.class).getJson("common_urls");
            if (jsonObject != null) {
                // A missing key throws JSONException, which is only printed, so the default below
                // applies.
                String format = (String) jsonObject.get("person_head_pic");
                if (!ChineseNumberFormatter.isBlank(format)) {
                    urlFormat = format;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(urlFormat)) {
            urlFormat = "https://avatar.example/head/";
        }
        // the result is not used
        serviceContext.getContext().getService(AppSession.class).isLegacyMode();
        // Appends the key and size as path segments; for example, the default base with key "k1"
        // and size 80 ends in head/k1/80.
        urlFormat += "%s/%d";
        return String.format(urlFormat, key, size);
    }
}
