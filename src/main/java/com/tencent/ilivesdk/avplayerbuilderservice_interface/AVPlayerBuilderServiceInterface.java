package com.tencent.ilivesdk.avplayerbuilderservice_interface;

import app.live.api.LiveComponent;
import app.live.sdk.player.VideoPlayer;

/**
 * The room's live video player as a service of the room scope.
 */
public interface AVPlayerBuilderServiceInterface extends VideoPlayer, LiveComponent {
}
