/*
 * Runnable that ComponentManager posts as its load timeout; running it reports the page as timed
 * out.
 */
package soltavex.ui;

public class TimeoutTask implements Runnable {

    public final ComponentManager manager;

    public TimeoutTask(ComponentManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onPageTimeout();
    }
}
