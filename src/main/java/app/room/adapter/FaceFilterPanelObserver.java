/*
 * Observer that opens one of three face panels when a show event arrives, after checking whether
 * effect items may be applied.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.ilive.R;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.events.FaceFilterPanelShowEvent;

public class FaceFilterPanelObserver implements Observer<FaceFilterPanelShowEvent> {
    public final FaceFilterModule faceFilterModule;

    public FaceFilterPanelObserver(FaceFilterModule faceFilterModule) {
        this.faceFilterModule = faceFilterModule;
    }

    @Override
    public void onChanged(@Nullable FaceFilterPanelShowEvent showEvent) {
        // Null events are ignored.
        if (showEvent == null) {
            return;
        }
        // Type 3 (magic) skips the check. For any other type, if no item can be applied a tip is
        // shown and no panel opens. For example, type 1 while blocked shows only the tip.
        if (showEvent.type != 3 && !FaceFilterModule.canApplyItemOf(faceFilterModule)) {
            FaceFilterModule.getTipService(faceFilterModule).showTip(R.string.tips_live2d_selected);
            return;
        }
        // 1 opens beauty, 2 opens filter and 3 opens magic; any other type that passes the check
        // opens nothing.
        if (showEvent.type == 1) {
            FaceFilterModule.openBeautyPanelFor(faceFilterModule);
        } else if (showEvent.type == 2) {
            FaceFilterModule.openFilterPanelFor(faceFilterModule);
        } else if (showEvent.type == 3) {
            FaceFilterModule.openMagicPanelFor(faceFilterModule);
        }
    }
}
