package app.live.base.common;

import org.json.JSONObject;

/**
 * A custom SEI message carried in the video stream: its type (e.g. "chat_room") and its JSON data
 * (not read for the "sytato" type). app.common.SeiParser makes it.
 */
public class SeiMessage {
    public String type;
    public JSONObject data;
}
