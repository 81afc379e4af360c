/*
 * Record listener typed to ApkRecord, adding no methods.
 */
package e.n.E.apk.manager;

import app.video.base.lib.module.download.record.listener.RecordListener;

public interface ApkRecordCallback extends RecordListener<ApkRecord> {

}
