package app.framework.service;

/**
 * The app's identity in the protocol heads: product and login app ids, the packet's encryption,
 * protocol version and compression, the device guid and id. Looked up in net.telmeza.ServiceRegistry;
 * the request heads fall back to defaults while none is registered.
 */
public interface AppInfoService {
    int getAppId();

    byte getEncryptType();

    int getProtocolVersion();

    byte getCompressFlag();

    String getGuid();

    String getAlveRex();

    /** App id of the WeChat / QQ login whose token is sent. */
    String getLoginAppId();

    /** App id of the app's own account login. */
    String getAccountAppId();
}
