/*
 * Gives the e-commerce component what it needs from the room module. Login and report services are
 * looked up from the module's service registry on each call, and changes in the icon's visibility
 * are posted on the module's event bus as an ECommerceOperateEvent.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.ECommerceModule;
import com.tencent.ilive.pages.room.events.ECommerceOperateEvent;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.ECommerceAdapter;

import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;

public class ECommerceAdapterImpl implements ECommerceAdapter {
    public final ECommerceModule module;
    public ECommerceAdapterImpl(ECommerceModule module) {
        this.module = module;
    }

    @Override
    public LoginService2 getLoginService() {
        return module.getService().get(LoginService2.class);
    }

    @Override
    public ReportService getDataReport() {
        return module.getService().get(ReportService.class);
    }

    @Override
    public void onECommerceIconVisible(boolean pause) {
        // The flag arrives as pause and goes into the event unchanged.
        module.getEventBus().post(new ECommerceOperateEvent(pause));
    }
}
