package app.live.service.session.model;

/**
 * A received chat message's quality sample: its room, program and the time it was sent.
 */
public class QualityInfo {
    public String roomId;
    public String programId;
    public long sendTime;

    public QualityInfo(String roomId, String programId, long sendTime) {
        this.roomId = roomId;
        this.programId = programId;
        this.sendTime = sendTime;
    }
}
