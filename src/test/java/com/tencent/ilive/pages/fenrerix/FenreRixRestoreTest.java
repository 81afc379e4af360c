package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * L3: Android restores the prepare page in a new process where the live SDK has not started; the
 * page reopens the host's launcher and ends the process. As the process ends, the restore runs in
 * a JVM of its own, which tells what it started as it exits.
 */
public class FenreRixRestoreTest {

    @Test
    public void restoreWithoutTheSdkReopensTheHost() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process restore = new ProcessBuilder(java, "-Xmx1536m", "-Drobolectric.usePreinstrumentedJars=false",
                "-cp", System.getProperty("java.class.path"), JUnitCore.class.getName(), Restored.class.getName())
                .redirectErrorStream(true).start();
        String out = new String(restore.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, restore.waitFor());
        assertTrue(out, out.contains("reopened com.tencent.videolivekaibo/com.tencent.videolite.android.ui.HomeActivity"));
    }

    /** The new process: the app started, and the page created from its saved state. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = VideoLiteApplication.class)
    public static class Restored {
        @Test
        public void restore() {
            VideoLiteApplication app = (VideoLiteApplication) RuntimeEnvironment.getApplication();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                System.out.println("reopened " + (next == null ? null : next.getComponent().flattenToString()));
            }));
            Robolectric.buildActivity(FenreRixActivity.class).create(new Bundle());
            fail("the restored page went on without the live SDK");
        }
    }
}
