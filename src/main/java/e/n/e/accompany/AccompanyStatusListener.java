/*
 * Reacts to music manager status changes: on START it reapplies the stored music and mic volumes,
 * and on every change it reposts the status to the view.
 */
package e.n.e.accompany;

import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

public class AccompanyStatusListener implements MusicManagerServiceInterface.MusicStatusListener {
    public final AccompanyFactory accompany;

    public AccompanyStatusListener(AccompanyFactory accompany) {
        this.accompany = accompany;
    }

    @Override
    public void onStatusChanged(ChangeAction changeAction) {
        if (changeAction == ChangeAction.START) {
            AccompanyFactory.handleMusicStart(accompany);
        }
        AccompanyFactory.handleStatusChange(accompany);
    }
}
