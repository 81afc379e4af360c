/*
 * Routes log calls at five levels to one of three sinks, chosen on each call. The delegate from
 * AppContext.getLogger() is used when present, with the tag prefixed by "[wns2]". Otherwise the
 * message goes to WnsSingleton when the lazily created WnsLogger singleton has logging enabled,
 * and to ConfigManager2 when it does not. The level-named methods pass fixed numeric levels to the
 * last two sinks, and log() maps the same numbers back onto the delegate's methods.
 */
package wns.log;

import app.core.AppContext;
import cache.files.ConfigManager2;
import wns.client.WnsSingleton;

public class WnsLogger {

    /**
     * Set once from AppContext.isLogEnabled() when the singleton is constructed, so a later change
     * in AppContext does not alter routing for that instance.
     */
    public boolean logEnabled = true;
    public static volatile WnsLogger instance;

    public WnsLogger() {
        logEnabled = AppContext.isLogEnabled();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully
     * constructed instance, and the locked second check stops two threads from each creating one.
     */
    public static WnsLogger getInstance() {
        if (instance == null) {
            synchronized (WnsLogger.class) {
                if (instance == null) {
                    instance = new WnsLogger();
                }
            }
        }
        return instance;
    }

    public static final void info(String tag, String message)
    {

        // The delegate is fetched on every call, so one installed in AppContext takes effect from
        // the next message; level 4 here is the value log() maps to info.
        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.i("[wns2]" + tag, message);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(4, tag, message, null);
        }else {
            ConfigManager2.getInstance().log(4, tag, message, null);
        }


    }

    public static final void error(String tag, String message)
    {
        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.e("[wns2]" + tag, message);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(16, tag, message, null);
        }else {
            ConfigManager2.getInstance().log(16, tag, message, null);
        }


    }

    /**
     * Same routing as the two-argument error, with the throwable forwarded to whichever sink is
     * chosen.
     */
    public static final void error(String tag, String message, Throwable e)
    {

        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.e("[wns2]" + tag, message, e);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(16, tag, message, e);
        }else {
            ConfigManager2.getInstance().log(16, tag, message, e);
        }



    }

    public static final void warn(String tag, String message)
    {

        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.w("[wns2]" + tag, message);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(8, tag, message, null);
        }else {
            ConfigManager2.getInstance().log(8, tag, message, null);
        }


    }

    public static final void warn(String tag, String message, Throwable e)
    {

        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.w("[wns2]" + tag, message, e);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(8, tag, message, e);
        }else {
            ConfigManager2.getInstance().log(8, tag, message, e);
        }



    }

    /**
     * The form most network classes call: error with its cause.
     */
    public static final void errorWithCause(String tag, String message, Throwable e)
    {
        error(tag, message, e);
    }

    /**
     * The form most network classes call: warn with its cause.
     */
    public static final void warnWithCause(String tag, String message, Throwable e)
    {
        warn(tag, message, e);
    }

    /**
     * Level 2 is the value log() maps to debug on the delegate.
     */
    public static final void debug(String tag, String message)
    {

        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.d("[wns2]" + tag, message);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(2, tag, message, null);
        }else {
            ConfigManager2.getInstance().log(2, tag, message, null);
        }


    }

    public static final void verbose(String tag, String message)
    {

        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            logger.v("[wns2]" + tag, message);
        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(1, tag, message, null);
        }else {
            ConfigManager2.getInstance().log(1, tag, message, null);
        }


    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public static void log(int level, String tag, String message, Throwable t) {
        LogDelegate logger = AppContext.getLogger();
        if(logger != null){
            // Levels 1, 2, 4, 8 and 16 map to verbose, debug, info, warn and error. Any other
            // value, such as 3, is logged as verbose on the delegate but passed unchanged to the
            // other two sinks.
            switch (level){
                case 1:
                    logger.v("[wns2]" + tag, message, t);
                    break;
                case 2:
                    logger.d("[wns2]" + tag, message, t);
                    break;
                case 4:
                    logger.i("[wns2]" + tag, message, t);
                    break;
                case 8:
                    logger.w("[wns2]" + tag, message, t);
                    break;
                case 16:
                    logger.e("[wns2]" + tag, message, t);
                    break;
                default:
                    logger.v("[wns2]" + tag, message, t);
                    break;
            }

        }else if(getInstance().isLogEnabled()){
            WnsSingleton.getInstance().log(level, tag, message, t);
        }else {
            ConfigManager2.getInstance().log(level, tag, message, t);
        }
    }
}
