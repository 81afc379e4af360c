/*
 * Runs NsdService.runSocketLoop for the listener's service on a worker thread, printing any
 * throwable instead of letting it escape the task.
 */
package app.bridge;

public class NsdSocketTask implements Runnable {
    public final NsdRegistrationListener outer;

    public NsdSocketTask(NsdRegistrationListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            NsdService.runSocketLoop(outer.outer);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
