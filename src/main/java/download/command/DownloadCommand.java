/*
 * Base of every queued command: it carries the record manager its runnable reads and writes, and
 * execute starts the work.
 */
package download.command;

import app.video.base.lib.module.download.record.DownloadRecordManager;

/**
 * Command will add into queue
 */
public abstract class DownloadCommand {

    public DownloadRecordManager callback;

    public DownloadCommand(DownloadRecordManager callback) {
        this.callback = callback;
    }

    public abstract void execute();
}
