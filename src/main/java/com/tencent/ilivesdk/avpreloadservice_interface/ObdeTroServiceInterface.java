/*
 * Contract for a URL-keyed preload component. Callers start, pause, cancel or remove a preload by
 * URL, and can ask whether a URL is preloaded or where it is stored locally. They register
 * ObdeTroCallback listeners that receive lifecycle events together with the ObdeTroTaskInterface
 * involved, and setScene passes the current ObdeTroScenes value.
 */
package com.tencent.ilivesdk.avpreloadservice_interface;

import app.live.api.LiveComponent;
import sdk.live.feature.preload.AVPreloadService;

public interface ObdeTroServiceInterface extends LiveComponent {
    void addListener(ObdeTroCallback callback);

    void cancelPreload(String url);

    String getLocalPath(String url);

    ObdeTroTaskInterface getTask(String url);

    boolean isPreloaded(String url);

    void pausePreload(String url);

    void remove(String url);

    void removeListener(ObdeTroCallback callback);

    String resolveUrl(String url);

    /**
     * Takes an AVPreloadService rather than an ObdeTroCallback, so it is separate from the
     * addListener and removeListener pair.
     */
    void setListener(AVPreloadService service);

    void setScene(ObdeTroScenes scenes);

    void startPreload(String url);

    public interface ObdeTroEnableListener {
        void setEnabled(boolean enabled);
    }

    public interface ObdeTroCallback {
        void onPreloadFailed(String url, ObdeTroTaskInterface task);

        void onPreloadFinish(String url, ObdeTroTaskInterface task);

        void onPreloadInfoUpdate(String url, ObdeTroTaskInterface.PreloadTaskInfo info, ObdeTroTaskInterface task);

        void onPreloadPlay(String url, ObdeTroTaskInterface task);

        void onPreloadProgress(String url, long progress, ObdeTroTaskInterface task);

        void onPreloadStart(String url, ObdeTroTaskInterface task);

        void onPreloadStop(String url, ObdeTroTaskInterface task);

        void onPreloadUpdate(String url, ObdeTroTaskInterface task);
    }

    public enum ObdeTroScenes {
        SWITCH_ROOM,
        CLICKED_FEEDS,
        LIVE_TAB,
        NO_UPDATE_FEEDS
    }
}
