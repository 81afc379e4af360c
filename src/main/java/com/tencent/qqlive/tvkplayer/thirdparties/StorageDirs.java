/*
 * Builds File paths for a named subdirectory and file. It prefers app-specific external storage
 * and falls back to the internal cache directory when StorageUtils reports that external storage
 * cannot be used. Only File objects are built; no directory is created or checked for existence,
 * and lookups return null when their base directory cannot be obtained.
 */
package com.tencent.qqlive.tvkplayer.thirdparties;

import android.content.Context;
import android.os.Environment;

import com.tencent.qqlive.tvkplayer.tools.utils.StorageUtils;

import java.io.File;

public class StorageDirs {

	public static File getStorageFile(Context context, String subDirName, String filename) {
		// Example: subDirName "logs" and filename "a.txt" give <external
		// root>/Android/data/<package>/files/logs/a.txt when external storage is usable, and
		// <cache dir>/logs/a.txt otherwise.
		if (StorageUtils.canUseExternalStorage()) {
			return getExternalFile(context, subDirName, filename);
		} else {
			return getCacheFile(context, subDirName, filename);
		}	

	}
	public static File getExternalSubDir(Context context, String subDirName) {
		File dir = getExternalFilesDir(context);
		if (dir == null) {
			return null;
		}
		return new File(dir.getAbsolutePath() + File.separator+ subDirName);
	}
	
	public static File getExternalFile(Context context, String subDirName, String filename) {
		File dir = getExternalSubDir(context, subDirName);
		if (dir == null) {
			return null;
		}
		return new File(dir, filename);
	}
	
	public static File getCacheDir(Context context) {
		File dir = null;
		try {
			// Any Throwable from getCacheDir is swallowed, leaving dir null so the callers return
			// null instead of failing.
			dir = context.getCacheDir();
		} catch (Throwable e) {
		}
		return dir;
	}
	
	public static File getCacheSubDir(Context context, String subDirName) {
		File dir = getCacheDir(context);
		if (dir == null) {
			return null;
		}
		return new File(dir.getAbsolutePath() + File.separator+ subDirName);
	}
	
	public static File getExternalFilesDir(Context context) {
		String path = null;
		try {
			// The path is assembled by hand from the external storage root and the package name.
			// If that throws, a fixed fallback path is used instead, so this method never returns
			// null.
			path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ File.separator + "Android" + File.separator + "data"
					+ File.separator + context.getPackageName()
					+ File.separator + "files";
		} catch(Throwable t) {
			t.printStackTrace();
			path = "/storage/sdcard0/";
		}
		return new File(path);
	}
	
	public static File getCacheFile(Context context, String subDirName, String filename) {
		File dir = getCacheSubDir(context, subDirName);
		if (dir == null) {
			return null;
		}
		return new File(dir, filename);
	}
	
}
