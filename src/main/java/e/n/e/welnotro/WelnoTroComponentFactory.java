package e.n.e.welnotro;

import com.tencent.ilive.anchorrankcomponent.WelnoTroComponentImpl;

import app.builder.ComponentBuilder;
import app.live.api.log.LogService;
import app.live.api.report.ReportService;
import app.live.component.rankapi.ComponentContext;

/**
 * Makes the anchor rank entrance of the room page; its log and reporter come from the room's
 * services, set before the component is created on its slot.
 */
public class WelnoTroComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        WelnoTroComponentImpl component = new WelnoTroComponentImpl();
        component.componentContext = new ComponentContext() {
            @Override
            public LogService getLogger() {
                return getCoreServices().getService(LogService.class);
            }

            @Override
            public ReportService getDataReporter() {
                return getRoomServices().getService(ReportService.class);
            }
        };
        return component;
    }
}
