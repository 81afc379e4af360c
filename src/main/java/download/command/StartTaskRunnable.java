/*
 * Does the work of a StartCommand by choosing one of three outcomes. It reports a finished
 * download as a failed start, turns the start into a wait-for-Wi-Fi pause, or asks the controller
 * to start with the queue-waiting state.
 */
package download.command;

import download.module.DownloadModule;
import download.core.DownloadControllerHolder;
import app.download.notify.DownloadNotifier;
import download.core.params.DownloadActionState;
import download.core.params.DownloadResult;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

public class StartTaskRunnable implements
                                Runnable {

    public final StartCommand command;

    public StartTaskRunnable(StartCommand command) {
        this.command = command;
    }

    @Override
    public void run() {

        try {
            //检测记录是否存在
            DownloadRecord record =
                command.callback.getRecord(StartCommand.getUrl(command));

            //已经下载完成
            if (record != null && record.state == DownloadStateV2.FINISH) {

                // Nothing is started for a finished record; listeners get a failed START action
                // and the FINISH state.
                DownloadResult result = new DownloadResult(false,
                                                           DownloadErrorCode.STATE_HAS_FINISHED);

                //通知开始任务
                DownloadNotifier.getInstance().notifyAction(DownloadV2Action.START,
                                                            result, record, false);

                DownloadNotifier.getInstance().notifyStateChanged(
                        DownloadStateV2.FINISH,
                        DownloadErrorCode.STATE_HAS_FINISHED,
                        record,
                        false);

                return;
            }

            //需要Wifi
            if (DownloadModule.needWifiForDownload()
                && (record == null || !record.params.isNeedIgnoreNetState())) {

                /**
                 * 转成等待Wifi状态
                 */
                DownloadCommandQueue.getInstance().enqueueFirst(
                        new PauseCommand(
                                StartCommand.getUrl(command),
                                DownloadStateV2.PAUSE_WAIT_FOR_WIFI,
                                command.callback));

                // Reached whenever needWifiForDownload is true and the record is missing or not
                // set to ignore the network state. The pause command was placed at the head while
                // this start command was still current, so runNext did nothing at that point. Once
                // finally clears this command, that pause runs next, ahead of older queued
                // commands.
                return;
            }

            //状态
            DownloadActionState state = new DownloadActionState(
                    DownloadV2Action.START,
                    DownloadStateV2.QUEUE_WAITING,
                    false);

            // The request carries QUEUE_WAITING rather than a running state for the controller to
            // act on.
            DownloadControllerHolder.getController().requestStart(
                    StartCommand.getUrl(command),
                    state);
        }
        finally {
            DownloadCommandQueue.getInstance().onCommandDone(command);
        }
    }
}
