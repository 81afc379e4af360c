/*
 * Supplies the values required by DeviceInfo2. The business values come from BusinessConfigKeys
 * items, the channel from the shared ChannelConfig, and the guid from GuidManager, while the
 * remaining getters return fixed literals.
 */
package e.n.E.a.g.a.config;

import net.telmeza.DeviceInfo2;
import e.n.E.a.g.a.channel.ChannelConfig;
import e.n.E.a.g.a.guid.GuidManager;
import app.kv.item.IntItem;
import app.kv.item.StringItem;

/**
 * Each getter returns exactly the value shown, whatever its name suggests. For example,
 * getBrand gives "gateway.example". getQmfAppId gives qmfAppId, which is 10012 by default.
 */
public class AppInfoProvider implements DeviceInfo2 {
    @Override
    public int getQmfAppId() {
        return BusinessConfigKeys.qmfAppId.getValue();
    }

    @Override
    public byte getQmfPlatform() {
        // byteValue keeps only the low 8 bits of the stored int; the default 1 stays 1.
        return BusinessConfigKeys.qmfPlatform.getValue().byteValue();
    }

    @Override
    public int getChannelIdValue() {
        // The value can still be the item's default -1 if the background channel load has not yet
        // run.
        return ChannelConfig.getInstance().getChannelIdValue();
    }

    @Override
    public String getAlveRex() {
        return BusinessConfigKeys.alveRex.getValue();
    }

    @Override
    public String fetchGuid() {
        // This goes through GuidManager.getGuid, which may query the provider and should run off
        // the main thread; getGuid below only reads the cached field.
        return GuidManager.getInstance().getGuid();
    }

    @Override
    public long getChannelId() {
        // Same value as getChannelIdValue, widened to long. -1 stays -1.
        return ChannelConfig.getInstance().getChannelIdValue();
    }

    @Override
    public String getGuid() {
        return GuidManager.getInstance().getGuidValue();
    }

    @Override
    public StringItem getAlveRexItem() {
        // Returns the item itself, not its current string, so later reads through it see stored
        // updates.
        return BusinessConfigKeys.alveRex;
    }

    @Override
    public String getBusinessId() {
        return BusinessConfigKeys.businessId.getValue();
    }

    /**
     * 获取缓存的guid值
     */
    @Override
    public String getCacheGuid() {
        // Like fetchGuid, this may block on the first call.
        return GuidManager.getInstance().getCacheGuid();
    }

    @Override
    public IntItem getChannelIdItem() {
        // This is the same item that loadChannelFile writes, so its value changes once that task
        // has run.
        return ChannelConfig.getInstance().getChannelId();
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public int getOsVersion() {
        return 1400498503;
    }

    @Override
    public int getPlatform() {
        return 8;
    }

    @Override
    public int getDeviceType() {
        return 65281;
    }

    @Override
    public String getWxAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public int getScreenWidth() {
        return 1000656;
    }

    @Override
    public String getBrand() {
        return "gateway.example";
    }

    @Override
    public int getScreenHeight() {
        return 2001;
    }

    @Override
    public int getRetryCount() {
        return 16530;
    }

    @Override
    public int getTimeout() {
        return 3000011;
    }

    @Override
    public String getSessionId() {
        return "1033";
    }

    @Override
    public int getCompression() {
        return 10070;
    }
}
