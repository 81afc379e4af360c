package app.jalnevia.presenter;

/**
 * Supplies the current link-mic session id and live room identifiers from the presenter to
 * JalneViaReporter.
 */
public class RoomInfoProvider implements JalneViaReporter.ReportInfoProvider {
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
        return logic.playerService.getLiveInfo().roomInfo.programId;
    }

    @Override
    public long getRoomId() {
        return logic.playerService.getLiveInfo().roomInfo.roomId;
    }

    @Override
    public long getServerTime() {
        // The reporter sends this value as the anchor id.
        return logic.playerService.getLiveInfo().anchorInfo.uid;
    }
}
