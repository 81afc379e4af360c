/*
 * Picks the app's storage folders, writes, deletes and renames files, and builds URIs that can be
 * shared with other apps. Whether external storage is mounted is checked once and kept in two
 * static flags that isExternalStorageAvailable reads. The folder getters therefore choose external
 * or internal paths from that cached answer until checkExternalStorage runs again. The delete
 * helpers share one recursive walk that removes files but leaves folders in place.
 */
package app.device.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.log.Logger2;
import app.network.DeviceUtil;
import app.startup2.AppInitializer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

  public static boolean externalStorageMounted = false;
  public static boolean storageChecked = false;

  public static void checkExternalStorage() {
    try {
      // The flag is cleared first, so an exception leaves it false and the next availability check
      // runs the test again.
      storageChecked = false;
      externalStorageMounted = Environment.MEDIA_MOUNTED
          .equals(Environment.getExternalStorageState());
      storageChecked = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String getFilesDirectory() {
    String filePath = "";
    if (isExternalStorageAvailable()) {
      // This hard-coded path is only a fallback, kept when the app's external files folder cannot
      // be resolved.
      filePath = "/storage/sdcard0/" + "/" + "examplecorp/videoapp";
      try {
        File file = AppInitializer.getAppContext().getExternalFilesDir("");
        filePath = file.getAbsolutePath();
      } catch (Throwable throwable) {
      }
    } else {
      filePath = "";
      File dir = AppInitializer.getAppContext()
          .getFilesDir();
      filePath += dir.getAbsolutePath();
    }
    // The chosen folder is created if missing. A failed mkdirs is not reported, and the path is
    // returned anyway.
    File common = new File(filePath);
    if (!common.exists()) {
      common.mkdirs();
    }
    return common.getAbsolutePath();
  }

  public static String getCacheDirectory() {
    String result = null;
    if (isExternalStorageAvailable()) {
      try {
        File file = AppInitializer.getAppContext()
            .getExternalFilesDir("");
        // Returned paths end with a separator. The external branch uses the external files folder,
        // not a cache folder.
        result = file.getAbsolutePath() + File.separator;
      } catch (Exception e) {
        e.printStackTrace();
        result = Environment.getExternalStorageDirectory().getPath() + File.separator;
      }
    } else {
      try {
        File file = AppInitializer.getAppContext().getCacheDir();
        result = file.getAbsolutePath() + File.separator;
      } catch (Exception e) {
        e.printStackTrace();
        result = Environment.getDataDirectory().getPath() + File.separator;
      }
    }
    return result;
  }

  /**
   * 判断外存储状态
   *
   * @return 是否可用
   */
  public static boolean isExternalStorageAvailable() {
    if (!storageChecked) {
      checkExternalStorage();
    }
    return externalStorageMounted;
  }

  /*
   * 保存byte[]到文件
   */
  public static boolean writeBytes(byte[] data, String path) {
    if (null == data) {
      return false;
    }
    File file = new File(path);
    if (file.exists()) {
      // An existing regular file is deleted first. If the path is a folder it stays, opening the
      // stream then fails, and the method returns false.
      deleteFile(path);
    }
    FileOutputStream fos = null;
    try {
      file.createNewFile();
      fos = new FileOutputStream(file);
      fos.write(data);
      // true is returned only after the whole array is written. An error while closing is printed
      // and does not change the result.
      return true;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fos != null) {
        try {
          fos.close();
          fos = null;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return false;
  }


  /**
   * 递归删除文件夹下的所有文件，num小于0时不删除
   * @param dir
   * @param num
   */
  public static void deleteFilesRecursively(File dir, long num) {
    Logger2.info("FileUtil", "deleteFiles start...");
    // A negative num skips the whole walk; otherwise num is only passed down to the recursive
    // calls.
    if (dir.exists() && num >= 0) {
      File[] files = dir.listFiles();
      Logger2.info("FileUtil", "delete file totalCount-->" + (files == null ? -1 : files.length));
      if (files != null) {
        // 如果该文件夹中内部存在这文件，则遍历删除这些内部文件
        for (File file : files) {
          // Subfolders are emptied recursively but never deleted themselves, so the folder tree
          // remains.
          if (file.isDirectory()) {
            deleteFilesRecursively(file, num);
          } else {
            if (!file.delete()) {
              Logger2.info("FileUtil", "delete file " + file.getPath() + " failed");
            }
          }
        }
      }
      Logger2.info("FileUtil", "deleteFiles end...");
    }
  }

  /*
   * 判断所给路径文件是否存在
   */
  public static boolean fileExists(String path) {
    File file = new File(path);
    return file.exists();
  }

  /**
   * 删除文件
   *
   * @param path 文件路径
   * @see FileUtil#deleteFiles(File, long)
   */
  public static boolean deleteFile(String path) {
    File file = new File(path);
    if (file.exists() && file.isFile()) {
      return file.delete();
    }
    return false;
  }

  public static void deleteFiles(File dir, long num) {
    try {
      deleteFilesRecursively(dir, num);
    } catch (StackOverflowError e) {
      Logger2.info("FileUtil", e.getMessage());
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
    }
  }

  public static void deleteFiles(File dir) {
    // num 0 always passes the check, so this empties the whole tree.
    deleteFiles(dir, 0);
  }

  /**
   * The downloader's root folder, ending with a separator, created if missing; "" when it cannot
   * be made.
   */
  public static String getRootDir(Context context) {
    File dir = context.getExternalFilesDir("txdownload");
    if (dir == null) {
      dir = new File(context.getFilesDir(), "txdownload");
    }
    if (!dir.exists() && !dir.mkdirs()) {
      return "";
    }
    return dir.getPath() + File.separator;
  }

  /**
   * The calling process's id, which names a download client to the download service.
   */
  public static String getPid(Context context) {
    return String.valueOf(android.os.Process.myPid());
  }

  public static boolean renameFile(String srcFile, String distFile) {
    File file = new File(srcFile);
    // Returns false when the source is missing or is a folder; otherwise returns renameTo's
    // result.
    return file.exists()
        && !file.isDirectory()
        && file.renameTo(new File(distFile));
  }

  public static Uri getUriForFile(Context context, File file) {
    if (context == null) {
      return null;
    }
    // From Android N on, file URIs cannot be shared with other apps. The content URI is therefore
    // built through a FileProvider whose authority is the package name plus ".provider", and that
    // provider must be declared with this authority.
    if (DeviceUtil.isAndroidNOrLater()) {
      return FileProvider
          .getUriForFile(context, context.getPackageName() + ".provider", file);
    } else {
      return Uri.fromFile(file);
    }
  }
}
