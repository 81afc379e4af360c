package base.common.framework.component.app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;

/**
 * Screen lock receiver (registered by CommonLifeCycle for ACTION_SCREEN_OFF and
 * ACTION_USER_PRESENT): turning the screen off sends the app to the background at once; unlocking
 * brings it back to the foreground when one of its activities is still resumed.
 */
public class Component extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            CommonLifeCycle.triggerBackground();
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && CommonLifeCycle.isResumed) {
            CommonLifeCycle.onAppForeground();
        }
    }
}
