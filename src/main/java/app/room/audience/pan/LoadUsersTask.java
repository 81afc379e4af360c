/*
 * A Runnable that loads the next page of the panel's audience list. show() posts it with a 300 ms
 * delay.
 */
package app.room.audience.pan;

public class LoadUsersTask implements Runnable {
    public final AudienceListPan panel;

    public LoadUsersTask(AudienceListPan panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        AudienceListPan.loadUsersOf(panel);
    }
}
