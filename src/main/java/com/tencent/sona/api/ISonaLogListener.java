package com.tencent.sona.api;

/**
 * Receives the Sona log lines in place of Logcat (SonaManager.setLogListener). Warnings reach it
 * through e(), see SonaLog.
 */
public interface ISonaLogListener {
    int v(String tag, String text);

    int d(String tag, String text);

    int i(String tag, String text);

    int w(String tag, String text);

    int e(String tag, String text);
}
