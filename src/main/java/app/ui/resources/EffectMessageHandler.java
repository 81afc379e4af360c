/*
 * Turns detection messages into on-screen tips. For what 100 it stores arg1 as the component's
 * current type and shows the no-face tip for 2 or the no-body tip for 1. For what 101 it resets
 * the type to 0 and hides the tip.
 */
package app.ui.resources;

import android.os.Handler;
import android.os.Message;

import com.tencent.ilive.effectcomponent.EffectComponentImp;

public class EffectMessageHandler extends Handler {
    public final EffectComponentImp component;

    public EffectMessageHandler(EffectComponentImp effectComponentImp) {
        component = effectComponentImp;
    }

    @Override
    public void handleMessage(Message msg) {
        // Returns before currentType is touched, so a message that arrives with no processor
        // leaves the stored type as it was.
        if (this.component.effectProcessor == null)
            return;
        int detectType = msg.arg1;
        int what = msg.what;
        if (what == 100) {
            // Stored for any arg1, so a value such as 3 is recorded but shows no tip.
            component.currentType = detectType;
            if (detectType == 2) {
                this.component.effectProcessor.showCheckTips(component.context.getString(StringIds.str_detected_no_face), EffectResources.no_face_tip);
            } else if (detectType == 1) {
                this.component.effectProcessor.showCheckTips(component.context.getString(StringIds.str_detected_no_body), EffectResources.no_body_tip);
            }
        } else if (what == 101) {
            component.currentType = 0;
            this.component.effectProcessor.hideCheckTips();
        }

    }
}
