/*
 * Checks SonaNativeLibraryLoader's static version-match rule against sample pairs of version
 * strings. It also checks that SonaManager.initSdk reports failure without leaving isInit set, so
 * that a second call fails the same way rather than being treated as done.
 */
package com.tencent.sona;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.sona.api.SonaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loading the audio-effect engine: version check of the native core, and a failed init that can be retried. */
@RunWith(RobolectricTestRunner.class)
public class SonaNativeLibraryLoaderTest {

    @Test
    public void coreMatchesWhenTheFirstFourCharactersAgree() {
        assertTrue(SonaNativeLibraryLoader.isMatchJavaAndSonaCore("1.0.9.00070", "1.0.9.12345"));
        // "V" and "v" differ only in case, yet the pair matches, so the four-character prefix
        // comparison ignores case.
        assertTrue(SonaNativeLibraryLoader.isMatchJavaAndSonaCore("V1.0.9", "v1.0.2"));
        assertFalse(SonaNativeLibraryLoader.isMatchJavaAndSonaCore("1.0.9.00070", "1.1.0.00001"));
        // An empty or null version gives false rather than throwing an exception.
        assertFalse(SonaNativeLibraryLoader.isMatchJavaAndSonaCore("1.0.9.00070", ""));
        assertFalse(SonaNativeLibraryLoader.isMatchJavaAndSonaCore(null, "1.0.9"));
    }

    @Test
    public void initWithoutTheNativeLibraryFailsAndCanBeTriedAgain() {
        assertFalse(SonaManager.initSdk(RuntimeEnvironment.getApplication()));
        assertFalse(SonaManager.isInit);
        assertFalse(SonaManager.initSdk(RuntimeEnvironment.getApplication()));
    }
}
