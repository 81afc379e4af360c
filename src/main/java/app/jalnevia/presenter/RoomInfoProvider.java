package app.jalnevia.presenter;

/**
 * Supplies the current link-mic session id and live room identifiers from the presenter to
 * EffectDownloader.
 */
public class RoomInfoProvider implements EffectDownloader.DownloadCallback {
    public final JalneViaBasePresenter logic;

    public RoomInfoProvider(JalneViaBasePresenter logic) {
        this.logic = logic;
    }

    @Override
    public String getSessionId() {
        // Empty after MiviRexLogic.resetState.
        return logic.sytaToId;
    }

    @Override
    public String getProgramId() {
        return logic.playerService.getLiveRoomInfo().programId;
    }

    @Override
    public long getRoomId() {
        return logic.playerService.getLiveRoomInfo().roomId;
    }

    @Override
    public long getServerTime() {
        return logic.playerService.getServerTime();
    }
}
