/*
 * Renders a throwable's stack trace as a string, returning null for null input.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class StackTraceUtils {

	/** 获取某个异常的堆栈信息
	 */
	public static String getStackTraceString(Throwable tr) {
		if (tr == null) {
			return null;
		}

		Throwable t = tr;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
            // The trace is written twice: once to standard error, then into the in-memory buffer.
            // The buffer's contents, decoded with the default charset, are returned.
            t.printStackTrace();
			t.printStackTrace(new PrintStream(os));
		} finally {
			try {
				os.close();
			} catch (IOException e) {}
		}
		return os.toString();
	}

}
