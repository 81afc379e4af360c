/*
 * UI contract of the more-operations component. The host sets the click receiver and data source,
 * adjusts item icons and flags, and shows the sheet for a given orientation and room mode.
 */
package app.ui.actionsheet;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.uicomponent.UIOuter;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;

public interface OperateMoreView extends UIOuter {
    void show(FragmentActivity activity, boolean landscape, LiveRoomMode roomMode);

    void enableCommentItem();

    void setOnOperateClick(OnOperateClick click);

    void updateItemIcon(OnOperateClick.OperateType type, int icon);

    void setItemFlags(OperateItemFlags flags);

    void setDataSource(OperateMoreDataSource dataSource);
}
