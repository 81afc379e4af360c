/*
 * Checks that LoginLogUtils.createDevInfo takes the device service from ServiceRegistry. It must
 * fill STDevInfo with the guid, platform type 8 and an empty push token. The device proxy answers
 * getGuid and getAppId with different strings, so the assertion shows which one the guid field
 * comes from.
 */
package app.login.impl;

import static org.junit.Assert.assertEquals;

import com.tencent.videolite.android.datamodel.litejce.STDevInfo;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

public class LoginLogUtilsTest {

    @After
    public void tearDown() {
        // The registry map is static, so the proxy is removed here so it cannot reach later tests.
        ServiceRegistry.services.remove(DeviceInfo2.class);
    }

    /**
     * The login requests carry the device guid (DeviceInfo2.getGuid), not the QQ app id that
     * DeviceInfo2.getAppId returns.
     */
    @Test
    public void devInfoCarriesTheDeviceGuidAndPlatform8() {
        DeviceInfo2 device = (DeviceInfo2) Proxy.newProxyInstance(DeviceInfo2.class.getClassLoader(),
                new Class[]{DeviceInfo2.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getGuid":
                            return "device-guid";
                        case "getAppId":
                            return "qq-app-id";
                        default:
                            // Every other method gets null.
                            return null;
                    }
                });
        ServiceRegistry.register(DeviceInfo2.class, device);

        STDevInfo info = LoginLogUtils.createDevInfo();

        assertEquals("device-guid", info.guid);
        assertEquals(8, info.wDevPlatType);
        assertEquals("", info.pushToken);
    }
}
