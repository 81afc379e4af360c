package e.n.v.a.e.thread;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * One-shot result slot. The first setResult wins and later calls are ignored.
 */
public class FutureResult {
    public Object result = null;
    public boolean ready = false;

    public synchronized void setResult(Object result) {
        if (ready) return;
        this.result = result;
        ready = true;
        notifyAll();
    }

    /**
     * Timeout is in milliseconds, as with Object.wait, and zero waits until a result is set.
     * Returns null if the wait ends without a result.
     */
    public synchronized Object getResult(long timeout)throws ExecutionException, InterruptedException, TimeoutException{
        if(!ready){
            wait(timeout);
        }
        return result;
    }
}
