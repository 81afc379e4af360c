/*
 * View contract extending UIOuter that accepts a NotificationListener through setListener.
 */
package notification.ui;

import com.tencent.ilive.uicomponent.UIOuter;

public interface NotificationView extends UIOuter {

    void setListener(NotificationListener listener);

}
