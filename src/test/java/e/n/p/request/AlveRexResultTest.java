package e.n.p.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.util.SparseArray;

import app.storage.IdStoreManager;
import e.n.p.env.AlveRex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job A1 (start-up, device id): the ids kept in the four local stores are checked and reconciled
 * before the id request; the request carries each store's state as its check key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlveRexResultTest {

    // 46 lower-case hex chars with "001" at 36..38: a valid device id.
    private static final String VALID = "0123456789abcdef0123456789abcdef0123001abcdef0";
    // Right length and hex, but not the device-id flag: stored but invalid.
    private static final String BAD_FLAG = "0123456789abcdef0123456789abcdef0123999abcdef0";

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        IdStoreManager.instance = null;
        // The private-files store (key 3) lives on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void checksGiveEachStoresStateAndTheValidIdIsWrittenToTheOthers() {
        IdStoreManager manager = IdStoreManager.getInstance(context);
        manager.writeToStore(0, new AlveRex(VALID, 1, 1000L, 0));
        manager.writeToStore(3, new AlveRex(BAD_FLAG, 1, 2000L, 0));

        SparseArray checks = IdStoreManager.buildAlveRexCheckers(context);

        AlveRexResult prefs = (AlveRexResult) checks.get(0);
        AlveRexResult files = (AlveRexResult) checks.get(3);
        assertTrue(prefs.isValidResult());
        assertEquals(VALID, prefs.getValidId().getId());
        assertFalse(files.isValidResult());
        assertNull(files.getValidId());
        assertEquals(AlveRexResult.STATE_INVALID, files.state);
        assertTrue(AlveRexResult.toKey(checks).startsWith("1_"));
        assertTrue(AlveRexResult.toKey(checks).endsWith("_2"));
        // The one valid id replaced the invalid one.
        assertEquals(VALID, manager.readFromStore(3, 0).getId());
    }

    @Test
    public void nothingIsWrittenWhenNoStoreHoldsAValidId() {
        IdStoreManager manager = IdStoreManager.getInstance(context);
        manager.writeToStore(0, new AlveRex(BAD_FLAG, 1, 1000L, 0));

        SparseArray checks = IdStoreManager.buildAlveRexCheckers(context);

        assertEquals("2_0_0_0".length(), AlveRexResult.toKey(checks).length());
        assertTrue(AlveRexResult.toKey(checks).startsWith("2_"));
        assertEquals(BAD_FLAG, manager.readFromStore(0, 0).getId());
        assertNull(manager.readFromStore(3, 0));
    }
}
