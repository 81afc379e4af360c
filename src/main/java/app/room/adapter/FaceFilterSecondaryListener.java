/*
 * Effect result callback that sets the loading state of one item in the module's effect component.
 */
package app.room.adapter;

import app.live.api.effect.EffectController;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;

public class FaceFilterSecondaryListener implements EffectController.Callback {
    public final FaceFilterModule faceFilterModule;

    public FaceFilterSecondaryListener(FaceFilterModule faceFilterModule) {
        this.faceFilterModule = faceFilterModule;
    }

    @Override
    public void onResult(int itemId, boolean enabled) {
        // Here the flag is read as loading on or off, not as visibility as in the primary
        // listener.
        FaceFilterModule.getEffectComponent(faceFilterModule).setLoading(itemId, enabled);
    }
}
