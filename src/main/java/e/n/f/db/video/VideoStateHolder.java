/*
 * Implements the push manager's host callbacks with plain fields. Anchor data comes from the
 * StreamParams given to setMediaRequestInfo, and quality and status are stored as they are set.
 * Play-over messages go to an optional MessageListener. Quality starts at OK and status at STOP.
 */
package e.n.f.db.video;

import com.tencent.ilivesdk.basemediaservice.logic.VideoQuality;
import com.tencent.ilivesdk.basemediaservice.logic.VideoStatus;

import app.live.context.model.StreamParams;
import app.media.push.VideoPushManager;

/**
 * Holds stream state for the push manager. Until setMediaRequestInfo gets non-null params, anchor uin,
 * room id and room type all return 0.
 */
public class VideoStateHolder implements VideoPushManager.PushHost {

    public StreamParams anchorInfo;

    public VideoQuality quality = VideoQuality.OK;
    public VideoStatus status = VideoStatus.STOP;

    public MessageListener listener;

    /**
     * Keeps the reference, so later edits to that StreamParams show through the getters; null
     * resets them to 0.
     */
    public void setMediaRequestInfo(StreamParams anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    @Override
    public long getAnchorUin() {
        if (anchorInfo != null) {
            return anchorInfo.uid;
        }
        return 0;
    }

    @Override
    public void onBeautyChanged(int beauty, int whiteness) {

    }

    @Override
    public long getRoomId() {
        if (anchorInfo != null) {
            return anchorInfo.roomId;
        }
        return 0;
    }

    @Override
    public int getRoomType() {
        if (anchorInfo != null) {
            // The room type is taken from the params' status field.
            return anchorInfo.status;
        }
        return 0;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoQuality getVideoQuality() {
        return quality;
    }

    @Override
    public void setVideoQuality(VideoQuality quality) {
        this.quality = quality;
    }

    @Override
    public void setVideoStatus(VideoStatus status) {
        this.status = status;
    }

    @Override
    public void onPlayOver(String message) {
        // With no listener set, the message is dropped.
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public interface MessageListener {
        void onMessage(String message);
    }

}
