/*
 * Extends EventActivity with static hooks that every instance calls on creation, configuration
 * change and finish, plus an optional per-instance back-press interceptor. removeFragmentStates
 * drops the framework and support fragment-state keys from the bundle before onCreate,
 * onRestoreInstanceState and onSaveInstanceState hand it to super. When tracing is enabled,
 * onCreate opens a trace span and onResume closes it under the same tag and class name. The span
 * therefore covers creation up to the first resume. The field orientation keeps the last known
 * orientation, so each configuration change can report both the old and the new value.
 */
package com.tencent.videolite.android.basiccomponent.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

import app.log.api.Logger2;
import app.core.AppContext;
import app.trace.Trace;
import app.report.click.ClickReporter;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class CommonActivity extends EventActivity {
    /**
     * These static listeners are shared by all instances and hold whatever was set last. A null
     * value disables that hook.
     */
    public static ConfigurationListener configurationListener;
    public static CreateListener createListener;
    public static FinishListener finishListener;
    public static LayoutInflater.Factory2 layoutFactory2;
    /**
     * When this is set and intercept returns true, the back press is consumed and the default
     * handling is skipped.
     */
    public BackPressInterceptor backPressInterceptor;
    /**
     * Holds the orientation as of the last onCreate or configuration change. It is passed to
     * configurationListener as the old value.
     */
    public int orientation;

    public interface BackPressInterceptor {
        boolean intercept();
    }

    public interface ConfigurationListener {
        void onConfigurationChanged(Activity activity, int oldOrientation, int newOrientation);
    }

    public interface CreateListener {
        void onCreated(Activity activity);
    }

    public interface FinishListener {
        void onFinish(Activity activity);
    }

    /**
     * The factory only applies to activities created after this call, because onCreate installs it
     * before super.onCreate. LayoutInflater accepts a factory only once, so installing it first
     * lets this one take that slot.
     */
    public static void setLayoutFactory2(LayoutInflater.Factory2 factory2) {
        layoutFactory2 = factory2;
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        try {
            super.dump(prefix, fileDescriptor, writer, args);
        } catch (Exception e) {
            // A failure while dumping is logged instead of being thrown to the caller.
            Logger2.logWithThrowable("CommonActivity", e);
        }
    }

    @Override
    public void finish() {
        // The static field is copied to a local, so a concurrent reset to null between the check
        // and the call cannot throw. The listener runs before super.finish.
        FinishListener listener = finishListener;
        if (listener != null) {
            listener.onFinish(this);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        BackPressInterceptor backPressInterceptor = this.backPressInterceptor;
        if (backPressInterceptor != null && backPressInterceptor.intercept()) {
            return;
        }
        // Any exception from the default back handling is swallowed, and the press then does
        // nothing.
        try {
            super.onBackPressed();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ConfigurationListener listener = configurationListener;
        if (listener != null) {
            // This is called before orientation is updated, so the listener receives the previous
            // value. For example, a rotation from portrait to landscape reports 1 and then 2.
            listener.onConfigurationChanged(this, this.orientation, configuration.orientation);
        }
        this.orientation = configuration.orientation;
        ClickReporter.getInstance().onActivityConfigurationChanged(this, configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("page_activity", getClass().getSimpleName(), "onCreate()");
        }
        if (layoutFactory2 != null) {
            // This must happen before super.onCreate, so the custom factory is in place before any
            // view is inflated.
            LayoutInflaterCompat.setFactory2(getLayoutInflater(), layoutFactory2);
        }
        CreateListener listener = createListener;
        if (listener != null) {
            listener.onCreated(this);
        }
        // This must run before super.onCreate, because FragmentActivity reads saved fragments from
        // the bundle there.
        removeFragmentStates(bundle);
        super.onCreate(bundle);
        this.orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // As in onCreate, the keys are removed before super sees the bundle.
        removeFragmentStates(bundle);
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("page_activity", getClass().getSimpleName(), "onResume()");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        removeFragmentStates(bundle);
        super.onSaveInstanceState(bundle);
    }

    public static void setConfigurationListener(ConfigurationListener listener) {
        configurationListener = listener;
    }

    public static void setCreateListener(CreateListener listener) {
        createListener = listener;
    }

    public static void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    /**
     * A null bundle, as on a first launch, is ignored.
     */
    public void removeFragmentStates(Bundle bundle) {
        if (bundle != null) {
            bundle.remove("android:fragments");
            bundle.remove("android:support:fragments");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, false, true);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, dispatchTouchEvent, false);
        return dispatchTouchEvent;
    }
}
