/*
 * Defines a UIOuter component that accepts a message callback and logger provider, reports events
 * and shows tips.
 */
package app.live.component;

import com.tencent.ilive.uicomponent.UIOuter;

public interface LiveUiComponent extends UIOuter {
    void setCallback(MessageCallback callback);

    void setLoggerProvider(LoggerProvider provider);

    void reportEvent(String eventId, String label);

    void showTip(String tip);
}
