/*
 * Fetches the guid on whatever thread runs this task, then posts an AppendGuidTask to the UI
 * thread, since only that thread may change the activity's views.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

import app.network.ThreadUtils;
import net.telmeza.DeviceInfo2;

public class LoadGuidTask implements Runnable {

    public final AboutActivity activity;

    public final DeviceInfo2 info;

    public LoadGuidTask(AboutActivity activity, DeviceInfo2 info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        // The value from fetchGuid is what gets shown as guid.
        String guid = info.fetchGuid();
        ThreadUtils.postOnUiThread(new AppendGuidTask(this, guid));
    }
}
