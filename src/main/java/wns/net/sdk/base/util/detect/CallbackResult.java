package wns.net.sdk.base.util.detect;

/**
 * What a detector hands to its AuthDetectHandler when it fires; the handlers read nothing from it.
 */
public final class CallbackResult {
}
