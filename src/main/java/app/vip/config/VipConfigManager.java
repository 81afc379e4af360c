/*
 * Lazily creates one shared manager that owns a requester, registers itself as that requester's
 * listener, and keeps the latest config delivered back in vipConfig, which stays null until a
 * successful response arrives.
 */
package app.vip.config;

import com.tencent.videolite.android.datamodel.litejce.OpenVipConfig;

import app.log.api.Logger2;

public class VipConfigManager implements VipConfigRequester.VipConfigListener {
    public OpenVipConfig vipConfig;

    public static volatile VipConfigManager instance;

    public VipConfigRequester requester = new VipConfigRequester();

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static VipConfigManager getInstance() {
        if (instance == null) {
            synchronized (VipConfigManager.class) {
                if (instance == null) {
                    instance = new VipConfigManager();
                }
            }
        }
        return instance;
    }

    public VipConfigManager() {
        requester.setListener(this);
    }

    public void requestConfig() {
        requester.sendRequest();
    }

    @Override
    public void onConfigReceived(OpenVipConfig openVipConfig) {
        Logger2.logVerbose("VipActivity", "onGetConfig" + openVipConfig);
        vipConfig = openVipConfig;
    }
}
