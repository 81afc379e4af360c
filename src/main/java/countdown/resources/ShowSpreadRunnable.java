/*
 * Makes the spread view visible and starts it; its finish hook then ends the count-down.
 */
package countdown.resources;

public class ShowSpreadRunnable implements Runnable {
    public final PathEndListener listener;

    public ShowSpreadRunnable(PathEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.step.controller.spreadView.setVisibility(0);
        this.listener.step.controller.spreadView.start();
    }
}
