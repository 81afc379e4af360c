package wns.net.sdk.base.util.detect;

/**
 * A check that runs when its detector fires (a timer, a state change); true when it was handled.
 */
public interface AuthDetectHandler {
    boolean handle(CallbackResult result);
}
