/*
 * Observer that decodes service notification Messages by their what code and dispatches them to
 * typed abstract callbacks. Payloads sit in the message's data Bundle under "event.extra" and
 * "event.extra2", and numeric arguments sit in arg1 and arg2. Push, report and monitor messages
 * are handled here: push arguments are type-checked with fallbacks, report messages replace or
 * clear the stored settings, and monitor messages record event times. Codes without a case go to
 * onOtherEvent.
 */
package wns.client;

import android.os.Message;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.monitor.MonitorHelper;

import app.setting.RawSettingStorage;
import app.setting.SettingManager;
import wns.data.security.ServiceMarker;
import wns.log.WnsLogger;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class WnsMessageObserver implements Observer, ServiceMarker {
    public abstract void onOtherEvent(Message msg);

    public abstract void onCodeEvent(int notifyID);

    public abstract void onResultEvent(int notifyID, int result);

    public abstract void onTimedEvent(int notifyID, int result, long costTime);

    public abstract void onTextEvent(int notifyID, String text);

    public abstract void onTextPairEvent(int notifyID, String key, String value);

    public abstract void onTimeEvent(long costTime);

    public abstract void onPushArgsEvent(String uid, boolean isAnony, int wnsCode, int bizCode, int scene);

    public abstract void onConfigUpdate(Map<String, Map<String, Object>> map);

    public abstract void onConnected();

    @Override
    public void update(Observable observable, Object data) {
        // Anything that is not a Message, including null, is logged at level 4 and ignored.
        if (data == null || !(data instanceof Message)) {
            WnsLogger.log(4, "WnsObserver", "recv notify  data invalid " + data, null);
            return;
        }
        Message msg = (Message) data;
        // peekData returns null instead of creating an empty Bundle; setting this class's loader
        // lets getSerializable resolve app classes sent across processes.
        if (msg.peekData() != null) {
            msg.peekData().setClassLoader(getClass().getClassLoader());
        }
        switch (msg.what) {
            // Code 1 carries a config map; a missing bundle passes null to onConfigUpdate.
            case 1:
                Map<String, Map<String, Object>> configMap = null;
                if (msg.peekData() != null) {
                    configMap = (Map) msg.peekData().getSerializable("event.extra");
                }
                onConfigUpdate(configMap);
                return;
            case 4:
                onCodeEvent(msg.arg1);
                return;
            case 6:
                onResultEvent(msg.arg1, msg.arg2);
                return;
            // Code 8 sends the cost time as a string; empty or unparsable text gives 0, so "abc"
            // becomes 0 and "1500" becomes 1500.
            case 8:
                String time = null;
                if (msg.peekData() != null) {
                    time = msg.peekData().getString("event.extra2");
                }
                long costTime = 0;
                if (!TextUtils.isEmpty(time)) {
                    try {
                        costTime = Long.parseLong(time);
                    } catch (Exception e) {
                    }
                }
                onTimedEvent(msg.arg1, msg.arg2, costTime);
                return;
            case 9:
                String arg = null;
                if (msg.peekData() != null) {
                    arg = msg.peekData().getString("event.extra");
                }
                onTextEvent(msg.arg1, arg);
                return;
            // A bundle without the key yields 0 from getLong.
            case 10:
                onTimeEvent(msg.peekData() != null ? msg.peekData().getLong("event.extra") : 0);
                return;
            case 11:
                // Either string may be null when the bundle or the key is missing.
                String arg1 = msg.peekData() == null ? null : msg.peekData().getString("event.extra");
                String arg2 = null;
                if (msg.peekData() != null) {
                    arg2 = msg.peekData().getString("event.extra2");
                }
                onTextPairEvent(msg.arg1, arg1, arg2);
                return;
            case 14:
                onConnected();
                return;
            case 15:
                onPushMessage(msg);
                return;
            case 16:
                onReportMessage(msg);
                return;
            case 17:
                onMonitorMessage(msg);
                return;
            // Codes with no case here, such as 2 or 3, reach onOtherEvent.
            default:
                onOtherEvent(msg);
                return;
        }
    }

    /**
     * Each push field falls back when it is missing or of the wrong type: uid to "", the anonymous
     * flag to false, both codes to -1 and scene to 0. For example, a map holding only uid "u1"
     * gives ("u1", false, -1, -1, 0).
     */
    public final void onPushMessage(Message msg) {
        Map<String, Object> map = null;
        if (msg.peekData() != null) {
            map = (Map) msg.peekData().getSerializable("event.extra");
        }
        // With no bundle or no map, onPushArgsEvent is not called.
        if (map == null) {
            return;
        }
        Object uid = map.get("key_push_args_uid");
        Object isAnonymous = map.get("key_push_args_is_anony");
        Object wnscode = map.get("key_push_args_wns_code");
        Object bizcode = map.get("key_push_args_biz_code");
        Object scene = map.get("key_push_args_scene");
        String auid = uid == null ? "" : uid instanceof String ? (String) uid : "";
        Object anony = isAnonymous != null ? isAnonymous instanceof Boolean ? Boolean.valueOf(((Boolean) isAnonymous).booleanValue()) : Boolean.valueOf(false) : Boolean.valueOf(false);
        Object wnsCodeValue = wnscode != null ? wnscode instanceof Integer ? wnscode : Integer.valueOf(-1) : Integer.valueOf(-1);
        Object bizCodeValue = bizcode != null ? bizcode instanceof Integer ? bizcode : Integer.valueOf(-1) : Integer.valueOf(-1);
        if (scene != null) {
            scene = scene instanceof Integer ? scene : Integer.valueOf(0);
        } else {
            scene = Integer.valueOf(0);
        }
        onPushArgsEvent(auid, ((Boolean) anony).booleanValue(), ((Integer) wnsCodeValue).intValue(), ((Integer) bizCodeValue).intValue(), ((Integer) scene).intValue());
    }

    /**
     * arg1 0 applies and stores the settings text from event.extra, arg1 -1 clears the settings
     * and stores an empty string, and any other arg1 does nothing.
     */
    public final void onReportMessage(Message msg) {
        if (msg.arg1 == 0) {
            String extra = null;
            if (msg.peekData() == null) {
                extra = null;
            } else {
                extra = msg.peekData().getString("event.extra");
            }
            // Empty or missing text leaves the current settings untouched.
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            // The update runs before storage, so a failing update skips the save; any Throwable is
            // printed and swallowed.
            try {
                SettingManager.getInstance().update(extra);
                RawSettingStorage.saveRawSetting(extra);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (msg.arg1 == -1) {
            try {
                SettingManager.getInstance().clear();
                RawSettingStorage.saveRawSetting("");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the time point for the event code only when it is positive; a missing bundle or key
     * gives 0, so nothing is recorded.
     */
    public final void onMonitorMessage(Message msg) {
        int event = msg.arg1;
        Long currentTime = Long.valueOf(msg.peekData() == null ? 0 : msg.peekData().getLong("event.extra"));
        WnsLogger.debug("WnsObserver", "monitor callback: monitorEvent:" + event + " timePoint:" + currentTime);
        if (currentTime.longValue() > 0) {
            MonitorHelper.MonitorEvent monitorEvent = MonitorHelper.eventOf(event);
            // An INIT event is recorded as the network service process start instead.
            if (monitorEvent == MonitorHelper.MonitorEvent.INIT) {
                monitorEvent = MonitorHelper.MonitorEvent.NET_SERVICE_PROCESS_START;
                MonitorHelper.getInstance().storeEventTime(monitorEvent, currentTime.longValue());
                return;
            }
            MonitorHelper.getInstance().storeEventTime(monitorEvent, currentTime.longValue());
        }
    }
}
