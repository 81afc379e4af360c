/*
 * Ends a slot's display wait by fading out the session's animater; ComboGiftTimeoutListener
 * receives the end of the fade, and this task gives it the session.
 */
package combo.gift.ui.controller;

import static combo.gift.ui.controller.ComboGiftController.ComboGiftTask.getAnimater;

import combo.gift.ui.controller.ComboGiftController.ComboGiftTask;

/**
 * 展示等待
 *
 */
public class ComboGiftWaitTask implements Runnable {

    public final ComboGiftTask session;

    /**
     * 展示等待
     */
    public ComboGiftWaitTask(ComboGiftTask session) {
        this.session = session;
    }

    @Override
    public void run() {

        getAnimater(session).fadeOut(new ComboGiftTimeoutListener(this));
    }
}
