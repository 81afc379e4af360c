/*
 * Receives the exported log archive bytes, writes them to log.zip in the logger's directory and
 * opens a system share chooser for that file. Each failed step shows its own toast and stops: an
 * empty or failed export, a missing log directory or a failed write.
 */
package app.settings.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.logging.LogExporter;
import app.privacy.links.PrivacyManager;
import app.device.util.FileUtil;
import toast.ui.ToastUtils;
import app.log.api.Logger2;
import app.core.AppContext;

import java.io.File;

public class LogShareCallback implements LogExporter.ExportCallback {

    public final UploadLogTask task;

    public LogShareCallback(UploadLogTask task) {
        this.task = task;
    }

    @Override
    public void onResult(byte[] data, Throwable error) {
        Context context = PrivacyManager.getInstance().getContext();
        // A null or zero-length array counts as a failed compression even when error is null.
        if (data == null || data.length == 0 || error != null) {
            ToastUtils.showTextDefault(context, "压缩失败");
            return;
        }

        if (TextUtils.isEmpty(Logger2.getLogDirectory())) {
            ToastUtils.showTextDefault(context, "日志不存在");
            return;
        }

        // For example, a log directory "/data/logs" gives the path "/data/logs/log.zip".
        String currentDate = Logger2.getLogDirectory() + File.separator + "log.zip";

        if (!FileUtil.writeBytes(data, currentDate)) {
            ToastUtils.showTextDefault(context, "写入失败");
            return;
        }

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.setType("*/*");
        share_intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getUriForFile(AppContext.getContext(), new File(currentDate)));

        Intent chooser = Intent.createChooser(share_intent, "分享");
        // The platform needs a new task to start an activity from a context that is not an
        // activity, which the context from PrivacyManager may be.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            PrivacyManager.getInstance().getContext().startActivity(chooser);
            // The success toast shows as soon as the chooser starts, before the user picks a
            // target.
            ToastUtils.showTextDefault(context, "分享成功");
        } catch (Exception e) {
            ToastUtils.showTextDefault(context, "分享失败");
        }
    }
}
