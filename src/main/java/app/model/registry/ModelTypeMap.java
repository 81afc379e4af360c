/*
 * Holds one static, mutable map from string keys to SimpleModel subclasses, starting empty.
 */
package app.model.registry;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import java.util.HashMap;

/**
 * 所有Model类型的映射表
 */
public class ModelTypeMap {

    public static HashMap<String, Class<? extends SimpleModel>> models = new HashMap<>();
}
