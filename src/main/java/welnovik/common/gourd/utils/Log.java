/*
 * Static logging facade that forwards each call to a pluggable ILog. Every method returns without
 * doing anything while impl is null, so messages sent before setImpl are lost.
 */
package welnovik.common.gourd.utils;

public class Log {

	public static final String TAG = "roach_tag";

	/**
	 * Plain static field that setImpl replaces.
	 */
	public static ILog impl;

	public static void setImpl(ILog mImpl) {
		Log.impl = mImpl;
	}

	public static void d(String t, String msg) {
		if (null == impl) {
			return;
		}
		impl.d(t, msg);
	}

	public static void e(String t, String msg) {
		if (null == impl) {
			return;
		}
		impl.e(t, msg);
	}

	public static void e(String t, String msg, Throwable cause) {
		if (null == impl) {
			return;
		}
		impl.e(t, msg, cause);
	}

	public static void e(String t, Throwable mThrowable) {
		if (null == impl) {
			return;
		}
		impl.e(t, mThrowable);
	}

	public static void i(String t, String msg) {
		if (null == impl) {
			return;
		}
		impl.i(t, msg);
	}

	public static void v(String t, String msg) {
		if (null == impl) {
			return;
		}
		impl.v(t, msg);
	}

	public static void w(String t, String msg) {
		if (null == impl) {
			return;
		}
		impl.w(t, msg);
	}

	public static void w(String t, String msg, Throwable cause) {
		if (null == impl) {
			return;
		}
		// The message and the throwable go out as two separate warnings, not as one combined call.
		impl.w(t, msg);
		impl.w(t, cause);
	}

	public static void w(String t, Throwable mThrowable) {
		if (null == impl) {
			return;
		}
		impl.w(t, mThrowable);
	}

	/**
	 * Passes on msg.toString(), and skips the call when msg or its string form is null.
	 */
	public static void i(String mTag,Object msg) {
		if (null != impl && null != msg && null != msg.toString()) {
			impl.i(mTag, msg.toString());
		}
	}
}
