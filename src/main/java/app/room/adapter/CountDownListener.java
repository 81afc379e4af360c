/*
 * Receives the countdown component's finish notice on behalf of CountDownModule; it holds the
 * module but takes no action when a countdown finishes.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownCallback;

public class CountDownListener implements CountDownCallback {
    public final CountDownModule module;

    public CountDownListener(CountDownModule module) {
        this.module = module;
    }

    @Override
    public void onFinish() {
    }
}
