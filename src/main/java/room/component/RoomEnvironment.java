/*
 * Room environment contract: it gives server time and a logger, takes an option, and initializes
 * with room, stream and credential values, reporting back through a callback.
 */
package room.component;

import android.content.Context;

import app.live.api.log.Logger3;

public interface RoomEnvironment {

    long getServerTime();

    void setOption(EnvironmentOption option);

    boolean initialize(Context context, String roomId, String streamName, String appId,
                       String appSign, String token, EnvironmentCallback callback);

    Logger3 getLogger();

    interface EnvironmentCallback {

    }

    interface EnvironmentOption {

    }
}
