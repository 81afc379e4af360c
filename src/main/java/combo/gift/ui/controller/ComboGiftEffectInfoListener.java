/*
 * Callback for a combo gift detail query that keeps the combo gift info captured when the query
 * was made. When the detail arrives, both go to the controller to emit effects; a null detail only
 * logs an error and emits nothing.
 */
package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;

public class ComboGiftEffectInfoListener implements OnQueryCGInfoListener {
    public final TimeSliceSetController controller;
    /**
     * Held so the answer reaches the effects step together with the gift that asked for it.
     */
    public final ComboGiftInfo comboGiftInfo;

    public ComboGiftEffectInfoListener(TimeSliceSetController controller, ComboGiftInfo info) {
        this.controller = controller;
        this.comboGiftInfo = info;
    }

    @Override
    public void onGetComboGiftInfo(ComboGiftDetail detail) {
        if (detail != null) {
            TimeSliceSetController.emitEffectsOf(this.controller, this.comboGiftInfo, detail);
        } else {
            TimeSliceSetController.adapterOf(this.controller).getLogger().e("TimeSliceSetController", " checkNeedShowEffect queryComboGiftInfo info ==null");
        }
    }
}
