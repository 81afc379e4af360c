package app.live.api.log;

import android.content.Context;

import app.live.api.LiveComponent;

/**
 * The live SDK's log service. Messages are format strings filled from args; the service is
 * created with the SDK context and destroyed with it.
 */
public interface Logger3 extends LiveComponent {
    /**
     * Looked up on every log call, so the logger can follow the current SDK context.
     */
    interface LoggerProvider {
        Logger3 getLog();
    }

    void onCreate(Context context);

    void onDestroy();

    void v(String tag, String msg, Object... args);

    void d(String tag, String msg, Object... args);

    void i(String tag, String msg, Object... args);

    void w(String tag, String msg, Object... args);

    void e(String tag, String msg, Object... args);

    void error(Throwable e);

    void error(String format, Throwable e);

    void printStackTrace(Throwable e);
}
