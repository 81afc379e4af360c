package live.db.room;

import app.live.context.model.StreamParams;

/**
 * Extends StreamParams with stream identity and pixel size; nothing is validated.
 */
public class VideoStreamInfo extends StreamParams {

    public String streamId;

    public String streamUrl;

    public int videoWidth;

    public int videoHeight;

    /**
     * The RTC identity of the user entering (userId signed by userSig) and the chat group.
     */
    public long userId;

    public String userSig;

    public long groupId;

    public int scene;

    public int scaleMode;

    public boolean micEnabled;

    /**
     * When set, entering the room does not start playback; the caller starts it.
     */
    public boolean manualStart;

    /**
     * The anchor's user-defined push arguments, passed to the RTC room as business info.
     */
    public String pushArgs;
}
