package app.live.open.core.host;

import com.tencent.videolite.android.basicapi.BasicApplication;

import app.common.PreferenceHelper;
import app.service.hub.ReportingConfig;

/**
 * The host's live SDK switches. isEnabled is the flag the host was built with (the test server
 * environment); the float window, background play, finish-page play, accompany video and minicard
 * switches are the developer options that DevOptionActivity stores, off (clickable for the
 * minicard) until set there. The predict entry and the data panel are offered; the finish page
 * keeps its stats.
 */
public class ReportingConfigImpl implements ReportingConfig {

    public final boolean enabled;

    public ReportingConfigImpl(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean readSwitch(String name, String key) {
        return PreferenceHelper.open(BasicApplication.getApplication(), name).getBoolean(key, false);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isPredictEnabled() {
        return true;
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return readSwitch("ilive_float_window", "enabled");
    }

    @Override
    public boolean isFloatWindowBackgroundShow() {
        return readSwitch("ilive_float_window", "enabled_when_app_background");
    }

    @Override
    public boolean isBackgroundPlayEnabled() {
        return readSwitch("ilive_background_play", "enabled");
    }

    @Override
    public boolean isFinishPlayEnabled() {
        return readSwitch("finish_floatwindow_play_sp_name", "enabled");
    }

    @Override
    public boolean isAccompanyVideoEnabled() {
        return readSwitch("accompany_video_sp_name", "enabled");
    }

    @Override
    public boolean isExternalMinicardClickDisabled() {
        return readSwitch("external_minicard_click_sp_name", "disable");
    }

    @Override
    public boolean isDataPanelEnabled() {
        return true;
    }

    @Override
    public boolean isFallbackDisabled() {
        return false;
    }
}
