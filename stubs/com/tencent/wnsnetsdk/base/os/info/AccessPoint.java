// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.base.os.info;

import java.util.Locale;

/** A mobile access point name (APN) and the carrier behind it. */
public enum AccessPoint {
    NEVER_HEARD("", ServiceProvider.NEVER_HEARD), NONE("none", ServiceProvider.NONE),
    CMNET("cmnet", ServiceProvider.CHINA_MOBILE), CMWAP("cmwap", ServiceProvider.CHINA_MOBILE),
    UNINET("uninet", ServiceProvider.CHINA_UNICOM), UNIWAP("uniwap", ServiceProvider.CHINA_UNICOM),
    _3GNET("3gnet", ServiceProvider.CHINA_UNICOM), _3GWAP("3gwap", ServiceProvider.CHINA_UNICOM),
    CTNET("ctnet", ServiceProvider.CHINA_TELECOM), CTWAP("ctwap", ServiceProvider.CHINA_TELECOM);

    private final String name;
    private final ServiceProvider provider;

    AccessPoint(String name, ServiceProvider provider) {
        this.name = name;
        this.provider = provider;
    }

    public String getName() {
        return name;
    }

    public ServiceProvider getProvider() {
        return provider;
    }

    /** The access point of an APN name; NEVER_HEARD for a name not known here. */
    public static AccessPoint forName(String apn) {
        if (apn == null) {
            return NONE;
        }
        String n = apn.toLowerCase(Locale.US);
        for (AccessPoint ap : values()) {
            if (!ap.name.isEmpty() && ap.name.equals(n)) {
                return ap;
            }
        }
        return NEVER_HEARD;
    }
}
