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
}
