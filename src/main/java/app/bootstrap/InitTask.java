/*
 * Runs the launch delegate's onStart; LaunchCallback.onReady starts it on a fresh thread.
 */
package app.bootstrap;

public class InitTask implements Runnable {
    public final LaunchCallback owner;

    public InitTask(LaunchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.delegate.onStart();
    }
}
