/*
 * Supplies the more-operations action sheet with its logger, reporter, current mode and item
 * configuration. Each value is looked up through the builder's service registries at call time,
 * and none is stored in the adapter.
 */
package e.n.e.S.operatemore;

import org.json.JSONObject;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.ui.actionsheet.OperateMoreDataSource;
import e.n.f.host.SettingsStore;
import live.db.room.RoomService;

public class OperateMoreAdapter implements OperateMoreDataSource {

    public final OperateMoreBuilder builder;

    public OperateMoreAdapter(OperateMoreBuilder operatemorebuilder) {
        builder = operatemorebuilder;
    }

    @Override
    public Logger3 getLogger() {
        return builder.getAppServices().getService(Logger3.class);
    }

    @Override
    public ReportService getDataReporter() {
        return builder.getAppServices().getService(ReportService.class);
    }

    /**
     * This getter, unlike the others, also checks for missing room services before falling back.
     */
    @Override
    public int getMode() {
        // Without this check, calling getService on a missing room registry would throw before the
        // fallback could be reached.
        if (builder.getRoomServices() != null) {
            RoomService roomservice = builder.getRoomServices().getService(RoomService.class);
            if (roomservice != null && roomservice.getRoomCtrlService() != null) {
                return roomservice.getRoomCtrlService().getCurrentGear();
            }
        }
        // Fallback mode when no room control service is available
        return 3;
    }

    @Override
    public JSONObject getItemsConfig() {
        // The item configuration comes from the builder's context settings store, not the app
        // services, and is read again under the "operate_more" key on every call.
        return builder.getContext().getService(SettingsStore.class).getJson("operate_more");
    }
}
