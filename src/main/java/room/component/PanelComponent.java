/*
 * UI component contract with a nested listener for confirm, send, retry and cancel events.
 */
package room.component;

import com.tencent.ilive.uicomponent.UIOuter;

public interface PanelComponent extends UIOuter {

    interface PanelEventListener {
        void onConfirm();

        void onSend(String type, String content);

        void onRetry();

        void onCancel();
    }
}
