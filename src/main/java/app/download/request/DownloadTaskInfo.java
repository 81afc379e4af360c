/*
 * Abstract task that can be started and exposes its DownloadRecord.
 */
package app.download.request;

import app.download.record.DownloadRecord;

public abstract class DownloadTaskInfo {

    public abstract int start();

    public abstract DownloadRecord getRecord();
}
