/*
 * Wraps external-storage access for the id stores: finding the storage root and the app's external
 * files directory, checking mount state, and reading or writing whole files as strings. Errors are
 * not thrown to callers; they are logged and turned into an empty string or false. Except for the
 * files-directory lookup, which only logs, each failure is also reported through an ErrorReport
 * task with code 817.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import com.tencent.omgid.exception.IllegalParamException;

import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRexCache;
import e.n.p.request.ErrorReport;
import e.n.p.request.TaskExecutor;
import alverex.AlverexManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStorageUtil {

	// returns false on every path, including a successful write
	public static boolean writeFile(String path,
			String filename, String msg) {
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		File file;		
		// Missing parent directories are created first; if mkdirs fails, the write is abandoned.
		File dirObj = new File(path);
		if(!dirObj.exists()){
			if(!dirObj.mkdirs()){
				return false;
			}
		}			
		try {
			file = new File(path, filename);				
			if (!file.exists()) {				
				file.createNewFile();
			}			
			// FileOutputStream truncates the file, so afterwards it holds only msg.
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			// Encodes with the platform default charset, which on Android is UTF-8 and so matches
			// readFile's decoding.
			bos.write(msg.getBytes());
			bos.flush();
		} catch (Exception e) {
			String title = "write " + path + " name " + filename + " " + e.toString();
			AlverexLogger.logErrorWithThrowable(title, e);

			IllegalParamException ex = new IllegalParamException(817, title);
			ex.setSourceThrowable(e);
			TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));

		} finally {
            Utils.closeQuietly(fos);
            Utils.closeQuietly(bos);
		}

		return false;
	}

	public static boolean isExternalStorageMounted() {
		boolean result = false;
		try {
			// Only the fully mounted, writable state counts; read-only media yields false.
			result = Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState());
		} catch (Exception e) {
			String title = "isExtStorageAvailable " + e.toString();
			AlverexLogger.logErrorWithThrowable(title, e);

			IllegalParamException ex = new IllegalParamException(817, title);
			ex.setSourceThrowable(e);
			TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));

		}
		return result;
	}

	/**
	 * Returns the shared storage root with a trailing separator, or an empty string if the lookup
	 * throws. The ctx parameter is not used.
	 */
	public static String getExternalRootPath(Context ctx) {
		String result;
		try {
			result = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator;
		} catch (Throwable e) {
			String title = "getSdcardFileRootPath " + e.toString();
			AlverexLogger.logErrorWithThrowable(title, e);

			IllegalParamException ex = new IllegalParamException(817, title);
			ex.setSourceThrowable(e);
			TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));

			result = "";
		}
		return result;
	}

	public static String getExternalFilesPath(Context ctx) {
		String result = "";
		try {
			// When getExternalFilesDir returns null, the conventional
			// Android/data/<package>/files/ path under the storage root is built by hand. Both
			// branches end in a separator, and a thrown exception leaves the result empty.
			File dir = ctx.getExternalFilesDir("");
			if (null == dir) {
				result = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Android/data/"
						+ ctx.getPackageName()
						+ "/files/";
			} else {
				result = dir.getAbsolutePath() + File.separator;
			}
		} catch (Exception e) {
			AlverexLogger.logWarnWithThrowable("getSdcardPrivatePath", e);
		}
		return result;
	}

	public static String readFile(String fileFullPath) {
		File file = new File(fileFullPath);
		String content = "";
		// A missing file is not an error; it returns an empty string without any report.
		if (!file.exists()) {
			return content;
		}

		FileInputStream fis = null;
		BufferedInputStream bis = null;

		try {
			fis = new FileInputStream(file);
			bis = new BufferedInputStream(fis);
			// The buffer is sized from available() and filled by a single read call, and the whole
			// file is decoded as one UTF-8 string.
			byte[]mContent = new byte[bis.available()];
			bis.read(mContent);
			return new String(mContent, "UTF-8");
		} catch (IOException e) {
			String title = "read " + fileFullPath + " " + e.toString();
			AlverexLogger.logErrorWithThrowable(title, e);

			IllegalParamException ex = new IllegalParamException(817, title);
			ex.setSourceThrowable(e);
			TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
		}finally {
			Utils.closeQuietly(fis);
			Utils.closeQuietly(bis);
		}

		return content;
	}

}
