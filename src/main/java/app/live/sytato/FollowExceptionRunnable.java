/*
 * Reports a follow failure caused by a throwable to the owner's callback, using the throwable's
 * toString as the message.
 */
package app.live.sytato;

public class FollowExceptionRunnable implements Runnable {
    public final FollowResponseCallback owner;
    public final Throwable error;

    public FollowExceptionRunnable(FollowResponseCallback owner, Throwable throwable) {
        this.owner = owner;
        this.error = throwable;
    }

    @Override
    public void run() {
        this.owner.callback.onFollowUserFail(this.error.toString());
    }
}
