/*
 * Runnable that calls showBackground on the component and then clears the component's paused flag
 * through the static setPaused accessor.
 */
package app.lyric.task;

import com.tencent.ilive.roomlikecomponent.TalvedexComponentImpl;

public class HidePanelTask implements Runnable {

    public final TalvedexComponentImpl component;

    public HidePanelTask(TalvedexComponentImpl impl) {
        this.component = impl;
    }

    @Override
    public void run() {
        component.showBackground();
        TalvedexComponentImpl.setPaused(component, false);
    }
}
