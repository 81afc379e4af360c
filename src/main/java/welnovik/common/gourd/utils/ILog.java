package welnovik.common.gourd.utils;

/**
 * The log backend that the host hands to Log.setImpl.
 */
public interface ILog {

	void v(String tag, String msg);

	void d(String tag, String msg);

	void i(String tag, String msg);

	void w(String tag, String msg);

	void w(String tag, Throwable cause);

	void e(String tag, String msg);

	void e(String tag, Throwable cause);

	void e(String tag, String msg, Throwable cause);
}
