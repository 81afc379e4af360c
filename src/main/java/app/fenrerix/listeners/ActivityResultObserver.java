/*
 * Forwards each activity-result event to the cover module's cover component, passing the request
 * code, result code and data through unchanged.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.events.ActivityResultEvent;

public class ActivityResultObserver implements Observer<ActivityResultEvent> {

    /**
     * Module whose coverComponent receives the results; the component is looked up at each event,
     * not at construction.
     */
    public final CoverModule coverModule;

    public ActivityResultObserver(CoverModule coverModule) {

        this.coverModule = coverModule;
    }

    @Override
    public void onChanged(@Nullable ActivityResultEvent event) {

        coverModule.coverComponent.onActivityResult(event.requestCode, event.resultCode, event.data);
    }
}
