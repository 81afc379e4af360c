/*
 * Sets up the A/B experiment config client and keeps the experiment bucket data it produces. When
 * the class loads, the static block rebuilds extentData from three persisted keys. saveExtentData
 * later replaces that field and writes the same three keys back, so memory and storage hold the
 * same values. For the main process, init registers the config manager with a request handler, a
 * Gson codec and a reporting proxy, sends one HTTP config request, then adds login and app-state
 * listeners.
 */
package app.bootstrap;

import android.text.TextUtils;

import com.tencent.qqlive.cloudconfig.proxy.ReportProxy;
import com.tencent.videolite.android.datamodel.litejce.BucketConfig;
import com.tencent.videolite.android.datamodel.litejce.CommonConfigRequest;
import com.tencent.videolite.android.datamodel.litejce.ExtentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.jalvovia.jce.JceHttpTask;
import app.core.AppContext;
import app.trace.Trace;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import app.lifecycle.AppStateListenerBase;
import app.log.api.Logger2;
import app.stats.report.StatReporter;
import app.upgrade.info.CloudBucketConfigModel;
import app.upgrade.info.UpgradeInfo;
import app.login.impl.LoginManagerHolder;
import app.cloudconfig.CloudConfigManager;
import app.cloudconfig.ConfigOptions;
import app.cloudconfig.transport.JsonCodec;
import app.cloudconfig.transport.RequestSender;
import app.cloudconfig.transport.ResultCallback;
import app.cloudconfig.core.ConfigPayload;
import com.google.gson.Gson;

/**
 * AB实验 CloundConfig初始化管理类
 *
 */
public class AbConfigHelper {
    /**
     * The only model id put into the CommonConfigRequest built by requestAbConfig.
     */
    public static final String AB_BUCKET_ID = "2_bucket_id";

    public static final String logTag = "e";

    public static String getLogTag() {
        return logTag;
    }

    // 开始拉ab实验的配置
    public static void fetchAbConfig() {
        // Delegates to requestAbConfig as is; no config manager registration or listener setup
        // happens on this path.
        AbConfigHelper.requestAbConfig();
    }

    /**
     * Current bucket data: built first by initExtentData during class loading, then replaced as a
     * whole object by saveExtentData.
     */
    public static ExtentData extentData;

    // 类加载时从本地存储恢复实验数据
    static {
        // Because this runs at class load, extentData is already built before any static method of
        // this class runs its body.
        initExtentData();
    }

    public static ExtentData getExtentData() {
        return extentData;
    }

    /**
     * Supplies the config manager with ConfigRequestHandler to perform fetches, JsonSerializer to
     * turn payloads into and out of ConfigPayload, and CacheReportProxy to receive its events. All
     * three are set before the options reach CloudConfigManager.init along with the debug flag.
     */
    public static void registerReportProxy() {
        ConfigOptions options = new ConfigOptions();

        ConfigRequestHandler configRequestHandler = new ConfigRequestHandler();
        options.setRequester(configRequestHandler);
        options.setCodec(new AbConfigHelper.JsonSerializer());
        options.setReporter(new AbConfigHelper.CacheReportProxy());
        CloudConfigManager.init(AppContext.getContext(), options, AppContext.isDebug());
    }


    /**
     * Sends one POST whose body is a CommonConfigRequest listing the single model id AB_BUCKET_ID;
     * the reply is handled by CommonConfigCallback, not by this class.
     */
    public static void requestAbConfig() {
        CommonConfigRequest request = new CommonConfigRequest();
        ArrayList<String> modelIds = new ArrayList<>();
        modelIds.add(AB_BUCKET_ID);
        request.modelIds = modelIds;

        HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
        httpRequest.usePost();
        httpRequest.setBody(request);
        httpRequest.setCallback(new CommonConfigCallback());
        httpRequest.execute();
    }

