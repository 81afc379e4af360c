/*
 * Output side that Trace forwards each call to; begin and end take a single key, and the other
 * methods take a trace name, tag and message.
 */
package app.trace;

public interface TraceSink {

    void begin(String key);

    void endTrace(String traceName, String tag, String msg);

    void trace(String traceName, String tag, String msg);

    void beginTrace(String traceName, String tag, String msg);

    void traceDebug(String traceName, String tag, String msg);

    void traceIllegal(String traceName, String tag, String msg);

    void end(String key);
}
