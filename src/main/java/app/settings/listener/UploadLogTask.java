/*
 * Starts the log export with a 1000 ms logger timeout and hands the archive to LogShareCallback,
 * which writes and shares it.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

import app.logging.LogExporter;
import app.log.api.Logger2;

public class UploadLogTask implements Runnable {


    public final AboutActivity activity;

    public UploadLogTask(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger2.setLogTimeout(1000L);
        LogExporter.export(new LogShareCallback(this), false);
    }


}
