/*
 * Each level method first formats the message with its arguments, then passes tag and text to a
 * static logger of that level. Errors and exceptions go to app.live.api.log.Logger2.error, the
 * other levels to app.log.api.Logger2. An exception becomes text as the prefix, a colon, its
 * message and a newline, followed by one stack frame per line.
 */
package e.n.g.a.host;

import android.content.Context;

import app.log.api.Logger2;
import app.live.sdk.core.api.log.LogAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Sends SDK log calls to the app log (Logger2) at the matching level.
 */
public class LogPrinter implements LogAdapter {
    public LogPrinter() {
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        // formatMessage returns msg untouched when no arguments are given, so a literal percent
        // sign in a plain message does not reach String.format.
        msg = this.formatMessage(msg, args);
        Logger2.verbose(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        msg = this.formatMessage(msg, args);
        Logger2.debug(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        msg = this.formatMessage(msg, args);
        Logger2.info(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        msg = this.formatMessage(msg, args);
        Logger2.warn(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        msg = this.formatMessage(msg, args);
        app.live.api.log.Logger2.error(tag, msg);
    }

    @Override
    public void logException(String tag, Throwable ex) {
        this.logThrowable(tag, ex, "");
    }

    @Override
    public void logException(Throwable ex) {
        // The tag-less overloads use an empty tag and an empty prefix, so a Throwable with message
        // "boom" begins as ": boom" followed by a newline.
        this.logThrowable("", ex, "");
    }

    @Override
    public void printStackTrace(Throwable t) {
        this.logThrowable("", t, "");
    }

    public void logThrowable(String tag, Throwable t, String prefix) {
        String msg = this.throwableToString(t, prefix);
        app.live.api.log.Logger2.error(tag, msg);
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    public final String formatMessage(String msg, Object... args) {
        // Example: ("%d items", 3) gives "3 items"; a null or empty args array returns msg as is;
        // a format that does not match its arguments still throws from String.format.
        return args != null && args.length != 0 ? String.format(msg, args) : msg;
    }

    public final String throwableToString(Throwable t, String prefix) {
        // The placeholder survives only when an IOException, which formatThrowable declares,
        // escapes; other exceptions, such as from a null t, are not caught here.
        String result = "generateThrowableString err";

        try {
            new ByteArrayOutputStream();
            result = this.formatThrowable(t, prefix);
            result = result + this.stackTraceToString(t.getStackTrace(), "");
        } catch (IOException ignored) {
        }

        return result;
    }

    public final String formatThrowable(Throwable t, String prefix) throws IOException {
        // A null message prints as the word null, so prefix "" gives ": null" and a newline.
        return prefix + ": " + t.getMessage() + "\n";
    }

    public String stackTraceToString(StackTraceElement[] elements, String indent) {
        try {
            StringBuilder builder = new StringBuilder();

            // Each frame is written as indent, the frame's text and a newline, so an empty array
            // gives an empty string; any exception, including from a null array, returns the fixed
            // error text.
            for (StackTraceElement element : elements) {
                builder.append(indent);
                builder.append(element);
                builder.append("\n");
            }

            return builder.toString();
        } catch (Exception ex) {
            return "generateStackTraceString err";
        }
    }
}
