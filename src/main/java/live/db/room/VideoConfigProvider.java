/*
 * Gets and sets the video encode type and builds or updates a VideoProfile from flags and a mode
 * string.
 */
package live.db.room;

public interface VideoConfigProvider {

    int getVideoEncodeType();

    VideoProfile createProfile(int flags, String mode);

    VideoProfile applyProfile(int flags, String mode, VideoProfile profile);

    void setVideoEncodeType(int type);

    void setRoomId(String roomId);
}
