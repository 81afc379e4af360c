package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for environment and resource files: marker files, directories, recursive delete
 * and copy, and a record of named file paths (saveFile) kept in preferences.
 */
public class EnvFileStore {
    public static final String PREFS_NAME = "env_file_store";

    /**
     * The app's external files directory, or its internal one when there is no external storage.
     */
    public static String getRootDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getPath();
    }

    /**
     * Creates the file, with its parent directories, if it does not exist yet.
     */
    public static void save(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + path);
        }
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    /**
     * Deletes one file; a directory or a missing path is left alone.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Deletes a file or a directory with everything under it.
     */
    public static boolean deletePath(String path) {
        return path != null && deleteRecursively(new File(path));
    }

    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Copies a file, or a directory with everything under it, to dst. False when anything failed.
     */
    public static boolean copyPath(String src, String dst) {
        try {
            copy(new File(src), new File(dst));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copy(File src, File dst) throws IOException {
        if (src.isDirectory()) {
            if (!dst.isDirectory() && !dst.mkdirs()) {
                throw new IOException("cannot create " + dst);
            }
            File[] children = src.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(dst, child.getName()));
                }
            }
            return;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Records the path of a named file (for example a licence) so it can be found by its name.
     */
    public static void saveFile(Context context, String name, String path) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(name, path).apply();
    }
}
