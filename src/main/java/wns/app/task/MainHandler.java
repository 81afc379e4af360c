package wns.app.task;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread that the network layer posts its timed work to.
 */
public class MainHandler extends Handler {

    public static volatile MainHandler instance;

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }

    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
