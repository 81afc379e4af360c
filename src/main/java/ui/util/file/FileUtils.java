/*
 * Copies a bundled asset folder tree onto the file system, with the small file helpers it uses.
 * copyAssetDir clears or creates the target, then walks the asset listing, handing leaf entries to
 * copyAssetFile and recursing into subfolders; fileExists and deleteRecursively support the
 * clearing step. Failures come back as a false result, not as exceptions.
 */
package ui.util.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    public static boolean copyAssetDir(Context context, String assetDir, String toDir) {
        // Starts true and is ANDed with each copy, so one failed entry makes the whole result
        // false while the remaining entries are still copied.
        boolean result = true;
        try {
            AssetManager assetManager = context.getAssets();
            String[] list = context.getAssets().list(assetDir);
            // An existing target is removed entirely, itself included; copyAssetFile later
            // recreates the parent folders of each file it writes.
            if (FileUtils.fileExists(toDir)) {
                FileUtils.deleteRecursively(toDir);
            } else
                new File(toDir).mkdirs();

            for (String name : list) {
                // Entries that list no children are copied as files. Any other entry is treated as
                // a subdirectory and copied recursively.
                String[] children = assetManager.list(assetDir + File.separator + name);
                if (children == null || children.length == 0) {
                    String file = assetDir + File.separator + name;
                    String destFileName = toDir + File.separator + name;
                    result &= copyAssetFile(assetManager, file, destFileName);
                } else {
                    result &= copyAssetDir(context,
                            assetDir + File.separator + name,
                            toDir + File.separator + name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, e.g. from listing assets, ends the walk and reports false.
            result = false;
        }
        return result;
    }

    public static boolean fileExists(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;
        try {
            return new File(filePath).exists();
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean deleteRecursively(String directoryFilePath) {
        if (TextUtils.isEmpty(directoryFilePath))
            return false;
        try {
            File directory = new File(directoryFilePath);

            // Children are deleted first, depth-first, because File.delete does not remove a
            // non-empty folder.
            if (directory.exists() && directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null && files.length > 0)
                    for (int i = 0; i < files.length; ++i)
                        deleteRecursively(files[i].getAbsolutePath());
            }
            directory.delete();
            // True means only that no exception was thrown; the boolean from each delete is not
            // checked.
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean copyAssetFile(AssetManager assetManager, String assetFileName, String toFileName) {
        if (assetManager == null ||
                TextUtils.isEmpty(assetFileName) || TextUtils.isEmpty(toFileName))
            return false;

        BufferedInputStream in = null;
        FileOutputStream out = null;
        try {
            // Any old file is deleted and missing parent folders are created before the target is
            // opened for writing.
            File d = new File(toFileName);
            d.delete();
            d.getParentFile().mkdirs();

            in = new BufferedInputStream(assetManager.open(assetFileName));

            out = new FileOutputStream(toFileName);

            int read = 0;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);

            out.flush();
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
