/*
 * Holds an engine state number that starts at 0. Its synchronized accessors give all threads one
 * consistent value, and setting the same value again is a no-op.
 */
package e.n.v.engine;

public class EngineStateTracker {
    public int state;

    public EngineStateTracker() {
        this.state = 0;
    }

    public synchronized int getState() {
        return this.state;
    }

    public synchronized boolean isState(int state) {
        return this.state == state;
    }

    public synchronized void setState(int state) {
        if (this.state != state) {
            this.state = state;
        }
    }

}
