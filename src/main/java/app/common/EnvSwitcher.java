package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The live test environment is on while its marker file exists (the developer page creates and
 * deletes it through EnvFileStore). The file holds the name of the target test environment.
 */
public class EnvSwitcher {
    public static final String ENV_FILE_NAME = "live_test_env";

    /**
     * Path of the marker file.
     */
    public static String getCurrentEnv(Context context) {
        return new File(EnvFileStore.getRootDirPath(context), ENV_FILE_NAME).getPath();
    }

    public static boolean isTestEnv(Context context) {
        return new File(getCurrentEnv(context)).exists();
    }

    /**
     * "" when no target was set or the file cannot be read.
     */
    public static String getTargetEnv(Context context) {
        File file = new File(getCurrentEnv(context));
        if (!file.isFile()) {
            return "";
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return new String(data, 0, offset, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the target test environment into the marker file, which turns the test environment on.
     */
    public static boolean switchEnv(Context context, String targetEnv) {
        String path = getCurrentEnv(context);
        try {
            EnvFileStore.save(path);
            try (OutputStream out = new FileOutputStream(path)) {
                out.write((TextUtils.isEmpty(targetEnv) ? "" : targetEnv).getBytes(StandardCharsets.UTF_8));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
