/*
 * Runnable that starts the component's lit animation and then sets the component's paused flag
 * through the static setPaused accessor.
 */
package app.lyric.task;

import com.tencent.ilive.roomlikecomponent.TalvedexComponentImpl;

public class ShowPanelTask implements Runnable {

    public final TalvedexComponentImpl component;

    public ShowPanelTask(TalvedexComponentImpl impl) {
        this.component = impl;
    }

    @Override
    public void run() {
        component.showLitAnimation();
        TalvedexComponentImpl.setPaused(component, true);
    }
}
