/*
 * Singleton LogWriter that forwards every call to a lazily chosen delegate: XlogWriter when an
 * external log folder is known, AndroidLogWriter otherwise. Its constructor registers it with
 * LogConfig as the InitListener, so when init first sets a folder the delegate is replaced. Both
 * instance and delegate are volatile, which supports the double-checked locking in the getters.
 */
package app.logging;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class LogFacade implements LogWriter {
    public static volatile LogFacade instance;
    public volatile LogWriter delegate;

    public LogFacade() {
        // This replaces whatever listener LogConfig held before.
        LogConfig.setListener(new ComponentContext(this));
    }

    public static void reset(LogFacade logger) {
        logger.selectDelegate();
    }

    public static LogFacade getInstance() {
        if (instance == null) {
            synchronized (LogFacade.class) {
                if (instance == null) {
                    instance = new LogFacade();
                }
            }
        }
        return instance;
    }

    // Use xlog once an external log folder is known, otherwise fall back to android.util.Log.
    public final void selectDelegate() {
        if (!TextUtils.isEmpty(LogConfig.getExternalLogDir())) {
            this.delegate = new XlogWriter();
        } else {
            this.delegate = new AndroidLogWriter();
        }
    }

    public final LogWriter getDelegate() {
        // The check is repeated inside the lock so that concurrent first calls build a single
        // writer; reset can still swap it later.
        if (this.delegate == null) {
            synchronized (this) {
                if (this.delegate == null) {
                    selectDelegate();
                }
            }
        }
        return this.delegate;
    }

    @Override
    public void log(String module, String tag, String message, int level) {
        getDelegate().log(module, tag, message, level);
    }

    @Override
    public boolean flush(long time) {
        return getDelegate().flush(time);
    }

    @Override
    public void write(OutputStream out, boolean zip, long maxBytes, List<File> logs) throws IOException {
        getDelegate().write(out, zip, maxBytes, logs);
    }
}
