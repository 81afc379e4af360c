/*
 * Logger3 that writes every level to standard output as "tag: message" with no level marker, and
 * prints stack traces for throwables; onCreate and onDestroy do nothing.
 */
package app.download3;

import android.content.Context;

import app.live.api.log.Logger3;

public class ConsoleLogger implements Logger3 {
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void error(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        // msg is always used as a String.format pattern, even with no args, so any % sign in it is
        // read as a format specifier.
        msg = String.format(msg, args);
        System.out.println( tag + ": " + msg);
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        msg = String.format(msg, args);
        System.out.println(tag + ": " + msg);
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        msg = String.format(msg, args);
        System.out.println( tag + ": " + msg);
    }

    @Override
    public void printStackTrace(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        msg = String.format(msg, args);
        System.out.println(tag + ": " + msg);
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        msg = String.format(msg, args);
        System.out.println(tag + ": " + msg);
    }

    /**
     * The format text is not printed; only the stack trace is.
     */
    @Override
    public void error(String format, Throwable e) {
        e.printStackTrace();
    }
}
