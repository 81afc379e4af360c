/*
 * Tracks whether the device may play H.265, keeping the answer both in memory and in shared
 * preferences. onCreate loads the last stored answer. requestCapability sends the device's
 * hardware decode limits and device identity to a remote codec capability service.
 * CodecCapabilityCallback then writes the server's verdict into h265Valid, prefs and requesting.
 * isSupport265 only reads the cached flag, so it stays false until stored preferences or a reply
 * set it. setEnv must be called before requestCapability, because sending and logging go through
 * env.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.nano.MessageNano;
import com.tencent.thumbplayer.api.TPNativeException;
import com.tencent.thumbplayer.api.capability.TPCapability;
import com.tencent.thumbplayer.api.capability.TPVCodecCapabilityForGet;
import com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano.DeviceInfo;
import com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano.GetCodecCapabilityReq;
import com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano.MediaInfo;

import app.codecservice.CodecCapabilityService;
import app.codecservice.CodecEnv;
import app.common.ChineseNumberFormatter;
import app.common.DeviceInfo2;
import app.live.api.log.Logger2;

public class PlayerCodecCapabilityService implements CodecCapabilityService {
    private static final int PLATFORM = 1;
    public SharedPreferences prefs;
    /**
     * Read by isSupport265; written by onCreate from storage and by CodecCapabilityCallback from
     * the reply.
     */
    public boolean h265Valid = false;
    // 收到服务端结果后置为 true，之后不再请求
    public volatile boolean requesting = false;
    public CodecEnv env;

    @Override
    public void setEnv(CodecEnv env) {
        this.env = env;
    }

    @Override
    public void onCreate(Context context) {
        prefs = context.getSharedPreferences("PlayerCodecCapability", Context.MODE_PRIVATE);
        if (prefs != null) {
            // Same key as CodecCapabilityCallback writes, so a verdict from an earlier session is
            // available before any request; without a stored value the flag stays false.
            h265Valid = prefs.getBoolean("IsH265Validate", false);
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean isSupport265() {
        return h265Valid;
    }

    /**
     * True only for the PLATFORM value that each request also sends; used to read the reply's
     * isSupport265 field.
     */
    public boolean isPlatform(int platform) {
        return platform == PLATFORM;
    }

    /**
     * 请求平台相关能力
     */
    @Override
    public void requestCapability() {
        // Stops only after a reply has been parsed; calls made before the first reply arrives each
        // send their own request.
        if (requesting) {
            return;
        }
        GetCodecCapabilityReq req = new GetCodecCapabilityReq();

        req.platform = PLATFORM;
        // Media limits come from the player's hardware decoder query; if that query fails, the
        // info is sent with default or partly filled fields.
        req.media = buildMediaInfo();
        req.device = buildDeviceInfo();

        byte[] body = MessageNano.toByteArray(req);

        CodecCapabilityCallback callback = new CodecCapabilityCallback(this);

        // A fresh callback per request holds this service so the reply can update its public
        // fields.
        env.getChannel().sendWithKey("ilive_av-live_codec_capability_manager-LiveCodecCapabilityManager",
                "GetCodecCapability", body, callback);
    }

    public TPVCodecCapabilityForGet getVCodecMaxCapability() throws TPNativeException {
        // Queries the player library's maximum video decoder capability; a native failure surfaces
        // as TPNativeException to the caller.
        return TPCapability.getThumbPlayerVCodecMaxCapability(172);
    }

    public MediaInfo buildMediaInfo() {
        MediaInfo info = new MediaInfo();
        // Catches any exception, so a failure keeps the fields already assigned. For example, if
        // getMaxLevel throws, maxFrameRate is set and the rest keep their defaults.
        try {
            TPVCodecCapabilityForGet tpvCodecCapability = getVCodecMaxCapability();
            info.maxFrameRate = tpvCodecCapability.getMaxFramerateFormaxLumaSamples();
            info.maxLevel = tpvCodecCapability.getMaxLevel();
            info.maxLumaSamples = tpvCodecCapability.getMaxLumaSamples();
            info.maxProfile = tpvCodecCapability.getMaxProfile();

            Logger2.getInstance().debug("获取硬件播放能力", "PlayerCodecCapabilityService", "media info:" + info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public DeviceInfo buildDeviceInfo() {
        DeviceInfo info = new DeviceInfo();

        info.deviceBrand = ChineseNumberFormatter.nullToEmpty(DeviceInfo2.getDeviceBrand());
        info.deviceModel = ChineseNumberFormatter.nullToEmpty(DeviceInfo2.getDeviceModel());
        info.cpuModel = ChineseNumberFormatter.nullToEmpty(DeviceInfo2.getCpuModel());
        info.osVersion = ChineseNumberFormatter.nullToEmpty(DeviceInfo2.getOsVersion());

        return info;
    }
}
