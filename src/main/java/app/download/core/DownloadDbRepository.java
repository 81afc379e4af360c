/*
 * Stores download records in one key-value item named "download_db", as a DownloadDbData list, and
 * finds records by the key that the module's storage computes from each record's params. Each
 * method reads the data from dbItem, changes the list in place, then writes it back with setValue.
 * Lookups scan the list in order and stop at the first match. updateRecord and updateRecordState
 * only build new DownloadRecord objects and never touch the stored list.
 */
package app.download.core;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.a.e.view.StringUtils;
import download.module.DownloadModule;
import download.core.params.DownloadParams;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.video.base.lib.module.download.record.model.DownloadRecord;
import app.kv.item.ObjectItem;
import app.network.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadDbRepository implements DownloadRecordManager<DownloadParams, DownloadRecord> {

    public ObjectItem<DownloadDbData> dbItem = new ObjectItem<>("download_db", new DownloadDbData());

    /**
     * Replaces a stored null with empty data so that later reads get a DownloadDbData; addRecord
     * has no null check of its own.
     */
    public DownloadDbRepository() {
        if (dbItem.getValue() == null) {
            dbItem.setValue(new DownloadDbData());
        }
    }

    @Override
    public boolean addRecord(DownloadRecord entity) {
        // Appends without looking for an existing record with the same key, so duplicates can pile
        // up; removeRecord and getRecord then act only on the earliest one, and the result is
        // always true.
        DownloadDbData downloadDbData = dbItem.getValue();
        downloadDbData.getRecords().add(entity);
        dbItem.setValue(downloadDbData);
        return true;
    }

    @Override
    public DownloadRecord removeRecord(String key) {
        DownloadDbData downloadDbData = dbItem.getValue();
        DownloadRecord deletedRecord = null;
        if (downloadDbData == null) {
            return null;
        }
        List<DownloadRecord> records = downloadDbData.getRecords();
        // An iterator is used so the matching record can be removed during the scan without a
        // ConcurrentModificationException.
        Iterator<DownloadRecord> iterator = records.iterator();
        while (iterator.hasNext()){
            DownloadRecord record = iterator.next();
            boolean isEqual = StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(record.params));
            if (isEqual) {
                iterator.remove();
                deletedRecord = record;
                break;
            }
        }
        // The data is written back even when no record matched, so the list is saved unchanged in
        // that case.
        dbItem.setValue(downloadDbData);
        return deletedRecord;
    }

    @Override
    public DownloadRecord getRecord(String key) {
        DownloadDbData downloadDbData = dbItem.getValue();
        if (downloadDbData == null) {
            return null;
        }
        List<DownloadRecord> records = downloadDbData.getRecords();
        // Example: with stored keys A, B, A, a lookup of A returns the first record and never
        // reaches the third.
        for (int i = 0; i < AppUtils.getCollectionSize(records); i++) {
            DownloadRecord record = records.get(i);
            boolean isEqual = StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(record.params));
            if (isEqual) {
                return record;
            }
        }
        return null;
    }

    @Override
    public boolean deleteRecord(DownloadRecord entity) {
        // The entity's own key is computed once; the stored record with that key is then swapped
        // for the entity in the same slot, leaving the list size unchanged, and the result is true
        // only if a match was found.
        String key = DownloadModule.getStorage().getKey(entity.params);
        DownloadDbData downloadDbData = dbItem.getValue();
        boolean result = false;
        if (downloadDbData == null) {
            return false;
        }
        List<DownloadRecord> records = downloadDbData.getRecords();
        int index = -1;
        for (int i = 0; i < AppUtils.getCollectionSize(records); i++) {
            DownloadRecord record = records.get(i);
            boolean isEqual = StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(record.params));
            if (isEqual) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            records.set(index, entity);
            result = true;
        }
        dbItem.setValue(downloadDbData);
        return result;
    }

    @Override
    public List<DownloadRecord> getAllRecords() {
        DownloadDbData downloadDbData = dbItem.getValue();
        if (downloadDbData == null) {
            // With no stored data, each call returns a new empty list.
            return new ArrayList<>();
        }
        return downloadDbData.getRecords();
    }

    @Override
    public DownloadRecord updateRecord(DownloadParams params,
                                       DownloadStateV2 state,
                                       DownloadErrorCode code) {
        // Builds a fresh record keyed by the module's storage and stamped with the current time;
        // nothing is stored, so the caller decides whether to add it.
        DownloadRecord record = new DownloadRecord();
        record.key = DownloadModule.getStorage().getKey(params);
        record.params = params;
        record.state = state;
        record.errorCode = code;
        record.createTime = System.currentTimeMillis();
        return record;
    }

    @Override
    public DownloadRecord updateRecordState(String key,
                                            DownloadStateV2 state,
                                            DownloadErrorCode code) {
        // Unlike updateRecord, this leaves params unassigned, so the storage key cannot later be
        // recomputed from this record.
        DownloadRecord record = new DownloadRecord();
        record.key = key;
        record.state = state;
        record.errorCode = code;
        record.createTime = System.currentTimeMillis();
        return record;
    }
}
