package app.download.core;

import app.lib.framework.modules.download.module.record.entity.DownloadRecord;

import java.util.ArrayList;
import java.util.List;

public class DownloadDbData {

    /**
     * Set when the object is built, so each new empty store gets its own timestamp.
     */
    public long createdAt = System.currentTimeMillis();
    public List<DownloadRecord> records = new ArrayList<>();

    public List<DownloadRecord> getRecords() {
        return records;
    }
}
