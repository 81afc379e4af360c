/*
 * Listener for the all-records query started on a network change. It reconciles each stored record
 * with whether the module currently needs wifi. Active records are moved to PAUSE_WAIT_FOR_WIFI
 * through the command queue, while waiting and failed ones are restarted through
 * DownloadManager.startTask.
 */
package app.download.task.dispatch;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import download.module.DownloadModule;
import download.command.DownloadCommandQueue;
import download.command.PauseCommand;
import download.core.DownloadControllerHolder;
import app.video.base.lib.module.download.record.listener.RecordsListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import app.network.AppUtils;

import java.util.List;

public class PauseOnNetworkCallback implements RecordsListener<DownloadRecord> {
    public final DownloadManager manager;

    public PauseOnNetworkCallback(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRecordsLoaded(List<DownloadRecord> records) {
        if (AppUtils.isEmptyCollection(records))
            return;
        // Read once per loaded list, so every record in it is judged against the same wifi
        // requirement.
        boolean needPrepared = DownloadModule.needWifiForDownload();

        for (DownloadRecord record : records) {
            // onStop is called for every record, finished ones included, before any state check.
            DownloadControllerHolder.getController().onStop();
            if (record.state == DownloadStateV2.FINISH)
                continue;

            // With wifi needed, DOWNLOADING or QUEUE_WAITING leads to a pause. With wifi not
            // needed, PAUSE_WAIT_FOR_WIFI or ERROR leads to startTask. Every other mix falls
            // through to continue, such as PAUSE_BY_USER with wifi needed.
            if (record.state != DownloadStateV2.PAUSE_WAIT_FOR_WIFI && record.state != DownloadStateV2.ERROR
                    || needPrepared) {
                // 需要wifi时，把下载中或排队中的任务切换为等待wifi
                if (record.state != DownloadStateV2.DOWNLOADING && record.state != DownloadStateV2.QUEUE_WAITING
                        || !needPrepared)
                    continue;
                DownloadCommandQueue.getInstance().enqueue(new PauseCommand(record.key, DownloadStateV2.PAUSE_WAIT_FOR_WIFI, DownloadManager.getPauseWifiStore(manager)));
                continue;
            }
            // 不再需要wifi时，重新开始等待wifi或出错的任务
            manager.startTask(record.key);
        }
    }
}
