/*
 * Event sink that takes an event tag and a message, reported as either info or error.
 */
package app.config.callback;

/**
 * 事件上报接口
 */
public interface ReportListener {

    void reportInfo(String eventTag, String msg);

    void reportError(String eventTag, String msg);

}
