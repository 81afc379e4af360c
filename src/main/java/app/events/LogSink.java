package app.events;

/**
 * Where Logger2 writes its lines: error (with or without a throwable), info and debug channels.
 */
public interface LogSink {
    void e(String tag, String s);

    void e(String tag, String s, Throwable e);

    void i(String tag, String s);

    void d(String tag, String s);
}
