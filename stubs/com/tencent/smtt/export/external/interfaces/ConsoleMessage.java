// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** A line the page wrote to its console. */
public class ConsoleMessage {
    public enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    private final String message;
    private final String sourceId;
    private final int lineNumber;
    private final MessageLevel level;

    public ConsoleMessage(String message, String sourceId, int lineNumber, MessageLevel level) {
        this.message = message;
        this.sourceId = sourceId;
        this.lineNumber = lineNumber;
        this.level = level;
    }

    static MessageLevel of(android.webkit.ConsoleMessage.MessageLevel l) {
        return l == null ? MessageLevel.LOG : MessageLevel.valueOf(l.name());
    }

    public ConsoleMessage(android.webkit.ConsoleMessage m) {
        this(m.message(), m.sourceId(), m.lineNumber(), of(m.messageLevel()));
    }

    public String message() {
        return message;
    }

    public String sourceId() {
        return sourceId;
    }

    public int lineNumber() {
        return lineNumber;
    }

    public MessageLevel messageLevel() {
        return level;
    }
}
