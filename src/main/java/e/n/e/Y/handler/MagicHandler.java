package e.n.e.Y.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.ilive.effectcomponent.magic.MagicComponentImpl;

public class MagicHandler extends Handler {
    public final MagicComponentImpl component;

    public MagicHandler(MagicComponentImpl component, Looper looper) {
        super(looper);
        this.component = component;
    }

    /**
     * Runs on the looper's thread and hands each message to its component's
     * handleMessage.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        component.handleMessage(msg);
    }
}
