/*
 * Routes every call, static or instance, to the app-wide logger app.log.api.Logger2, which shares
 * this class's simple name and so is always written fully qualified. Only three target levels are
 * used, info, debug and warn; every error form goes out at warn level with an "error: " prefix.
 * The static forms pass the tag straight through. The instance forms build their text with format
 * and use the module as the tag. The many aliases add no behaviour of their own.
 */
package app.live.api.log;

/**
 * Live-business log into the app log. The static calls take a tag and a message; the instance
 * calls (getInstance or getReporter) take an action, a module and a message, written as
 * "[module] action: message" under the module's tag.
 */
public class Logger2 {
    /**
     * The class has no other field, so getInstance, getReporter and this field all hand out the
     * same stateless object.
     */
    public static final Logger2 instance = new Logger2();

    public static Logger2 getInstance() {
        return instance;
    }

    public static Logger2 getReporter() {
        return instance;
    }

    /**
     * log and info are interchangeable here, since both write at info level.
     */
    public static void log(String tag, String message) {
        app.log.api.Logger2.info(tag, message);
    }

    public static void info(String tag, String message) {
        app.log.api.Logger2.info(tag, message);
    }

    public static void warn(String tag, String message) {
        app.log.api.Logger2.warn(tag, message);
    }

    /**
     * Error has no level of its own, so error("net", "timeout") writes "error: timeout" at warn
     * level under tag "net".
     */
    public static void error(String tag, String message) {
        app.log.api.Logger2.warn(tag, "error: " + message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void debug(String tag, String message) {
        app.log.api.Logger2.debug(tag, message);
    }

    /**
     * These one-letter forms only forward to the named static methods.
     */
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    /**
     * printf-style forms: the message is String.format(fmt, args).
     */
    public static void log(String tag, String fmt, Object... args) {
        log(tag, String.format(fmt, args));
    }

    public static void info(String tag, String fmt, Object... args) {
        info(tag, String.format(fmt, args));
    }

    public static void debug(String tag, String fmt, Object... args) {
        debug(tag, String.format(fmt, args));
    }

    public static void warn(String tag, String fmt, Object... args) {
        warn(tag, String.format(fmt, args));
    }

    public static void error(String tag, String fmt, Object... args) {
        error(tag, String.format(fmt, args));
    }

    /**
     * For example, format("start", "player", "ok") returns "[player] start: ok"; null parts become
     * the text "null".
     */
    public static String format(String action, String module, String message) {
        return "[" + module + "] " + action + ": " + message;
    }

    public void report(String action, String module, String message) {
        app.log.api.Logger2.info(module, format(action, module, message));
    }

    /**
     * Java tries fixed-arity overloads before varargs, so a call with three Strings on an instance
     * reaches this action/module/message path rather than the static printf form.
     */
    public void log(String action, String module, String message) {
        app.log.api.Logger2.info(module, format(action, module, message));
    }

    public void info(String action, String module, String message) {
        app.log.api.Logger2.info(module, format(action, module, message));
    }

    /**
     * The module is both the tag and the bracketed prefix, so it shows up twice in each line.
     */
    public void debug(String action, String module, String message) {
        app.log.api.Logger2.debug(module, format(action, module, message));
    }

    public void d(String action, String module, String message) {
        debug(action, module, message);
    }

    public void warn(String action, String module, String message) {
        app.log.api.Logger2.warn(module, format(action, module, message));
    }

    public void logEvent(String action, String module, String message) {
        report(action, module, message);
    }

    public void reportError(String action, String module, String message) {
        error(action, module, message);
    }

    /**
     * The prefix goes before the formatted text, e.g. "error: [player] start: ok" at warn level
     * under tag "player".
     */
    public void error(String action, String module, String message) {
        app.log.api.Logger2.warn(module, "error: " + format(action, module, message));
    }

    public void logInfo(String action, String module, String message) {
        info(action, module, message);
    }

    public void logError(String action, String module, String message) {
        error(action, module, message);
    }

    public void reportInfo(String action, String module, String message) {
        report(action, module, message);
    }

    /**
     * Unlike reportInfo, which goes through report at info level, reportDetail writes at debug
     * level.
     */
    public void reportDetail(String action, String module, String message) {
        debug(action, module, message);
    }

    public void reportFailure(String action, String module, String message) {
        error(action, module, message);
    }

    /**
     * The event forms each forward to the instance method of the same level, with eventError
     * taking the warn-level error path.
     */
    public void eventInfo(String action, String module, String message) {
        info(action, module, message);
    }

    public void eventDebug(String action, String module, String message) {
        debug(action, module, message);
    }

    public void eventWarn(String action, String module, String message) {
        warn(action, module, message);
    }

    public void eventError(String action, String module, String message) {
        error(action, module, message);
    }
}
