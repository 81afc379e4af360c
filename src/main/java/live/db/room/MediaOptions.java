/*
 * Audio and video switches for RoomService.setMediaOptions. The constructor overwrites both field
 * defaults.
 */
package live.db.room;

public class MediaOptions {

    public boolean audioEnabled = true;

    public boolean videoEnabled = false;

    public MediaOptions(boolean audioEnabled, boolean videoEnabled) {
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
    }
}
