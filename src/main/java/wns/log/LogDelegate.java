package wns.log;

/**
 * A log backend that the host can install; WnsLogger prefers it over its own file log.
 */
public interface LogDelegate {

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable t);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable t);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable t);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable t);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable t);
}