    /**
     * Reads the three keys that saveExtentData writes. Bucket id and bucket extra go into a fresh
     * BucketConfig, and the extent extra goes onto the ExtentData itself. Any earlier object is
     * dropped, not merged.
     */
    public static void initExtentData() {
        extentData = new ExtentData();
        BucketConfig bucketConfig = new BucketConfig();
        bucketConfig.bucketId = BusinessConfigKeys.platBucketId.get();
        bucketConfig.extra = BusinessConfigKeys.platBucketExtra.get();
        extentData.bucketInfo = bucketConfig;
        extentData.extra = BusinessConfigKeys.platExtentExtra.get();
    }

    /**
     * Called from init only in the main-process branch.
     */
    public static void registerListeners() {
        LoginManagerHolder.getInstance().addCallback(new LoginStateListener());
        AppStateListenerBase.getInstance().addListener(new ConfigResetListener());
    }

    /**
     * Both extentData and its bucketInfo must be non-null, because the trace line dereferences
     * them before anything is stored. The field and the three persisted keys are then updated, so
     * the next class load restores exactly this value.
     */
    public static void saveExtentData(ExtentData extentData) {
        Trace.trace(logTag, "", "Plat Bucket Id is " + extentData.bucketInfo.bucketId
                + " and Plat Bucket Extra is " + extentData.bucketInfo.extra
                + " and Plat Extent Extra is " + extentData.extra);
        AbConfigHelper.extentData = extentData;
        BusinessConfigKeys.platBucketId.set(extentData.bucketInfo.bucketId);
        BusinessConfigKeys.platBucketExtra.set(extentData.bucketInfo.extra);
        BusinessConfigKeys.platExtentExtra.set(extentData.extra);
    }

    public static void updateExtentData(ExtentData extentData) {
        // A plain pass-through: the new data replaces the old one with no merge.
        saveExtentData(extentData);
    }


    /**
     * Only the main process registers the config client, requests experiment data and adds
     * listeners; other processes only log their name. In every process the static block has
     * already restored extentData.
     */
    public static void init(boolean isMainProcess, String processName) {
        if (isMainProcess) {
            registerReportProxy();
            requestAbConfig();
            registerListeners();
        }

        AbConfigHelper.log("static init", "ProcessName:" + processName);
    }


    /**
     * Returns at once outside debug builds. Otherwise it builds one verbose log entry: a dashed
     * header, the current time to the millisecond, then each extra line. With no extra lines only
     * the header and the time appear, and a null element is written as the text null.
     */
    public static void log(String header, String... logs) {
        if (!AppContext.isDebug()) {
            return; // 只在Debug模式下打印
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("-----------" + header + "-----------");
        String time = "time:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date());
        buffer.append("\n" + time);

        if (logs != null && logs.length > 0) {
            for (String s : logs) {
                buffer.append("\n" + s);
            }
        }

        buffer.append("\n\n");
        Logger2.logVerbose(logTag, buffer.toString());
    }

    /**
     * Receives the config SDK's events. Most overrides only log. onReadCache and onDeserialize
     * also act when the event name is "End", and onNetworkFinish reports a stat for each fetch
     * result.
     */
    static class CacheReportProxy extends ReportProxy {

        @Override
        public void onInit() {
            AbConfigHelper.log("SDK onInit");
        }

        @Override
        public void onSerialize(String eventName) {
            AbConfigHelper.log("onSerialize " + eventName);
        }

        @Override
        public void onReadCache(String eventName, String json) {
            AbConfigHelper.log("onReadCache " + eventName, "json:" + json);

            // Only the final cache-read event does more than log. An empty cached json notifies
            // upgrade listeners here, and one stat is reported whether or not the json is empty.
            if (TextUtils.equals(eventName, "End")) {
                if (TextUtils.isEmpty(json)) {
                    UpgradeInfo.get().notifyListeners();
                }
                String configData = "";
                String version = "";
                // Parses the cached json into ConfigPayload and re-serializes only stringValues.
                // For example, stringValues {"a":"1"} with text "v3" reports ab_configData
                // {"a":"1"} and ab_version v3. A parse error is traced, and the stat still goes
                // out with both fields empty.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson jsonMapper = new Gson();
                        ConfigPayload wrapper = jsonMapper.fromJson(json, ConfigPayload.class);
                        if (wrapper != null && wrapper.stringValues != null) {
                            configData = jsonMapper.toJson(wrapper.stringValues);
                            version = wrapper.text;
                        }
                    } catch (Exception ex) {
                        Trace.traceIllegal(getLogTag(), "", ex.toString());
                    }
                }
                StatReporter.reportKv("app_get_ab_cloud_config", "ab_event_name", "onReadCache", "ab_configData", "" + configData, "ab_version", version, "from", "old");
            }
        }


