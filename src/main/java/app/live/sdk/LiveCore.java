package app.live.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.ilive.LiveConfig;
import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;

import app.live.casefactory.LiveCaseFactory;
import app.lyric.config.LyricConfig;
import app.lyric.model.LyricLine;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;

import java.util.ArrayList;

/**
 * The host's entry to the live SDK. init starts the SDK's service scopes with the config's service
 * table and installs the engines that LyricManager hands out; release destroys every service (room
 * engines first) and attach makes fresh scopes again; openPage opens a live page.
 */
public class LiveCore {
    public static final String TAG = "LiveCore";

    public static LiveConfig config;
    public static Application application;

    public static void init(Application app, LiveConfig liveConfig) {
        application = app;
        config = liveConfig;
        live.core.services.LiveCore.init(app, liveConfig.network, LiveCaseFactory.createRegistry());
        LyricSource source = new LyricSource();
        source.attach(app);
        LyricManager.getInstance().setSource(source);
        LyricManager.getInstance().setConfig(new LyricConfig(app));
    }

    /**
     * Makes fresh live and user scopes after release; does nothing before init.
     */
    public static void attach(Context context) {
        if (config == null) {
            Log.w(TAG, "attach before init");
            return;
        }
        live.core.services.LiveCore.manager.initAccessors();
    }

    public static void release(Context context) {
        LyricSource source = LyricManager.getInstance().getSource();
        if (source != null) {
            for (LyricLine roomEngine : new ArrayList<>(source.roomEngines)) {
                source.removeRoomEngine(roomEngine);
            }
        }
        live.core.services.LiveCoreManager manager = live.core.services.LiveCore.manager;
        if (manager.userAccessor != null) {
            manager.userAccessor.destroyServices();
        }
        if (manager.liveAccessor != null) {
            manager.liveAccessor.destroyServices();
        }
    }

    /**
     * Opens the live page of the type with the params as its launch extras ("source", "page_type").
     * Only the prepare page is opened from the host; the room pages are opened by the prepare page.
     */
    public static void openPage(Context context, int pageType, LiveStartParams params) {
        Intent intent = new Intent();
        intent.putExtra("source", params == null ? null : params.source);
        intent.putExtra("page_type", pageType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (pageType == PageType.LIVE_PREPARE_TEMPLATE.value) {
            FenreRixActivity.launch(context, intent);
        } else {
            Log.w(TAG, "no host entry for page type " + pageType);
        }
    }
}
