/*
 * Launcher registered with AccompanyHolder. It passes each launch request's context, data string
 * and weakly held callback straight to PlayUrlLoader.fetchPlayUrl.
 */
package app.videoconfig;

import android.content.Context;

import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import java.lang.ref.WeakReference;

import app.accompany.player.PlayUrlLoader;
import app.resource2.AccompanyHolder;

/**
 * 陪看导航器
 */
public final class AccompanyNavigator implements AccompanyHolder.AccompanyLauncher {

    @Override
    public void launch(Context context, String data, WeakReference<H5AccompanyActivity.AccompanyCallback> callback) {
        PlayUrlLoader.fetchPlayUrl(context, data, callback);
    }

}
