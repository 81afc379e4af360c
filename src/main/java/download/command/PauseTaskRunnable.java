/*
 * Does the work of a PauseCommand: it checks the requested state, refuses to pause a download
 * whose record is already finished, and otherwise asks the controller to pause into that state.
 * The queue is released on every path, including the early return and a thrown exception.
 */
package download.command;

import download.core.DownloadControllerHolder;
import app.download.notify.DownloadNotifier;
import download.core.params.DownloadActionState;
import download.core.params.DownloadResult;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

public class PauseTaskRunnable implements
                                Runnable {

    public final PauseCommand command;

    public PauseTaskRunnable(PauseCommand command) {
        this.command = command;
    }

    @Override
    public void run() {

        try {
            // The check sits inside try, so a bad state still reaches finally and frees the queue
            // before the exception leaves run.
            if (!DownloadStateV2.isPausing(PauseCommand.getState(command)))
                throw new IllegalArgumentException("pauseState err : " + PauseCommand.getState(
                        command));

            DownloadRecord record =
                command.callback.getRecord(PauseCommand.getUrl(command));

            //已经下载完成
            if (record != null && record.state == DownloadStateV2.FINISH) {

                // A finished download is reported as a failed pause with STATE_HAS_FINISHED, and
                // its reported state stays FINISH; the controller is not called.
                DownloadResult result = new DownloadResult(false,
                                                               DownloadErrorCode.STATE_HAS_FINISHED);

                //通知暂停任务
            DownloadNotifier.getInstance()
                                .notifyAction(DownloadV2Action.PAUSE,
                                              result, record, false);

                DownloadNotifier.getInstance()
                                .notifyStateChanged(
                                        DownloadStateV2.FINISH,
                                        DownloadErrorCode.STATE_HAS_FINISHED,
                                        record, false);
                return;
            }

            // Also reached when no record exists for the URL; the pause request still goes to the
            // controller.
            DownloadActionState pauseState = new DownloadActionState(
                    DownloadV2Action.PAUSE,
                    PauseCommand.getState(command), false);

            DownloadControllerHolder.getController()
                                    .requestPause(PauseCommand.getUrl(command),
                                  pauseState);
        }
        finally {
            DownloadCommandQueue.getInstance().onCommandDone(command);
        }
    }
}
