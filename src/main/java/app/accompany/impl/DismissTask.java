/*
 * A Runnable, posted by the song-select click, that dismisses the component's setting dialog when
 * it runs.
 */
package app.accompany.impl;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;

public class DismissTask implements Runnable {
    public final AccompanyClickHandler clickHandler;

    public DismissTask(AccompanyClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void run() {
        this.clickHandler.component.settingDialog.dismiss();
    }
}
