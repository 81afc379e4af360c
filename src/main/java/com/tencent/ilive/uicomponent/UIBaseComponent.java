package com.tencent.ilive.uicomponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.base.log.LogInterface;

import app.image2.ImageLoader;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;

/**
 * Base of the UI components. A component is created on its container view, may get the page's
 * adapter through init, and follows the host's lifecycle once a LifecycleOwner is set: each
 * lifecycle event is handed to onLifecycleChanged, which calls the matching onActivityXxx hook.
 */
public abstract class UIBaseComponent implements UIOuter, LifecycleEventObserver {

    private static final LogInterface LOG = new LogInterface();

    public View containerView;
    public UIBaseAdapter uiBaseAdapter;
    public LifecycleOwner lifecycleOwner;
    public UIView uiView;
    public UIViewModel uiViewModel;

    @Override
    public void onCreate(View view) {
        containerView = view;
    }

    public void init(UIBaseAdapter adapter) {
        uiBaseAdapter = adapter;
    }

    @Override
    public void onDestroy() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    /**
     * Starts following the owner's lifecycle; a previous owner is left.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The log the components write to (android.util.Log).
     */
    public LogInterface getLog() {
        return LOG;
    }

    /**
     * The host's image loader, from the live SDK's services; null before the SDK is started.
     */
    public ImageLoader getImageLoader() {
        LyricConfig config = LyricManager.getInstance().getConfig();
        return config == null ? null : config.getService(ImageLoader.class);
    }

    public UIView getView() {
        return uiView;
    }

    public UIViewModel getViewModel() {
        return uiViewModel;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onLifecycleChanged(source, event);
    }

    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onActivityCreate(owner);
                break;
            case ON_START:
                onActivityStart(owner);
                break;
            case ON_RESUME:
                onActivityResume(owner);
                break;
            case ON_PAUSE:
                onActivityPause(owner);
                break;
            case ON_STOP:
                onActivityStop(owner);
                break;
            case ON_DESTROY:
                onActivityDestroy(owner);
                break;
            default:
                break;
        }
    }

    public void onActivityCreate(LifecycleOwner owner) {
    }

    public void onActivityStart(LifecycleOwner owner) {
    }

    public void onActivityResume(LifecycleOwner owner) {
    }

    public void onActivityPause(LifecycleOwner owner) {
    }

    public void onActivityStop(LifecycleOwner owner) {
    }

    public void onActivityDestroy(LifecycleOwner owner) {
    }

    /**
     * Called when the page's layout changes (rotation or resize).
     */
    public void onChangeLayout(int orientation, int width, int height, int originLayoutMode) {
    }
}
