/*
 * Declares a view contract on top of UIOuter for a tabbed effect list: toggling tab visibility,
 * attaching a RoomAdminHost and a dismiss listener, pushing effect groups and progress, and
 * refreshing.
 */
package room.admin.ui.contract;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.uicomponent.UIOuter;

import java.util.List;
import java.util.Map;

public interface EffectListView extends UIOuter {

    void setVisible(int tabItem, boolean visible);

    void setDismissListener(RoomAdminView.DismissListener dismissListener);

    void setHost(RoomAdminHost userThisHost);

    void updateEffect(Map<String, List<EffectProcessItem>> effectGroupMap, String s, EffectProcessItem effectProcessItem);

    void updateProgress(int pausePosition, int readyProgress);

    void refresh();

}
