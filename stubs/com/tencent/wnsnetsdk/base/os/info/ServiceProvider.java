// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.base.os.info;

/** The mobile carrier. */
public enum ServiceProvider {
    NONE("N/A"), CHINA_MOBILE("China Mobile"), CHINA_UNICOM("China Unicom"), CHINA_TELECOM("China Telecom"), NEVER_HEARD("Unknown");

    private final String name;

    ServiceProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
