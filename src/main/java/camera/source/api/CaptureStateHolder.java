/*
 * Synchronized holder of an int state; isState() reports whether it equals INITED, and it starts
 * at IDLE.
 */
package camera.source.api;

public class CaptureStateHolder {
    public static final int IDLE = 2;
    public static final int INITED = 1;
    public int state = IDLE;

    public synchronized void setState(int newState) {
        state = newState;
    }

    public synchronized boolean isState() {
        return state == INITED;
    }
}
