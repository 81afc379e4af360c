/*
 * Keeps the process-wide current ConfigPayload, loading it from persisted JSON at startup and
 * persisting payloads from fetches. init must precede load and update, because both use the
 * reporter and codec it sets. current starts as an empty payload, so readers get no values rather
 * than a null payload before any load.
 */
package app.cloudconfig.core;

import android.text.TextUtils;

import app.cloudconfig.CloudConfigManager;
import app.cloudconfig.transport.JsonCodec;

import com.tencent.qqlive.cloudconfig.proxy.ReportProxy;

public class ConfigStore {
    public static JsonCodec     codec;
    public static ConfigPayload current = new ConfigPayload();
    public static ReportProxy   reporter;

    public static void init(JsonCodec jsonCodec, ReportProxy reportProxy) {
        codec = jsonCodec;
        reporter = reportProxy;
    }

    /**
     * 加载本地存储的配置
     * 从SharedPreferences读取上次保存的配置数据
     * 如果解析失败，使用默认配置
     */
    public static void load() {
        reporter.onReadCache("Begin", null);
        String json = ConfigPrefs.readJson();
        reporter.onReadCache("End", json);
        
        // Null JSON (no context) or empty JSON leaves current as the default payload.
        if (TextUtils.isEmpty(json)) return;
        
        try {
            // 从本地存储加载配置
            reporter.onDeserialize("Begin");
            // A decode failure, including a result that is not a ConfigPayload, is caught below
            // and leaves current unchanged.
            current = (ConfigPayload) codec.decode(json);
            reporter.onDeserialize("End");
        } catch (Exception e) {
            e.printStackTrace();// 加载失败，使用默认配置
        }
    }

    public static String getString(String key) {
        if (current != null && current.stringValues != null) {
            return current.stringValues.get(key);
        }
        return null;
    }

    /**
     * 更新配置
     * 检查版本号是否变化，如果有变化则按需立即生效并持久化到本地
     */
    public static void update(ConfigPayload payload) {
        if (payload == null) {
            return;
        }

        // Compares against the loader's version, which FetchResultHandler updates only after this
        // returns; a null text always counts as new.
        if (payload.text == null || !TextUtils.equals(
                CloudConfigManager.getActiveLoader().getVersion(), payload.text)) {
            // 版本号不同,更新配置
            if (payload.isUseRightNow()) {
                // Without useRightNow the payload is still written to storage and is picked up by
                // the next call to load.
                current = payload;
                reporter.onSaveToMemoryImmediately(current);
            }

            try {
                // 保存到本地存储
                reporter.onSerialize("Begin");
                String json = codec.encode(payload);
                reporter.onSerialize("End");
                reporter.onWriteCache("Begin", null);
                ConfigPrefs.writeJson(json);
                reporter.onWriteCache("End", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前配置
     * 
     * @return ConfigPayload 当前配置数据
     */
    public static ConfigPayload getCurrent() {
        return current;
    }
}
