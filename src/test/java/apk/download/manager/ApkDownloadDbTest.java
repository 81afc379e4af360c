package apk.download.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.apk.manager.ApkRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job M5: the APK download records are kept and found by the key of their download URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkDownloadDbTest {

    private static ApkDownloadParams params(String url) {
        ApkDownloadParams.Builder builder = ApkDownloadParams.newBuilder(url);
        builder.filePath = "/sdcard/Download/app.apk";
        builder.packageName = "com.example.app";
        return new ApkDownloadParams(builder);
    }

    @Test
    public void recordsAreFoundReplacedAndRemovedByTheirKey() {
        ApkDownloadDb db = new ApkDownloadDb();
        ApkRecord first = db.updateRecord(params("http://host/a.apk"), DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS);
        ApkRecord other = db.updateRecord(params("http://host/b.apk"), DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS);
        db.addRecord(first);
        db.addRecord(other);
        assertSame(first, db.getRecord("http://host/a.apk"));

        ApkRecord newer = db.updateRecord(params("http://host/a.apk"), DownloadStateV2.DOWNLOADING, DownloadErrorCode.SUCCESS);
        assertTrue(db.deleteRecord(newer));
        assertSame(newer, db.getRecord("http://host/a.apk"));
        // a record whose key is not stored is not added by an update
        assertFalse(db.deleteRecord(db.updateRecord(params("http://host/c.apk"), DownloadStateV2.DOWNLOADING, DownloadErrorCode.SUCCESS)));
        assertEquals(2, db.getAllRecords().size());

        assertSame(newer, db.removeRecord("http://host/a.apk"));
        assertNull(db.getRecord("http://host/a.apk"));
        assertNull(db.removeRecord("http://host/a.apk"));
        assertSame(other, db.getRecord("http://host/b.apk"));
    }
}
