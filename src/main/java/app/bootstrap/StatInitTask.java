/*
 * Background task, started through AppStartHelper.initStatAsync. It gathers the stats app id, a
 * guid and the mid, then initialises AlverexInitializer with them and with empty qq and wx fields.
 */
package app.bootstrap;

import android.app.Application;

import com.tencent.odk.StatConfig;
import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.model.ConfigConst;
import com.tencent.videolite.android.datamodel.model.OMGInitBean;

import e.n.E.a.g.a.guid.GuidManager;
import app.alverex.init.AlverexInitializer;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

public final class StatInitTask implements Runnable {
    @Override
    public void run() {
        Application ctx = BasicApplication.getApplication();

        OMGInitBean omgInitBean = new OMGInitBean();

        omgInitBean.appId = ConfigConst.MTA_STAT_APP_ID;
        // The guid comes from the registered DeviceInfo2 provider when one exists, and from
        // GuidManager otherwise, so the task still gets a guid when no provider has been
        // registered.
        DeviceInfo2 deviceInfo2 = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo2 != null) {
            omgInitBean.guid = deviceInfo2.fetchGuid();
        } else {
            omgInitBean.guid = GuidManager.getInstance().getGuid();
        }
        omgInitBean.mid = StatConfig.getMid(ctx);

        omgInitBean.qq = "";
        omgInitBean.wx = "";

        AlverexInitializer.init(ctx, omgInitBean);
    }
}
