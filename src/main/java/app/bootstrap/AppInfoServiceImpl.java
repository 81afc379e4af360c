package app.bootstrap;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.framework.config.defaults.ProtocolDefaults;
import app.framework.service.AppInfoService;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.g.a.guid.GuidManager;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

/**
 * The protocol-head values of the app, read where the JCE request heads read them: the app ids,
 * encryption and alverex from DeviceInfo2, the guid from GuidManager, protocol version and
 * compression from their config items.
 */
public class AppInfoServiceImpl implements AppInfoService {

    @Override
    public int getAppId() {
        return ServiceRegistry.get(DeviceInfo2.class).getQmfAppId();
    }

    @Override
    public byte getEncryptType() {
        return ServiceRegistry.get(DeviceInfo2.class).getQmfPlatform();
    }

    @Override
    public int getProtocolVersion() {
        return ProtocolDefaults.protocolVersion.getValue();
    }

    @Override
    public byte getCompressFlag() {
        return ProtocolDefaults.compressFlag.getValue().byteValue();
    }

    @Override
    public String getGuid() {
        return GuidManager.getInstance().getGuid();
    }

    @Override
    public String getAlveRex() {
        return ServiceRegistry.get(DeviceInfo2.class).getAlveRex();
    }

    /**
     * The WX login's app id for a WX login, the QQ one otherwise.
     */
    @Override
    public String getLoginAppId() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        return LoginManagerHolder.getInstance().getLoginType() == LoginType.WX ? deviceInfo.getWxAppId() : deviceInfo.getAppId();
    }

    @Override
    public String getAccountAppId() {
        return ServiceRegistry.get(DeviceInfo2.class).getAppId();
    }
}
