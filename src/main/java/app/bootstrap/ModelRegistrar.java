/*
 * Maps string keys to the SimpleModel classes the model registry should build for them;
 * RefreshManagerHelper passes an instance to ModelRegistry.registerModels.
 */
package app.bootstrap;

import com.tencent.videolite.android.business.framework.model.RecommendPosterListModel;
import com.tencent.videolite.android.business.framework.model.SearchRankModel;
import com.tencent.videolite.android.business.framework.model.TopPosterModel;
import com.tencent.videolite.android.business.framework.model.item.SignInModel;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import app.model.registry.ModelRegistry;

import java.util.HashMap;

/**
 * A default model registrar.
 */
public final class ModelRegistrar implements ModelRegistry.ModelRegistrar {
    @Override
    public void register(HashMap<String, Class<? extends SimpleModel>> modelClsSet) {
        // put replaces any class already stored under the same key in the caller's map, so these
        // four entries override earlier ones with those keys.
        modelClsSet.put("22", RecommendPosterListModel.class);
        modelClsSet.put("16", SearchRankModel.class);
        modelClsSet.put("17", TopPosterModel.class);
        modelClsSet.put("19", SignInModel.class);
    }
}
