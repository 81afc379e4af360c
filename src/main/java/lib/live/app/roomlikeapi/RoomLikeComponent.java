package lib.live.app.roomlikeapi;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The room's like display: the like count, and a lit image shown while likes keep coming in.
 */
public interface RoomLikeComponent extends UIOuter {

    /**
     * A like came in: the lit image stays up until 3 s after the latest one.
     */
    void resetAutoDismissTimer();

    void setLikeCount(long likeCount);
}
