/*
 * Creates the live protocol component: build() caches the user-scoped BizService first, then
 * attaches a LiveProtocolAdapter that reads room info through it.
 */
package live.protocol;

import com.tencent.ilive.liveprotocolcomponent.LiveProtocolComponentImpl;

import app.live.biz.startliveapi.BizService;
import app.brivedor.BriveDorView;
import app.builder.ComponentBuilder;

/**
 * 创建直播协议component
 */
public class LiveProtocolBuilder extends ComponentBuilder{

    public BizService protocolService;

    /**
     * Static accessor the adapter uses to reach the cached service, which stays null until build()
     * runs.
     */
    public static BizService getProtocolService(LiveProtocolBuilder owner) {
        return owner.protocolService;
    }

    @Override
    public Object build() {
        protocolService = getUserServices().getService(BizService.class);
        BriveDorView component = new LiveProtocolComponentImpl();
        component.setModel(new LiveProtocolAdapter(this));
        return component;
    }
}
