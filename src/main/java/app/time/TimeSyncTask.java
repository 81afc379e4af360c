/*
 * Runnable whose run only asks its TimeProvider to notify listeners of a time change.
 */
package app.time;

import com.tencent.videolite.android.module.time.TimeProvider;

public class TimeSyncTask implements Runnable {

    public final TimeProvider provider;

    public TimeSyncTask(TimeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        TimeProvider.callNotifyTimeChanged(provider);
    }

}
