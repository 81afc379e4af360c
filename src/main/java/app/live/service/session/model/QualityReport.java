package app.live.service.session.model;

/**
 * A step that a chat message of a room and program reached.
 */
public class QualityReport {
    public String roomId;
    public String programId;
    public int step;

    public QualityReport(String roomId, String programId, int step) {
        this.roomId = roomId;
        this.programId = programId;
        this.step = step;
    }
}
