/*
 * Forwards messages to the wrapped handler, printing rather than propagating anything it throws.
 */
package toast.hook;

import android.os.Handler;
import android.os.Message;

public class SafeHandler
        extends Handler {
    public Handler target;

    /**
     * The implicit Handler() constructor binds to the calling thread's looper.
     */
    public SafeHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (this.target != null) {
                this.target.handleMessage(msg);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
