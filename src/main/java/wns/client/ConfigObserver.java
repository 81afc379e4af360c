/*
 * Reacts only to configuration updates by reading the bind wait bounds from settings and
 * persisting them to Prefs; every other event callback here is empty.
 */
package wns.client;

import android.os.Message;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import app.setting.SettingValues;
import wns.data.security.Prefs;

import java.util.Map;

public class ConfigObserver extends WnsMessageObserver {

    public final WnsServiceHost host;

    public ConfigObserver(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public void onConfigUpdate(Map<String, Map<String, Object>> configs) {
        long waitMIN = SettingValues.getLongValue("BindWaitTimeMin", 0, Integer.MAX_VALUE, 20000);
        Prefs.putLong("BindWaitTimeMin", waitMIN);
        long waitMAX = SettingValues.getLongValue("BindWaitTimeMax", 0, Integer.MAX_VALUE, 60000);
        Prefs.putLong("BindWaitTimeMax", waitMAX);
        // A single commit follows both puts.
        Prefs.commit();
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onOtherEvent(Message msg) {
    }

    @Override
    public void onCodeEvent(int notifyID) {
    }

    @Override
    public void onResultEvent(int notifyID, int result) {
    }

    @Override
    public void onTimedEvent(int notifyID, int result, long costTime) {
    }

    @Override
    public void onTextEvent(int notifyID, String text) {
    }

    @Override
    public void onTextPairEvent(int notifyID, String key, String value) {
    }

    @Override
    public void onTimeEvent(long costTime) {
    }

    @Override
    public void onPushArgsEvent(String uid, boolean isAnony, int wnsCode, int bizCode, int scene) {
    }

}
