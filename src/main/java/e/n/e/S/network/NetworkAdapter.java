/*
 * Gives the network component its room context by reading services through the builder that
 * created it. The logger and toast helper come from the builder's app services, and the room id
 * comes from its room services.
 */
package e.n.e.S.network;

import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;
import app.room.view.RoomContext;
import live.db.room.RoomService;

public class NetworkAdapter implements RoomContext {

    public final NetworkBuilder builder;

    public NetworkAdapter(NetworkBuilder networkBuilder) {
        builder = networkBuilder;
    }

    @Override
    public Logger3 getLogger() {
        return builder.getAppServices().getService(Logger3.class);
    }

    @Override
    public long getRoomId() {
        // Returns 0 when the room service or its control service is missing. Otherwise the value
        // returned is the timestamp field of the control service's quality statistics.
        RoomService roomservice = builder.getRoomServices().getService(RoomService.class);
        if (roomservice != null && roomservice.getRoomCtrlService() != null) {
            return roomservice.getRoomCtrlService().getQualityStatistics().timestamp;
        }
        return 0L;
    }

    @Override
    public ToastHelper getToast() {
        return builder.getAppServices().getService(ToastHelper.class);
    }
}
