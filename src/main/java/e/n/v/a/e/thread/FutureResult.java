/*
 * One-shot result slot guarded by its own monitor: setResult stores the first value and wakes all
 * waiters, and later calls are ignored. getResult blocks until a value arrives or the timeout in
 * milliseconds runs out.
 */
package e.n.v.a.e.thread;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class FutureResult {
    public Object result = null;
    public boolean ready = false;

    public synchronized void setResult(Object result) {
        if (ready) return;
        this.result = result;
        ready = true;
        notifyAll();
    }

    public synchronized Object getResult(long timeout)throws ExecutionException, InterruptedException, TimeoutException{
        long deadline = System.currentTimeMillis() + timeout;
        long left = timeout;
        while(!ready){
            wait(left);
            // A timeout of 0 keeps left at 0, and wait(0) waits with no time limit.
            if(timeout != 0){
                // With a timeout of 500 and a wake-up after 200 ms without a result, left becomes
                // 300 for the next wait.
                left = deadline - System.currentTimeMillis();
                if(left <= 0) break;
            }
        }
        return result;
    }
}
