/*
 * A FragmentActivity base that creates a size tracker over its content view at the first content
 * change, updates it on later content and configuration changes, and unregisters it on finish and
 * on destroy. After a configuration change the tracker's current size type and the update's
 * boolean result go to the shared change manager, followed by the click reporter. Every touch is
 * reported to the click reporter before and after normal dispatch.
 */
package com.tencent.qqlive.modules.adaptive;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.report.click.ClickReporter;
import app.base.modules.adaptive.ui.UiSizeHost;
import app.base.modules.adaptive.ui.UiSizeTracker;
import app.base.modules.adaptive.ui.UiSizeTypeChangeManager;

public class AdaptiveFragmentActivity extends FragmentActivity implements UiSizeHost {

    public UiSizeTracker adaptiveDelegate = null;

    @Override
    public UISizeType getSizeType(){
        if(adaptiveDelegate != null){
            return adaptiveDelegate.getSizeType();
        }
        // REGULAR is the default while no tracker exists.
        return UISizeType.REGULAR;
    }

    @Override
    public void finish() {
        super.finish();
        if(adaptiveDelegate != null){
            adaptiveDelegate.unregister();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(adaptiveDelegate != null){
            // This boolean is forwarded as the third argument to the change listeners.
            boolean sizeTypeChanged = adaptiveDelegate.updateFromActivity(this);
            UiSizeTypeChangeManager.getInstance().notifyListeners(this, adaptiveDelegate.getSizeType(), sizeTypeChanged);
        }
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Created once; when the content view cannot be found the method returns early and the
        // next content change retries.
        if(adaptiveDelegate == null){
            View contentView = findViewById(android.R.id.content);
            if(contentView == null){
                return;
            }
            adaptiveDelegate = new UiSizeTracker(contentView);
            adaptiveDelegate.register();
        }

        if(adaptiveDelegate != null){
            adaptiveDelegate.updateFromActivity(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adaptiveDelegate != null){
            adaptiveDelegate.unregister();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before dispatch with false and true, and after it with the real result and
        // false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean isDisPatch = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, isDisPatch, false);
        return isDisPatch;
    }
}
