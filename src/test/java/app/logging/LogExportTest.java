/*
 * Exercises two log writers that export logs into a stream. AndroidLogWriter is expected to zip
 * exactly the files it is given. XlogWriter is pointed at a temporary directory through the static
 * LogConfig fields. When zipping it adds the newest .xlog files up to a byte cap, and when not
 * zipping it writes their raw bytes. The file helper creates files with set timestamps, and
 * entries unpacks a zip into names and texts for comparison.
 */
package app.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Job M2 / N2 (log upload and log zip): the stored logs are exported as a zip. */
@RunWith(RobolectricTestRunner.class)
public class LogExportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // LogConfig keeps these directories in static fields, so they are cleared after each test
        // to keep one test's folder from reaching the next.
        LogConfig.externalLogDir = null;
        LogConfig.logDir = null;
    }

    File file(File dir, String name, String text, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // The modification time, not the name, decides which stored logs count as newest.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Returns entry names in zip order and appends each entry's text to contents in the same
     * order, so the two lists line up index by index.
     */
    static List<String> entries(byte[] zip, List<String> contents) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                names.add(entry.getName());
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    data.write(buffer, 0, read);
                }
                contents.add(data.toString("UTF-8"));
            }
        }
        return names;
    }

    @Test
    public void androidBackendAlwaysZipsTheAttachedFiles() throws IOException {
        File dir = tmp.newFolder();
        File a = file(dir, "a.txt", "first", 1000);
        File b = file(dir, "b.txt", "second", 2000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The zip flag is false and the cap is 10 bytes, yet both attached files are expected in
        // the zip.
        new AndroidLogWriter().write(out, false, 10, Arrays.asList(a, b));

        List<String> contents = new ArrayList<>();
        assertEquals(Arrays.asList("a.txt", "b.txt"), entries(out.toByteArray(), contents));
        assertEquals(Arrays.asList("first", "second"), contents);
    }

    @Test
    public void xlogBackendAddsNewestStoredLogsWithinTheCap() throws IOException {
        LogConfig.context = RuntimeEnvironment.getApplication();
        XlogWriter writer = new XlogWriter();
        File dir = tmp.newFolder();
        LogConfig.externalLogDir = dir.getPath() + "/";
        file(dir, "old.xlog", "0123456789", 1000);
        file(dir, "mid.xlog", "0123456789", 2000);
        file(dir, "new.xlog", "0123456789", 3000);
        file(dir, "notes.txt", "skipped", 4000);
        File attachment = file(tmp.newFolder(), "extra.log", "att", 500);

        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // The attachment comes first, then stored logs newest first. With 10-byte files and a
        // 25-byte cap, new.xlog and mid.xlog fit at 20 bytes, but old.xlog would make 30.
        // notes.txt is left out for its extension.
        writer.write(zipped, true, 25, Collections.singletonList(attachment));
        List<String> contents = new ArrayList<>();
        assertEquals(Arrays.asList("extra.log", "new.xlog", "mid.xlog"), entries(zipped.toByteArray(), contents));

        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Without zipping, with a zero cap and no attachments, the three .xlog files come out back
        // to back as 30 bytes. All three hold the same text, so this check does not fix their
        // order.
        writer.write(plain, false, 0, null);
        assertArrayEquals("012345678901234567890123456789".getBytes(StandardCharsets.UTF_8), plain.toByteArray());
    }
}
