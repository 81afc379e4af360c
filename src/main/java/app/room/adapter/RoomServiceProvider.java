/*
 * Implements the accompany host on top of a room admin module. The four getters fetch shared
 * services from the module's service container, and buildKey produces an avatar image address. The
 * song-list and progress requests call the room mute API with the anchor id and room id from the
 * room component holder, wrapping the caller's callback in an adapter that translates the results.
 */
package app.room.adapter;

import static app.common.ChineseNumberFormatter.isBlank;

import android.text.TextUtils;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;
import app.accompany.api.AccompanyHost;
import app.room.fragment.RoomComponentHolder;
import app.sytato.roomadmin.RoomService;
import e.n.f.host.SettingsStore;

import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomServiceProvider implements AccompanyHost {
    public final RoomAdminModule adminModule;

    public RoomServiceProvider(RoomAdminModule module) {
        this.adminModule = module;
    }

    @Override
    public ReportService getDataCenter() {
        return adminModule.getServices().getService(ReportService.class);
    }

    @Override
    public ImageLoader getImageLoader() {
        return adminModule.getServices().getService(ImageLoader.class);
    }

    @Override
    public Logger3 getLogger() {
        return adminModule.getServices().getService(Logger3.class);
    }

    @Override
    public ToastHelper getToast() {
        return adminModule.getServices().getService(ToastHelper.class);
    }

    @Override
    public String buildKey(String path, String whTag, int isSquare) {
        // A non-blank path is returned as is; otherwise a blank whTag yields an empty string, and
        // nothing is looked up.
        if (!isBlank(path)) {
            return path;
        }
        if (isBlank(whTag)) {
            return "";
        }
        String imgUrlHead = "";
        // The prefix comes from the person_head_pic entry of the common_urls settings JSON; a
        // missing key makes get throw JSONException, which is caught, so the default prefix is
        // used.
        try {
            SettingsStore settingsStore = adminModule.getServices().getService(SettingsStore.class);
            JSONObject common_urls = settingsStore.getJson("common_urls");
            if (common_urls != null) {
                String person_head_pic = (String) common_urls.get("person_head_pic");
                if (!isBlank(person_head_pic)) {
                    imgUrlHead = person_head_pic;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An absent or blank configured value leaves the prefix empty, and the built-in default
        // replaces it.
        if (TextUtils.isEmpty(imgUrlHead)) {
            imgUrlHead = "https://cdn.example/avatar/";
        }
        AppSession session = adminModule.getServices().getService(AppSession.class);
        session.isLegacyMode();
        // The prefix is joined to the format pattern, so prefix P, whTag "abc" and isSquare 1 give
        // Pabc/1.
        return String.format(imgUrlHead + "%s/%d", whTag, isSquare);
    }

    @Override
    public void setSongListCallback(SongListCallback callback) {
        RoomComponentHolder holder = adminModule.getRoomComponentHolder();
        // With no holder yet, the request is dropped and the callback is never called.
        if (holder == null) {
            return;
        }
        long anchorUid = holder.getLiveComponent().anchorId;
        long roomId = holder.getRoomComponent().roomId;
        adminModule.getServices().getService(RoomService.class).getMuteApi().queryMute(anchorUid, roomId, new AdminListListenerAdapter(this, callback));
    }

    @Override
    public void subscribeProgress(long position, PlaybackCallback callback) {
        RoomComponentHolder holder = adminModule.getRoomComponentHolder();
        if (holder == null) {
            return;
        }
        long anchorUid = holder.getLiveComponent().anchorId;
        long roomId = holder.getRoomComponent().roomId;
        // position is passed to unmuteUser unchanged, and the resulting pair reaches the caller
        // through RateListenerAdapter.
        adminModule.getServices().getService(RoomService.class).getMuteApi().unmuteUser(anchorUid, roomId, position, new RateListenerAdapter(this, callback));
    }
}