        @Override
        public void onWriteCache(String eventName, String json) {
            AbConfigHelper.log("onWriteCache " + eventName, "json:" + json);
        }


        @Override
        public void onDeserialize(String eventName) {
            AbConfigHelper.log("onDeserialize " + eventName);
            // The End event of deserialization notifies upgrade listeners whether or not the
            // payload held any values.
            if (TextUtils.equals(eventName, "End")) {
                UpgradeInfo.get().notifyListeners();
            }
        }


        @Override
        public void onNetworkBegin(HashMap<String, String> headers, int retryCount) {

            AbConfigHelper.log("onNetworkBegin", "params:" + headers, "retryCount:" + retryCount);
        }


        @Override
        public void onNetworkFinish(boolean isSuc, Object data, int retryCount) {
            // Reports every fetch, whether it succeeded or failed. Data that is not a
            // ConfigPayload, null included, leaves both fields empty. Unlike onReadCache, version
            // is taken even when stringValues is null.
            AbConfigHelper.log("onNetworkFinish", "----begin----");
            String configData = "";
            String version = "";
            if (data instanceof ConfigPayload) {
                ConfigPayload wrapper = (ConfigPayload) data;
                if (wrapper.stringValues != null) {
                    configData = new Gson().toJson(wrapper.stringValues);
                }
                version = wrapper.text;
            }
            StatReporter.reportKv("app_get_ab_cloud_config", "ab_event_name", "onNetworkFinish", "ab_configData", "" + configData, "ab_version", version, "from", "old");
            AbConfigHelper.log("onNetworkFinish", "retryCount:" + retryCount, "success:" + isSuc, "setting:" + configData);
        }

        @Override
        public void onRefresh(String reason, int errorCode) {

            AbConfigHelper.log("onRefresh", "bucketId:" + reason, "reason:" + errorCode);
        }

        @Override
        public void onLoopChanged(long loopMillSecond) {
            AbConfigHelper.log("onLoopChanged", "loopTime:" + loopMillSecond);
        }


        @Override
        public void onSaveToMemoryImmediately(Object settings) {
            // This check skips the Gson serialization in release builds, where log() would discard
            // the text anyway.
            if (AppContext.isDebug()) {
                AbConfigHelper.log("onSaveToMemoryImmidiately", "setting:" + (settings != null ? new Gson().toJson(settings) : null));
            }
        }
    }


    /**
     * Codec handed to the config manager. encode maps null to null and anything else to Gson json.
     * decode maps null text, empty text and any parse error to null, and otherwise parses the text
     * into ConfigPayload.
     */
    static class JsonSerializer implements JsonCodec {
        @Override
        public String encode(Object object) {
            if (object == null) {
                return null;
            }
            return new Gson().toJson(object);
        }


        @Override
        public Object decode(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return new Gson().fromJson(json, ConfigPayload.class);
            } catch (Exception ex) {
                Trace.traceIllegal(getLogTag(), "", ex.toString());
                return null;
            }
        }
    }


    static class ConfigRequestHandler implements RequestSender {
        /**
         * One model instance per handler, reused for every send.
         */
        public CloudBucketConfigModel configFetcher = new CloudBucketConfigModel();

        @Override
        public void send(String url, HashMap<String, String> params, HashMap<String, String> headers, ResultCallback callback) {

            // The url and headers are not used. When params are present, their buckId and version
            // entries (each null if absent) go into a versioned request; without params a plain
            // request is made. The callback is passed on in both cases.
            if (params != null) {
                String buckId = params.get("buckId");
                String version = params.get("version");

                configFetcher.requestWithVersion(buckId, version, callback);
            } else {
                configFetcher.request(callback);
            }
        }

    }

}
