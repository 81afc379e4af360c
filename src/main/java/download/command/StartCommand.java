/*
 * Queued command that starts the download at one URL; execute runs a StartTaskRunnable on the
 * executor from DownloadModule, which throws before init.
 */
package download.command;

import download.module.DownloadModule;
import app.video.base.lib.module.download.record.DownloadRecordManager;

public class StartCommand extends DownloadCommand {

    public String url;

    public StartCommand(String url, DownloadRecordManager callback) {
        super(callback);
        this.url = url;
    }

    public static String getUrl(StartCommand command) {
        return command.url;
    }

    public void execute() {
        DownloadModule.requireConfig().execute(new StartTaskRunnable(this));
    }
}
