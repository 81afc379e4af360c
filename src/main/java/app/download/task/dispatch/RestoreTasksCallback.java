/*
 * Listener for the all-records query behind restoreTasks. For each unfinished record, it builds a
 * new task through the module task manager, using the record's params and the executor of the
 * manager's controller. It then either restores the task paused or executes it queued. The wifi
 * requirement is read once for the whole list.
 */
package app.download.task.dispatch;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import download.module.DownloadModule;
import download.core.DownloadControllerHolder;
import download.core.params.DownloadActionState;
import app.video.base.lib.module.download.record.listener.RecordsListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import app.network.AppUtils;

import java.util.List;

public class RestoreTasksCallback implements RecordsListener<DownloadRecord> {
    public final DownloadManager manager;

    public RestoreTasksCallback(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRecordsLoaded(List<DownloadRecord> records) {
        if (AppUtils.isEmptyCollection(records))
            return;
        boolean needPrepared = DownloadModule.needWifiForDownload();

        for (DownloadRecord record : records) {
            DownloadControllerHolder.getController().onStop();
            if (record.state == DownloadStateV2.FINISH)
                continue;

            // With wifi required, every record that does not ignore network state is restored as
            // PAUSE_WAIT_FOR_WIFI, whatever its stored state, PAUSE_BY_USER included.
            if (needPrepared && !record.params.isNeedIgnoreNetState()) {
                DownloadModule.getTaskManager().create(DownloadManager.getDownloadApi(manager).getExecutor(), record.params).restore(new DownloadActionState(DownloadV2Action.PAUSE, DownloadStateV2.PAUSE_WAIT_FOR_WIFI, false));
            } else {
                // Otherwise only PAUSE_BY_USER stays paused. Every other unfinished state, ERROR
                // included, is executed again as a START in QUEUE_WAITING.
                if (record.state == DownloadStateV2.PAUSE_BY_USER)
                    DownloadModule.getTaskManager().create(DownloadManager.getDownloadApi(manager).getExecutor(), record.params).restore(new DownloadActionState(DownloadV2Action.PAUSE, DownloadStateV2.PAUSE_BY_USER, false));
                else
                    DownloadModule.getTaskManager().create(DownloadManager.getDownloadApi(manager).getExecutor(), record.params).execute(new DownloadActionState(DownloadV2Action.START, DownloadStateV2.QUEUE_WAITING, false));
            }
        }
    }
}
