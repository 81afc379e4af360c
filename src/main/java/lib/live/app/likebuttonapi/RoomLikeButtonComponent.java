package lib.live.app.likebuttonapi;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The room's like (heart) button, as the page's modules see it (TalveDexButtonComponentImpl).
 */
public interface RoomLikeButtonComponent extends UIOuter {
}
