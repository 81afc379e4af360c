/*
 * Checks how the APK download store keeps its records, under Robolectric. Records are built from
 * download parameters with updateRecord and stored with addRecord. They are then looked up,
 * replaced, deleted and removed by package name. The download module's storage is set before any
 * record is made.
 */
package apk.download.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;

import app.bootstrap.DownloadKeyProvider;
import download.module.DownloadModule;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.apk.manager.ApkRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job M5: the APK download records are kept and found by their key (an APK's package name). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkDownloadDbTest {

    /**
     * Builds parameters whose url and package name both come from the given package name. The file
     * path is the same on every call, so only the package name tells records apart.
     */
    private static ApkDownloadParams params(String packageName) {
        ApkDownloadParams.Builder builder = ApkDownloadParams.newBuilder("http://host/" + packageName + ".apk");
        builder.filePath = "/sdcard/Download/app.apk";
        builder.packageName = packageName;
        return new ApkDownloadParams(builder);
    }

    @Test
    public void recordsAreFoundReplacedAndRemovedByTheirKey() {
        // The app keys its downloads as DownloadHelper sets up: an APK by its package name.
        DownloadModule.setStorage(new DownloadKeyProvider());
        ApkDownloadDb db = new ApkDownloadDb();
        // The two records differ only in package name, so the lookups below also check that
        // different keys stay apart.
        ApkRecord first = db.updateRecord(params("com.example.a"), DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS);
        ApkRecord other = db.updateRecord(params("com.example.b"), DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS);
        db.addRecord(first);
        db.addRecord(other);
        assertSame(first, db.getRecord("com.example.a"));

        // A second record under a key that is already stored. deleteRecord reports true for it,
        // and the lookup that follows finds this newer object under the key rather than first.
        ApkRecord newer = db.updateRecord(params("com.example.a"), DownloadStateV2.DOWNLOADING, DownloadErrorCode.SUCCESS);
        assertTrue(db.deleteRecord(newer));
        assertSame(newer, db.getRecord("com.example.a"));
        // a record whose key is not stored is not added by an update
        assertFalse(db.deleteRecord(db.updateRecord(params("com.example.c"), DownloadStateV2.DOWNLOADING, DownloadErrorCode.SUCCESS)));
        // Only keys a and b are held: the newer record did not raise the count above two, and the
        // unstored key c added nothing.
        assertEquals(2, db.getAllRecords().size());

        // removeRecord returns the record it took out and gives null once the key is gone. The
        // other key's record stays where it was.
        assertSame(newer, db.removeRecord("com.example.a"));
        assertNull(db.getRecord("com.example.a"));
        assertNull(db.removeRecord("com.example.a"));
        assertSame(other, db.getRecord("com.example.b"));
    }
}
