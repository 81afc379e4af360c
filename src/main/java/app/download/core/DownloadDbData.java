/*
 * Holds the list of download records kept in storage, together with the time this data object was
 * created.
 */
package app.download.core;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.ArrayList;
import java.util.List;

public class DownloadDbData {

    public long createdAt = System.currentTimeMillis();
    public List<DownloadRecord> records = new ArrayList<>();

    public List<DownloadRecord> getRecords() {
        return records;
    }
}
