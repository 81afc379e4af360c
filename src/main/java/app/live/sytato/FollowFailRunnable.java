/*
 * Passes a stored follow failure message unchanged to the owner's callback when run.
 */
package app.live.sytato;

public class FollowFailRunnable implements Runnable {
    public final FollowResponseCallback owner;
    public final String errorMessage;

    public FollowFailRunnable(FollowResponseCallback owner, String errMessage) {
        this.owner = owner;
        this.errorMessage = errMessage;
    }

    @Override
    public void run() {
        this.owner.callback.onFollowUserFail(this.errorMessage);
    }
}
