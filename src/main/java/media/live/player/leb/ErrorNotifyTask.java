/*
 * Runnable that reports one error to the player's PlayListener. It prefixes the message with
 * "notifyError: " and passes the parent player as the source.
 */
package media.live.player.leb;

public class ErrorNotifyTask implements Runnable {

    public final LebPlayer player;

    public final int errorCode;
    public final String message;

    public ErrorNotifyTask(LebPlayer player, int errorCode, String message) {
        this.player = player;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        // Does nothing when no listener is set.
        if (LebPlayer.getListener(player) != null) {
            LebPlayer.getListener(player).onError(LebPlayer.getParentPlayer(player), errorCode, "notifyError: " + message, null);
        }
    }
}
