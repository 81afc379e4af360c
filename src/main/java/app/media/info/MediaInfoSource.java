package app.media.info;

import com.tencent.ilivesdk.basemediaservice.pb.LinkMicMediaHeartBeat;

/**
 * Source in business-scene that can provide video playing or publishing information.
 */
public interface MediaInfoSource {

    /**
     * Offer information of this video stream.
     */
    LinkMicMediaHeartBeat.MediaInfo getMediaInfo();
}
