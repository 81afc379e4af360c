/*
 * Contract for a UI component that is shown through a plugin host or attached to a parent view,
 * optionally masked, and exposes a JS sender.
 */
package app.web.ui.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import soltavex.ui.WebUiController;
import app.web.ui.jsbridge.JsMessageSender;
import web.plugin.PluginHost;

public interface ComponentHost {
    void show(@NonNull PluginHost pluginHost, boolean showMask);
    void attachTo(@NonNull ViewGroup parent, boolean showMask);
    void setController(ComponentModel eventReporter);
    void setListener(WebUiController listener);

    /**
     * 获取js消息发送器
     */
    JsMessageSender getSender();
}
