/*
 * Queued command that deletes the download at one URL; execute runs a DeleteTaskRunnable on the
 * executor from DownloadModule, which throws before init.
 */
package download.command;

import download.module.DownloadModule;
import app.video.base.lib.module.download.record.DownloadRecordManager;

public class DeleteCommand extends DownloadCommand {

    public String url;

    public DeleteCommand(String url, DownloadRecordManager callback) {
        super(callback);
        this.url = url;
    }

    public static String getUrl(DeleteCommand command) {
        return command.url;
    }

    @Override
    public void execute() {

        DownloadModule.requireConfig().execute(new DeleteTaskRunnable(this));
    }
}
