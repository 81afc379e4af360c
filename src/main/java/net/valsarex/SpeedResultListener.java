/*
 * Filters speed-monitor callbacks and forwards the ones that qualify to the manager's handler as
 * message 16 carrying a SpeedResult.
 */
package net.valsarex;

import android.os.Message;
import app.request.StatusListener;
import wns.data.security.SpeedResult;

/**
 * 速度监控结果的监听
 *
 */
public class SpeedResultListener implements StatusListener {
    public final SessionManager manager;

    public SpeedResultListener(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStatus(long start, long allSpeed, int num, int calNum) {
        // A zero start or total speed means there is no usable sample.
        if (start == 0 || allSpeed == 0) {
            return;
        }

        // Too few samples are dropped too: num 3 with calNum 5 returns here.
        if (num < calNum)
            return;

       Message msg = Message.obtain();
       msg.what = 16;
       msg.obj = new SpeedResult(start, allSpeed, num, calNum);
       SessionManager.getHandler().sendMessage(msg);
    }
}
