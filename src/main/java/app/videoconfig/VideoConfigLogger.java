/*
 * Sends both info and error reports from the config library to the same trace tag, so the two
 * levels are not told apart.
 */
package app.videoconfig;

import app.trace.Trace;
import app.config.callback.ReportListener;

public class VideoConfigLogger implements ReportListener {

    @Override
    public void reportInfo(String tag, String log) {
        Trace.trace("VideoConfigLogProxy", tag, log);
    }

    @Override
    public void reportError(String tag, String log) {
        Trace.trace("VideoConfigLogProxy", tag, log);
    }

}
