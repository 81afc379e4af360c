/*
 * Does the work of a DeleteCommand on an executor thread. It drops the record for the URL, asks
 * the download controller to delete, then reports the outcome through DownloadNotifier. Whether a
 * record existed decides which error code is reported and whether the local file is removed. The
 * queue is released on every path, so the next command can start.
 */
package download.command;

import app.device.util.FileUtil;
import download.core.DownloadControllerHolder;
import app.download.notify.DownloadNotifier;
import download.core.params.DownloadActionState;
import download.core.params.DownloadResult;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

public class DeleteTaskRunnable implements
                                Runnable {

    public final DeleteCommand command;

    public DeleteTaskRunnable(DeleteCommand command) {
        this.command = command;
    }

    @Override
    public void run() {

        try {
            // Returns the record that was stored for the URL, or null when there was none; the
            // branch below depends on that.
            DownloadRecord removedRecord = command.callback.removeRecord(DeleteCommand.getUrl(command));

            DownloadActionState pauseState = new DownloadActionState(
                    DownloadV2Action.DELETE,
                    DownloadStateV2.DELETE, false);

            // The controller delete is requested whether or not a record existed.
            DownloadControllerHolder.getController().requestDelete(DeleteCommand.getUrl(command),
                                   pauseState);

            //通知删除任务
            if (removedRecord != null) {

                // Both branches report a result whose first flag is true; only the error code
                // tells them apart.
                DownloadResult result = new DownloadResult(true,
                                                           DownloadErrorCode.SUCCESS);

                DownloadNotifier.getInstance().notifyAction(DownloadV2Action.DELETE,
                                                            result, removedRecord, false);

                DownloadNotifier.getInstance().notifyStateChanged(
                        DownloadStateV2.DELETE,
                        DownloadErrorCode.SUCCESS,
                        removedRecord,
                        false);

                //删除本地文件
                FileUtil.deleteFile(removedRecord.params.filePath());

            }
            else {

                // With no removed record to pass on, the DELETE state with NO_RECORD is written
                // through updateRecordState, and whatever it returns is what listeners receive.
                DownloadRecord newRecord = command.callback.updateRecordState(DeleteCommand.getUrl(command),
                                                                              DownloadStateV2.DELETE,
                                                                              DownloadErrorCode.NO_RECORD);

                DownloadResult result = new DownloadResult(true,
                                                           DownloadErrorCode.NO_RECORD);

                DownloadNotifier.getInstance().notifyAction(DownloadV2Action.DELETE,
                                                            result, newRecord, false);

                DownloadNotifier.getInstance().notifyStateChanged(
                        DownloadStateV2.DELETE,
                        DownloadErrorCode.NO_RECORD,
                        newRecord, false);
            }
        }
        finally {
            // This sits in finally so that even an exception above clears this command as current;
            // without it runNext would never start another command.
            DownloadCommandQueue.getInstance().onCommandDone(command);
        }
    }
}
