/*
 * Declares a dismissable effect panel view on top of UIOuter: a loading state, effects shown
 * either flat or by group, an attached RoomAdminHost, and a DismissListener.
 */
package room.admin.ui.contract;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.uicomponent.UIOuter;

import java.util.List;
import java.util.Map;

public interface RoomAdminView extends UIOuter {

    void setLoading(int message, boolean cancelable);

    void setDismissListener(DismissListener listener);

    void setHost(RoomAdminHost host);

    void showEffects(List<EffectProcessItem> effects);

    void showEffectGroups(Map<String, List<EffectProcessItem>> effects);

    void dismiss();

    interface DismissListener {
        void onDismiss();
    }
}
