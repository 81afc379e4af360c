/*
 * Contract for receivers that PluginManager feeds events to through onEvent.
 */
package rtc.param;

import androidx.annotation.NonNull;

public interface Plugin {
    void release();

    void init();

    void attach(@NonNull PluginToken token);

    void onEvent(int event, Object args);
}
