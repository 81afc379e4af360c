/*
 * Wraps a live controller and forwards each call to it unchanged, except getVideoConfig, which
 * hands out the delegate's video config wrapped so that local storage overrides apply.
 */
package config.wrapper;

import android.content.Context;

import androidx.annotation.NonNull;

import app.live.api.storage.Storage;
import live.db.room.CameraPreview;
import live.db.room.LiveController;
import live.db.room.VideoConfigProvider;

/**
 * TRTC服务的装饰器
 */
public class TrtcServiceWrapper implements LiveController {

    public final LiveController delegate;
    public final Storage config;

    public TrtcServiceWrapper(@NonNull LiveController trtc, @NonNull Storage local) {
        this.delegate = trtc;
        this.config = local;
    }

    @Override
    public void stopLive() {
        delegate.stopLive();
    }

    @Override
    public CameraPreview getCameraView() {
        return delegate.getCameraView();
    }

    @Override
    public void setCallback(LiveController.LiveCallback callback, boolean isHostLive) {
        delegate.setCallback(callback, isHostLive);
    }

    @Override
    public VideoConfigProvider getVideoConfig() {
        // A new wrapper is built on each call around whatever the delegate returns at that moment,
        // sharing this wrapper's storage; the wrapper keeps no other state.
        return new TrtcConfigWrapper(delegate.getVideoConfig(), config);
    }

    @Override
    public void onCreate(Context context) {
        delegate.onCreate(context);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

}
