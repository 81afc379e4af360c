/*
 * Keeps its own static application Context and RegistryHost, separate from AppContextHolder's
 * fields, and hands the shared ModelTypeMap table to a caller-supplied registrar.
 */
package app.model.registry;

import android.content.Context;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import java.util.HashMap;

/**
 * 数据模型注册器
 */
public abstract class ModelRegistry {

    public static RegistryHost host;

    public static Context appContext;

    public static void initialize(Context context, RegistryHost registryHost) {
        appContext = context.getApplicationContext();
        host = registryHost;
    }



    public static void registerModels(ModelRegistrar hub) {
        // The registrar receives the live map, not a copy, so any entries it adds or removes
        // change ModelTypeMap.models for every later reader.
        hub.register(ModelTypeMap.models);
    }
    /**
     * 模型注册回调
     */
    public interface ModelRegistrar {
        /**
         * 注册所有的Model到集合中
         * @param requests              全部的模型集合
         */
        void register(HashMap<String, Class<? extends SimpleModel>> requests);
    }
}
