/*
 * Effect result callback that shows or hides one item in the module's magic component.
 */
package app.room.adapter;

import app.live.api.effect.EffectController;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;

public class FaceFilterPrimaryListener implements EffectController.Callback {
    public final FaceFilterModule faceFilterModule;

    public FaceFilterPrimaryListener(FaceFilterModule faceFilterModule) {
        this.faceFilterModule = faceFilterModule;
    }

    @Override
    public void onResult(int itemId, boolean enabled) {
        // The enabled flag maps directly to visibility for that item id.
        FaceFilterModule.getMagicComponent(faceFilterModule).setVisible(itemId, enabled);
    }
}
