/*
 * Rethrows a captured listener failure wrapped in a RuntimeException, so posting it to a thread
 * makes that thread crash with the original cause.
 */
package app.network;

public class RethrowRunnable implements Runnable {
    
    public final WeakListenerList list;
    public final Throwable throwable;
    
    public RethrowRunnable(WeakListenerList list, Throwable t) {
        this.list = list;
        throwable = t;
    }

    @Override
    public void run() {
        throw new RuntimeException(throwable);
    }
}
